/*
 * Parcelable description of one transport line, so it can be written to a Parcel.
 */
package com.welririx.ssdtrv5.model

import android.os.Parcelable
import com.welririx.ssdtrv5.R
import kotlinx.android.parcel.Parcelize

/**
 * color holds a drawable resource id, defaulting to R.drawable.t_mb_bg.
 */
@Parcelize
data class TransportLine(val lineName : String, val lineFullName: String, val duration : String, val stations : String, val fee : String, val hours : String, val color : Int = R.drawable.t_mb_bg): Parcelable
