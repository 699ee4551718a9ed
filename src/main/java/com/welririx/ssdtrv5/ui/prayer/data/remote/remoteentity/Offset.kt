package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * One Int per timing name, with the same keys as Timings; all nine are required.
 */
data class Offset(
    @c("Asr")
    val asr: Int,
    @c("Dhuhr")
    val dhuhr: Int,
    @c("Fajr")
    val fajr: Int,
    @c("Imsak")
    val imsak: Int,
    @c("Isha")
    val isha: Int,
    @c("Maghrib")
    val maghrib: Int,
    @c("Midnight")
    val midnight: Int,
    @c("Sunrise")
    val sunrise: Int,
    @c("Sunset")
    val sunset: Int
)
