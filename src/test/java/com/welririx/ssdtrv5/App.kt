package com.welririx.ssdtrv5

import android.os.Looper
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.welririx.ssdtrv5.ui.core.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import servers.ExchangeServer
import servers.PrayerServer
import servers.WeatherServer

/**
 * Drives the app the way a user does: the stand-in servers run, the manifest's Application is up
 * (Robolectric builds it) and MainActivity starts; screens are reached through the app's own
 * navigation.
 */
object App {
    fun launch(): MainActivity {
        // Activities of earlier tests are never destroyed, so AppCompat would still recreate them
        // on a night-mode change; forget them.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null).let { (it as MutableCollection<*>).clear() }
        // A snackbar an earlier test left showing stays current (its dismissal never runs) and would
        // hold back this test's snackbars; start with a fresh manager.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // The servers start before the activity is built, so its first requests find them running.
        WeatherServer.start()
        ExchangeServer.start()
        PrayerServer.start()
        // setup() takes the activity through create, start and resume; idle() then runs the work
        // they posted.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Runs every task queued on the main looper now, including tasks those tasks post.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds; work on other threads posts back to it. */
    fun idleUntil(timeoutMillis: Long = 5000, condition: () -> Boolean): Boolean {
        // Wall-clock deadline; each round runs the looper, checks, then sleeps 10 ms so background
        // threads can post results.
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        // A timeout returns false rather than throwing; callers assert on it.
        return false
    }
}

/**
 * Throws ClassCastException if nav_host_fragment is not a NavHostFragment.
 */
val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** The fragment of the destination shown now (a dialog destination included). */
val MainActivity.screen: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()

/** Runs the navigation's pending fragment transactions now, and nothing else queued on the main looper. */
fun MainActivity.settle() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()

/** Leaves the screen shown now at once (its view destroyed) while its callbacks still wait on the main looper. */
fun MainActivity.leaveNow() {
    // The pop is only queued; settle() runs the transaction without running the destination's
    // queued callbacks.
    navController.popBackStack()
    settle()
}

fun MainActivity.click(@IdRes id: Int) {
    // Throws if no screen is shown or its view lacks the id; idle() then runs what the click
    // posted.
    screen!!.requireView().findViewById<View>(id)!!.performClick()
    App.idle()
}

/** The map of the screen shown now (its mapView fragment), as the maps stand-in hands it over. */
fun MainActivity.map(): GoogleMap {
    // getMapAsync delivers the map through the main looper, so the looper runs before the map is
    // read; !! throws if it never arrived.
    var map: GoogleMap? = null
    (screen!!.childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
    App.idle()
    return map!!
}
