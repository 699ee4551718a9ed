package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * fajr is a Double while isha is a String, so the two keys hold different types.
 */
data class Params(
    @c("Fajr")
    val fajr: Double,
    @c("Isha")
    val isha: String
)
