package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Only meta is nullable here; date and timings are non-null types, so code reading them needs no
 * null check.
 */
data class Data(
    @c("date")
    var date: Date,
    @c("meta")
    val meta: Meta?,
    @c("timings")
    var timings: Timings
)
