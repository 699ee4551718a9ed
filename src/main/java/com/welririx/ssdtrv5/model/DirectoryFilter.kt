/*
 * Parcelable filter bundling a key, a district and sort settings.
 */
package com.welririx.ssdtrv5.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DirectoryFilter(val key: String, val district: Districts, val sortBy: String = "name", val sortDirection: String = "DESCENDING"): Parcelable
