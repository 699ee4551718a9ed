package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import h.d.f.x.c

/**
 * data is a List, so one response can carry several entries; it may be empty.
 */
data class PrayerResponse(
    @c("code")
    val code: Int,
    @c("data")
    val data: List<Data>,
    @c("status")
    val status: String
)
