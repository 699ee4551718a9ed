/*
 * Weekday holding only its en name, read by Gson.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

data class Weekday(
    @SerializedName("en")
    val en: String
)
