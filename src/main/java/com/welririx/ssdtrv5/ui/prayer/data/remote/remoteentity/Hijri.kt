package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Every field is non-null. holidays is a List of Any, so callers must check each element's type
 * before use.
 */
data class Hijri(
    @c("date")
    val date: String,
    @c("day")
    val day: String,
    @c("designation")
    val designation: DesignationX,
    @c("format")
    val format: String,
    @c("holidays")
    val holidays: List<Any>,
    @c("month")
    val month: MonthX,
    @c("weekday")
    val weekday: WeekdayX,
    @c("year")
    val year: String
)
