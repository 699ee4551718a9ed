package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Only day is non-null and mutable; the other Gregorian fields may be null and cannot be
 * reassigned.
 */
data class Gregorian(
    @c("date")
    val date: String?,
    @c("day")
    var day: String,
    @c("designation")
    val designation: Designation?,
    @c("format")
    val format: String?,
    @c("month")
    val month: Month?,
    @c("weekday")
    val weekday: Weekday?,
    @c("year")
    val year: String?
)
