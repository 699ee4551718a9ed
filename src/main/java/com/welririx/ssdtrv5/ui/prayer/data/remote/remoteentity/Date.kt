package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * All four fields are nullable, so a caller must handle each being null, even when the others are
 * set.
 */
data class Date(
    @c("gregorian")
    val gregorian: Gregorian?,
    @c("hijri")
    val hijri: Hijri?,
    @c("readable")
    val readable: String?,
    @c("timestamp")
    val timestamp: String?
)
