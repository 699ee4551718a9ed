package com.welririx.ssdtrv5.ui.prayer.data.local.localentity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single row of request parameters for the monthly prayer-time calendar: place, calculation
 * method, month and year, all kept as text.
 */
@Entity(tableName = "MsApi1")
data class PrayerApiClint(
    @PrimaryKey
    val api1ID: Int,
    val latitude: String,
    val longitude: String,
    val method: String,
    val month: String,
    val year: String
)
