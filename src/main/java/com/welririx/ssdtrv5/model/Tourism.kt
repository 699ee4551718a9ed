/*
 * Parcelable summary of a tourism entry: name, image and index.
 */
package com.welririx.ssdtrv5.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable with a default, so a no-argument constructor exists.
 */
@Parcelize
data class Tourism(
    val name : String? = "",
    val image : String? = "",
    val index : Long? = 0
):Parcelable
