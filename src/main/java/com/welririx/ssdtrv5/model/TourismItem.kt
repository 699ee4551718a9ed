/*
 * Parcelable detail record for one tourism entry, with names in three languages, visiting info,
 * coordinates and images.
 */
package com.welririx.ssdtrv5.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so it can be built with no arguments; images alone is non-null,
 * starting as an empty list.
 */
@Parcelize
data class TourismItem(
    val name : String? = "",
    val name_arabic : String? = "", val name_turkish : String? = "",
    val entrance_fee : String? = "",
    val hours : String? = "", val closed : String? = "",
    val location_text : String? = "", val latitude : Double? = 0.0, val longitude : Double? = 0.0,
    val images : ArrayList<String> = ArrayList()
):Parcelable
