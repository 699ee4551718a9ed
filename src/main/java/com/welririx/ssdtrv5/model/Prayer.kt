package com.welririx.ssdtrv5.model

/**
 * Today's prayer times as shown and cached; shroq is the sunrise time. All fields are nullable
 * strings, like Weather.
 */
data class Prayer(
    val fajr: String?,
    val shroq: String?,
    val zuhr: String?,
    val asr: String?,
    val maghrib: String?,
    val isha: String?,
    val date: String?
)
