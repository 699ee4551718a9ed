/*
 * Builds the navigation action that carries one TransportLine under the key "line".
 * actionTransport wraps the line in a private NavDirections whose action id is
 * R.id.actionTransport. Each getArguments call builds a new Bundle.
 */
package com.welririx.ssdtrv5.ui.transport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.model.TransportLine
import java.io.Serializable

class TransportFragmentDirections private constructor() {
    private data class ActionTransport(
        private val line: TransportLine
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionTransport

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // with putParcelable. A type implementing neither throws only when the arguments
                // are requested, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(TransportLine::class.java)) {
                    result.putParcelable("line", this.line as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransportLine::class.java)) {
                    result.putSerializable("line", this.line as Serializable)
                } else {
                    throw UnsupportedOperationException(TransportLine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This is the only way to get the action, because the outer class's constructor is
         * private.
         */
        fun actionTransport(line: TransportLine): NavDirections = ActionTransport(line)
    }
}
