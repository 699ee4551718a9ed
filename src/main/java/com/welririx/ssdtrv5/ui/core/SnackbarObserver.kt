/*
 * Shows the held Snackbar when the observed Boolean is false and dismisses it when true.
 */
package com.welririx.ssdtrv5.ui.core

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar

internal class SnackbarObserver(private val snackbar: Snackbar) : Observer<Boolean> {
    override fun onChanged(isConnected: Boolean) {
        if (isConnected) snackbar.dismiss() else snackbar.show()
    }
}
