package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Both fields are non-null Strings, unlike most Gregorian fields, which may be null.
 */
data class Designation(
    @c("abbreviated")
    val abbreviated: String,
    @c("expanded")
    val expanded: String
)
