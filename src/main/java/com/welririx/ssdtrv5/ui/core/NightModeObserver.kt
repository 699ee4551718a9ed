/*
 * Maps a Boolean flag to AppCompat's app-wide default night mode: true gives MODE_NIGHT_YES, false
 * MODE_NIGHT_NO.
 */
package com.welririx.ssdtrv5.ui.core

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer

internal object NightModeObserver : Observer<Boolean> {
    override fun onChanged(isNightMode: Boolean) {
        AppCompatDelegate.setDefaultNightMode(if (isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}
