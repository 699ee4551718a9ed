/*
 * Top-level reply holding a numeric code, a status string and a list of Data entries under data.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

data class PrayerResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("status")
    val status: String
)
