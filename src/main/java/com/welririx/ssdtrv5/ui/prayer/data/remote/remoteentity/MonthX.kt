package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * Carries both ar and en text beside the same number.
 */
data class MonthX(
    @c("ar")
    val ar: String,
    @c("en")
    val en: String,
    @c("number")
    val number: Int
)
