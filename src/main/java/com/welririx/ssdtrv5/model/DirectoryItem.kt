/*
 * Models a directory entry that Firestore can map to and from documents, and that Android can pass
 * between components as a Parcelable. Every constructor parameter has a default, so a no-argument
 * constructor exists for Firestore to use. The created field is left null so the server fills it
 * in. writeToParcel and createFromParcel must keep the same field order and null-flag layout.
 */
package com.welririx.ssdtrv5.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import com.google.firebase.Timestamp

data class DirectoryItem(
    val uid: String? = "",
    val name: String? = "",
    val short_description: String? = "",
    val long_description: String? = "",
    val category: String? = "",
    val icon: String? = "",
    val phone: String? = "",
    val email: String? = "",
    val website: String? = "",
    val facebook: String? = "",
    val whatsApp: String? = "",
    val instagram: String? = "",
    val location_text: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val district: Districts? = Districts.FATIH,
    val work_hours: String? = "",
    var price: Int? = 0,
    var numRatings: Int? = 0,
    var avgRating: Float? = 0f,
    var area: String? = "",
    @ServerTimestamp
    val created: Timestamp? = null
) : Parcelable {

    /**
     * Named CREATOR so that Android finds it as the class's static Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<DirectoryItem> {
        override fun createFromParcel(parcel: Parcel): DirectoryItem {
            // Reads fields in exactly the order writeToParcel wrote them. Each nullable number,
            // the district and the timestamp are preceded by an int flag: 1 means a value follows
            // and 0 means null. Strings need no flag because readString returns null for a written
            // null.
            return DirectoryItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) Districts.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<DirectoryItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(name)
        dest.writeString(short_description)
        dest.writeString(long_description)
        dest.writeString(category)
        dest.writeString(icon)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(website)
        dest.writeString(facebook)
        dest.writeString(whatsApp)
        dest.writeString(instagram)
        dest.writeString(location_text)
        // For a latitude of 41.0 this writes int 1 and then double 41.0. For null it writes only
        // int 0, so the reader knows whether to read a double.
        latitude?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        longitude?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        // Writes the enum constant's name, which createFromParcel restores with Districts.valueOf.
        // A name that no longer matches a constant makes valueOf throw.
        district?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(work_hours)
        price?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        numRatings?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        avgRating?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        dest.writeString(area)
        // Timestamp writes itself after the flag, and createFromParcel reads it back through
        // Timestamp.CREATOR.
        created?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }
}
