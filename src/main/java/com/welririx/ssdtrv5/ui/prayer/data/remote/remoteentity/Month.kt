/*
 * Month read by Gson from the en and number keys; en can be reassigned after parsing.
 */
package com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity

import com.google.gson.annotations.SerializedName

data class Month(
    @SerializedName("en")
    var en: String,
    @SerializedName("number")
    val number: Int
)
