/*
 * Describes the Hijri side of a date with every field declared non-null, though Gson fills fields
 * without Kotlin null checks, so an absent key still leaves null.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

/**
 * holidays is typed as Any, so Gson decodes strings as String, numbers as Double and objects as
 * maps.
 */
data class Hijri(
    @SerializedName("date")
    val date: String,
    @SerializedName("day")
    val day: String,
    @SerializedName("designation")
    val designation: DesignationX,
    @SerializedName("format")
    val format: String,
    @SerializedName("holidays")
    val holidays: List<Any>,
    @SerializedName("month")
    val month: MonthX,
    @SerializedName("weekday")
    val weekday: WeekdayX,
    @SerializedName("year")
    val year: String
)
