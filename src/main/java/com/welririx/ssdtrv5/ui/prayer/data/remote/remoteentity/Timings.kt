package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Only asr, dhuhr, fajr, isha and maghrib are var and can be rewritten; the key "Sunrise" fills
 * the property shroq.
 */
data class Timings(
    @c("Asr")
    var asr: String,
    @c("Dhuhr")
    var dhuhr: String,
    @c("Fajr")
    var fajr: String,
    @c("Imsak")
    val imsak: String,
    @c("Isha")
    var isha: String,
    @c("Maghrib")
    var maghrib: String,
    @c("Midnight")
    val midnight: String,
    @c("Sunrise")
    val shroq: String,
    @c("Sunset")
    val sunset: String
)
