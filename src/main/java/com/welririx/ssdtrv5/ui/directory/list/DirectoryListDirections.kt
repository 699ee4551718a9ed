/*
 * Builds the navigation directions for the details action, carrying a DirectoryItem and a key
 * string. The companion factory returns the private data class typed only as NavDirections.
 * getArguments packs both values into a Bundle under "directory" and "key". It picks the Bundle
 * method by checking at runtime whether DirectoryItem is Parcelable or Serializable.
 */
package com.welririx.ssdtrv5.ui.directory.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.model.DirectoryItem
import java.io.Serializable

class DirectoryListDirections {

    private data class ActionDetails(val directory: DirectoryItem, val key: String) : NavDirections {
        override fun getActionId(): Int =
            R.id.actionDetails

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DirectoryItem::class.java)) {
                    result.putParcelable("directory", this.directory)
                } else {
                    // This check runs only when getArguments is called, so an unsupported type
                    // builds fine and fails at navigation time.
                    if (!Serializable::class.java.isAssignableFrom(DirectoryItem::class.java)) {
                        throw UnsupportedOperationException(
                            DirectoryItem::class.java.name +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum."
                        )
                    }
                    result.putSerializable("directory", this.directory as Serializable)
                }
                result.putString("key", this.key)
                return result
            }
    }

    companion object ActionDetailsFactory {
        fun actionDetails(directory: DirectoryItem, key: String): NavDirections =
            ActionDetails(directory = directory, key = key)
    }
}
