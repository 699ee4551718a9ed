/*
 * Records the location and calculation settings that came with a set of timings: coordinates are
 * doubles, the rest strings or nested objects, and every property stays reassignable after
 * decoding.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("latitudeAdjustmentMethod")
    var latitudeAdjustmentMethod: String,
    @SerializedName("longitude")
    var longitude: Double,
    @SerializedName("method")
    var method: Method,
    @SerializedName("midnightMode")
    var midnightMode: String,
    @SerializedName("offset")
    var offset: Offset,
    @SerializedName("school")
    var school: String,
    @SerializedName("timezone")
    var timezone: String
)
