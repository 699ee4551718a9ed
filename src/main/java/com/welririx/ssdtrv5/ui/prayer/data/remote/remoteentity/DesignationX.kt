package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * The same shape as Designation, kept as a separate type so Hijri and Gregorian do not share one
 * class.
 */
data class DesignationX(
    @c("abbreviated")
    val abbreviated: String,
    @c("expanded")
    val expanded: String
)
