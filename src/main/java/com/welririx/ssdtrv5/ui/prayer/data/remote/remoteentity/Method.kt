package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Every field is non-null, so all three values must be supplied.
 */
data class Method(
    @c("id")
    val id: Int,
    @c("name")
    val name: String,
    @c("params")
    val params: Params
)
