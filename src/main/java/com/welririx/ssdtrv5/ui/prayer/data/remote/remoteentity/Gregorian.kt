/*
 * Describes the Gregorian side of a date as strings plus nested month, weekday and designation
 * objects; only day is declared non-null and can be reassigned.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

data class Gregorian(
    @SerializedName("date")
    val date: String?,
    @SerializedName("day")
    var day: String,
    @SerializedName("designation")
    val designation: Designation?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("month")
    val month: Month?,
    @SerializedName("weekday")
    val weekday: Weekday?,
    @SerializedName("year")
    val year: String?
)
