package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * All fields are mutable and non-null. Latitude and longitude are Doubles, while school and
 * midnightMode are plain Strings.
 */
data class Meta(
    @c("latitude")
    var latitude: Double,
    @c("latitudeAdjustmentMethod")
    var latitudeAdjustmentMethod: String,
    @c("longitude")
    var longitude: Double,
    @c("method")
    var method: Method,
    @c("midnightMode")
    var midnightMode: String,
    @c("offset")
    var offset: Offset,
    @c("school")
    var school: String,
    @c("timezone")
    var timezone: String
)
