package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Only en is var and can be replaced after construction; number is fixed.
 */
data class Month(
    @c("en")
    var en: String,
    @c("number")
    val number: Int
)
