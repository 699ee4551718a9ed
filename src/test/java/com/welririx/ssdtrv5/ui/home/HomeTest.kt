/*
 * Drives the launched main activity under Robolectric to check the home screen. Its four tiles and
 * four buttons each open their own destination. A snackbar appears while the connectivity
 * callbacks report the network lost and goes once they report it available. A stored night-mode
 * setting is applied on the next launch, and a first back press warns while a second one finishes
 * the activity. Each test starts from App.launch and runs posted work with App.idle or
 * App.idleUntil before it asserts.
 */
package com.welririx.ssdtrv5.ui.home

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.navController
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.ui.core.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Looked up on every call rather than held, so each use finds the list the activity shows
     * after navigating back. The !! fails the test at once if the list is missing.
     */
    private fun MainActivity.tiles() = findViewById<RecyclerView>(R.id.mainTopRV)!!

    /**
     * Returns null when no snackbar text view is attached, which the offline test uses to detect
     * that the banner has gone.
     */
    private fun MainActivity.snackbarText(): String? =
        findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun homeShowsItsTilesAndEachTileAndButtonOpensItsScreen() {
        val activity = App.launch()
        assertTrue(activity.screen is HomeFragment)
        // Reads only the children the RecyclerView has laid out, in adapter order.
        val titles = (0 until activity.tiles().childCount).map {
            activity.tiles().getChildAt(it).findViewById<TextView>(R.id.topMenuTV)!!.text.toString()
        }
        assertEquals(listOf("Weather Forecast", "Exchange Rates", "Transportation", "Prayer Times"), titles)
        val tileScreens = listOf(R.id.weatherFragment, R.id.exchangeFragment, R.id.transportFragment, R.id.prayerFragment)
        // Position i must lead to tileScreens[i]; for example, clicking child 2 must land on
        // transportFragment.
        tileScreens.forEachIndexed { position, destination ->
            activity.tiles().getChildAt(position).performClick()
            // Lets the posted click and navigation run before the current destination is read.
            App.idle()
            assertEquals(destination, activity.navController.currentDestination!!.id)
            // Popping back to home after each tile keeps the next getChildAt index pointing into
            // the home list.
            activity.navController.popBackStack()
            App.idle()
        }
        val buttons = mapOf(
            R.id.profileButton to R.id.profileFragment, R.id.directoryButton to R.id.directoryFragment,
            R.id.tourismButton to R.id.tourismFragment, R.id.informationButton to R.id.infoFragment
        )
        for ((button, destination) in buttons) {
            activity.click(button)
            assertEquals(destination, activity.navController.currentDestination!!.id)
            activity.navController.popBackStack()
            App.idle()
        }
    }

    @Test
    fun offlineBannerShowsWhileTheNetworkIsDown() {
        val activity = App.launch()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // The shadowed manager must report an active network; onLost and then onAvailable are
        // delivered to every registered callback to simulate a drop and a recovery.
        val network = activity.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        App.idle()
        assertEquals(activity.getString(R.string.no_connection), activity.snackbarText())
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        App.idle()
        // The banner may be dismissed after more posted work, so the check polls with idleUntil
        // and asserts the Boolean it returns.
        assertTrue(App.idleUntil { activity.snackbarText() == null })
    }

    @Test
    fun nightModeSettingIsAppliedAtStart() {
        val first = App.launch()
        // Writes the night-mode preference on the test thread, blocking until it is stored before
        // the second launch reads it.
        runBlocking { first.preferences.setAppMode(true) }
        App.idle()
        // Resets the global mode to day first, so a later MODE_NIGHT_YES can only come from the
        // stored setting being applied at start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        App.launch()
        assertTrue(App.idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
    }

    @Test
    fun backTwiceLeaves() {
        val activity = App.launch()
        // The first press must keep the activity alive and show the exit message; the second
        // press, with no idle between, must finish it.
        activity.onBackPressed()
        App.idle()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.exit_msg), activity.snackbarText())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
