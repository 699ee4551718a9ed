/*
 * Gson reads Fajr as a number but Isha as text, so the JSON value types must match these fields.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("Fajr")
    val fajr: Double,
    @SerializedName("Isha")
    val isha: String
)
