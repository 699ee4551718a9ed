/*
 * Builds the navigation action that leads from the filter sheet to the directory list.
 * actionToList wraps the filter and the directory key in an ActionList. Its getArguments packs
 * them into a Bundle under "filter" and "directoryKey" for the R.id.actionList destination.
 */
package com.welririx.ssdtrv5.ui.directory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.model.DirectoryFilter
import java.io.Serializable

class FilterDialogDirections {
    companion object ActionFactory {
        fun actionToList(filter: DirectoryFilter, directoryKey: String) : NavDirections = ActionList(filter, directoryKey)
    }

    /**
     * As a data class, two actions with equal filter and key compare equal.
     */
    private data class ActionList(private val filter: DirectoryFilter, private val directoryKey: String) : NavDirections {

        override fun getActionId(): Int = R.id.actionList

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Decides at runtime how the filter is stored. Parcelable is tried first and
                // Serializable second, and if DirectoryFilter implements neither, asking for the
                // arguments throws.
                if (Parcelable::class.java.isAssignableFrom(DirectoryFilter::class.java)) {
                    result.putParcelable("filter", this.filter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DirectoryFilter::class.java)) {
                    result.putSerializable("filter", this.filter as Serializable)
                } else {
                    throw UnsupportedOperationException(DirectoryFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("directoryKey", this.directoryKey)
                return result
            }
    }
}
