/*
 * Times per named event, kept as strings that Gson reads from capitalised JSON keys.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

/**
 * The Sunrise key is stored in shroq; asr, dhuhr, fajr, isha and maghrib are var so they can be
 * reassigned after parsing.
 */
data class Timings(
    @SerializedName("Asr")
    var asr: String,
    @SerializedName("Dhuhr")
    var dhuhr: String,
    @SerializedName("Fajr")
    var fajr: String,
    @SerializedName("Imsak")
    val imsak: String,
    @SerializedName("Isha")
    var isha: String,
    @SerializedName("Maghrib")
    var maghrib: String,
    @SerializedName("Midnight")
    val midnight: String,
    @SerializedName("Sunrise")
    val shroq: String,
    @SerializedName("Sunset")
    val sunset: String
)
