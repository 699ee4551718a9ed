package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Holds only the en text.
 */
data class Weekday(
    @c("en")
    val en: String
)
