/*
 * Builds the navigation request for the details action. The companion factory wraps a TourismItem
 * and a key in a private ActionDetails. The navigation component then reads its action id and
 * argument bundle, where the item is stored under "item" and the key under "key".
 */
package com.welririx.ssdtrv5.ui.tourism.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.model.TourismItem
import java.io.Serializable

class TourismListDirections private constructor() {
    private data class ActionDetails(
        val item: TourismItem,
        val key: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionDetails

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check tests the TourismItem class rather than the instance, so every call takes
            // the same branch. When both interfaces apply, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(TourismItem::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TourismItem::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(TourismItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("key", this.key)
            return result
        }
    }

    companion object {
        fun actionDetails(item: TourismItem, key: String): NavDirections = ActionDetails(item, key)
    }
}
