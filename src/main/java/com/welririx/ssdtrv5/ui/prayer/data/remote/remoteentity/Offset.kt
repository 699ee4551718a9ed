/*
 * Whole-number adjustments, one per named time, read by Gson from capitalised JSON keys such as
 * Fajr and Midnight.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key absent from the JSON leaves its Int at 0 instead of
 * failing.
 */
data class Offset(
    @SerializedName("Asr")
    val asr: Int,
    @SerializedName("Dhuhr")
    val dhuhr: Int,
    @SerializedName("Fajr")
    val fajr: Int,
    @SerializedName("Imsak")
    val imsak: Int,
    @SerializedName("Isha")
    val isha: Int,
    @SerializedName("Maghrib")
    val maghrib: Int,
    @SerializedName("Midnight")
    val midnight: Int,
    @SerializedName("Sunrise")
    val sunrise: Int,
    @SerializedName("Sunset")
    val sunset: Int
)
