package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Holds ar and en text side by side.
 */
data class WeekdayX(
    @c("ar")
    val ar: String,
    @c("en")
    val en: String
)
