/*
 * Holds one decoded response entry: a date, optional metadata and the timings for that date.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("date")
    var date: Date,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("timings")
    var timings: Timings
)
