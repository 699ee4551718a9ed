/*
 * Parcelable station record with name, duration and coordinates.
 */
package com.welririx.ssdtrv5.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * duration is an Int here, while TransportLine keeps it as a String.
 */
@Parcelize
data class TransportStation (val stationName : String, val duration : Int, val latitude : Double, val longitude : Double): Parcelable
