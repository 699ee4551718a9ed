/*
 * Rebuilds the transport dialog's five arguments from a Bundle. Each key must be present or an
 * IllegalArgumentException names it. A present key may still hold null for the four nullable
 * fields. The station and the line array are cast to TransportStation. Color is read as a plain
 * Int.
 */
package com.welririx.ssdtrv5.ui.transport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welririx.ssdtrv5.model.TransportStation
import java.io.Serializable

data class TransportDialogArgs(
    val station: TransportStation?,
    val line: Array<TransportStation>?,
    val name: String?,
    val icon: String?,
    val color: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransportDialogArgs {
            // The bundle's class loader is set before any read, so that parcelled values of app
            // classes such as TransportStation can be unmarshalled.
            bundle.classLoader = TransportDialogArgs::class.java.classLoader
            val __station : TransportStation?
            if (bundle.containsKey("station")) {
                // If TransportStation is neither Parcelable nor Serializable, the read fails with
                // an UnsupportedOperationException instead of a cast error.
                if (Parcelable::class.java.isAssignableFrom(TransportStation::class.java) || Serializable::class.java.isAssignableFrom(TransportStation::class.java)) {
                    __station = bundle.get("station") as TransportStation?
                } else {
                    throw UnsupportedOperationException(TransportStation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
            }
            val __line : Array<TransportStation>?
            if (bundle.containsKey("line")) {
                // The stored Parcelable array is cast element by element into an Array of
                // TransportStation. A null array stays null. An element of another type throws
                // ClassCastException.
                __line = bundle.getParcelableArray("line")?.map { it as TransportStation }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"line\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __icon : String?
            if (bundle.containsKey("icon")) {
                __icon = bundle.getString("icon")
            } else {
                throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
            }
            var __color : Int
            // The containsKey check comes first because getInt returns 0 for a missing key.
            // Without it, an absent color would silently become 0 instead of throwing.
            if (bundle.containsKey("color")) {
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            // The values are passed in the constructor's order, so the order must match the field
            // order declared above.
            return TransportDialogArgs(__station, __line, __name, __icon, __color)
        }
    }
}
