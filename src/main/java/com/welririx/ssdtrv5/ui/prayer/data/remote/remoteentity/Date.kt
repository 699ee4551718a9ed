/*
 * Groups the Gregorian and Hijri forms of one day with its readable text and timestamp; every
 * field may be null.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

data class Date(
    @SerializedName("gregorian")
    val gregorian: Gregorian?,
    @SerializedName("hijri")
    val hijri: Hijri?,
    @SerializedName("readable")
    val readable: String?,
    @SerializedName("timestamp")
    val timestamp: String?
)
