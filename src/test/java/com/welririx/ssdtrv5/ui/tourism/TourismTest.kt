/*
 * Checks the tourism screens against a small Firestore tree that is written to a temporary file
 * before each test. The tree has three categories with indexes, and a palace category whose list
 * subcollection holds two sights: one with every field and coordinates, one with only its names
 * and a location. setUp points the firestore.data system property at that file and signs out, so
 * each launch reads this tree. Helpers launch the app, open the tourism tile, tap rows of the rv
 * list and idle; tests then compare row texts, detail fields, map markers and ad container
 * children.
 */
package com.welririx.ssdtrv5.ui.tourism

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.leaveNow
import com.welririx.ssdtrv5.map
import com.welririx.ssdtrv5.navController
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.ui.core.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TourismTest {
    /**
     * Gives each test a fresh directory, which is deleted after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        val palaces = """{
            "topkapi": {"name": "Topkapi Palace", "name_turkish": "Topkapi Sarayi", "entrance_fee": "free", "hours": "09:00 - 18:00",
                        "closed": "Tuesday", "location_text": "Cankurtaran, Fatih", "latitude": 41.0115, "longitude": 28.9834,
                        "images": ["https://images.example/topkapi.jpg"]},
            "dolmabahce": {"name": "Dolmabahce Palace", "name_turkish": "Dolmabahce Sarayi", "location_text": "Besiktas"}}"""
        // __collections__ nests the sights as a subcollection named list under the palace
        // document. Only palace has one, so only its list is opened.
        File(folder.root, "firestore.json").writeText("""{"tourism": {
            "museum": {"name": "MUSEUM", "image": "https://images.example/museum.png", "index": 2},
            "mosque": {"name": "MOSQUE", "image": "https://images.example/mosque.png", "index": 3},
            "palace": {"name": "PALACE", "image": "https://images.example/palace.png", "index": 1, "__collections__": {"list": $palaces}}}}""")
        // Set before any launch, so the app reads this file as its Firestore data.
        System.setProperty("firestore.data", File(folder.root, "firestore.json").path)
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Looks ids up in the current screen's view, not the activity's, so an id used on several
     * screens resolves in the visible one. requireViewById throws if it is absent.
     */
    private fun MainActivity.view(id: Int) = screen!!.requireView().requireViewById<View>(id)

    private fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Only the children the list has laid out, not every adapter item.
     */
    private fun MainActivity.rows() = (view(R.id.rv) as RecyclerView).children.toList()

    /**
     * Ad-free is turned on by storing the current time as the ad-free time before navigating.
     * Palace has the lowest index, so row 0 opens it.
     */
    private fun openPalaces(adFree: Boolean = false) = App.launch().apply {
        if (adFree) runBlocking { preferences.setAdFreeTime(System.currentTimeMillis()) }
        click(R.id.tourismButton)
        rows()[0].performClick()
        App.idle()
    }

    /**
     * Sights are sorted by name, so 0 is Dolmabahce and 1 is Topkapi.
     */
    private fun MainActivity.openSight(index: Int): GoogleMap {
        rows()[index].performClick()
        App.idle()
        return map()
    }

    @Test
    fun categoriesAppearInIndexOrder() {
        val activity = App.launch()
        activity.click(R.id.tourismButton)
        // Indexes 1, 2 and 3 put palace, museum and mosque in that order, and the upper-case
        // stored names are shown capitalised.
        assertEquals(listOf("Palace", "Museum", "Mosque"), activity.rows().map { it.requireViewById<TextView>(R.id.tv).text.toString() })
    }

    @Test
    fun leavingBeforeTheSignInCompletesKeepsTheAppRunning() {
        val activity = App.launch()
        activity.screen!!.requireView().findViewById<View>(R.id.tourismButton)!!.performClick()
        // Runs one main-looper task at a time, only until the tourism screen exists and has a
        // view, and then leaves before the rest of its work ends.
        while (activity.screen !is TourismFragment || activity.screen!!.view == null) shadowOf(Looper.getMainLooper()).runOneTask()
        activity.leaveNow()
        App.idle()
        // Leaving returns the app to home rather than crashing.
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun categorysSightsAppearInNameOrderUnderItsTitle() {
        val activity = openPalaces()
        assertEquals(R.id.tourismList, activity.navController.currentDestination!!.id)
        assertEquals("Palace", activity.text(R.id.title))
        assertEquals(listOf("Dolmabahce Palace", "Topkapi Palace"), activity.rows().map { it.requireViewById<TextView>(R.id.tv).text.toString() })
        // Without ad-free time the list screen holds one ad.
        assertEquals(1, (activity.view(R.id.adContainer) as ViewGroup).childCount)
    }

    @Test
    fun sightDetailsShowItsFieldsAndMarker() {
        val activity = openPalaces()
        val map = activity.openSight(1)
        // name_turkish fills listTitle and name fills foreignTv, while closed and entrance_fee are
        // shown as localized strings, not as their raw values.
        assertEquals(listOf("Topkapi Sarayi", "Topkapi Palace", "09:00 - 18:00", activity.getString(R.string.tuesday),
            activity.getString(R.string.free), "Cankurtaran, Fatih"),
            listOf(R.id.listTitle, R.id.foreignTv, R.id.hoursValueTv, R.id.closeValueTv, R.id.feeValueTv, R.id.locationText)
                .map { activity.text(it) })
        assertEquals(LatLng(41.0115, 28.9834), map.markers.single().position)
        assertEquals(1, (activity.view(R.id.adFrame) as ViewGroup).childCount)
    }

    @Test
    fun sightWithoutCoordinatesIsMarkedAtTheCityCentre() {
        val map = openPalaces().openSight(0)
        // Dolmabahce has no latitude or longitude, so its single marker falls back to fixed
        // coordinates.
        assertEquals(LatLng(41.0082, 28.9784), map.markers.single().position)
    }

    @Test
    fun adFreeUserSeesNoAds() {
        val activity = openPalaces(adFree = true)
        assertEquals(0, (activity.view(R.id.adContainer) as ViewGroup).childCount)
        activity.openSight(1)
        // With ad-free time set, the list has no ad child and the detail's ad card is hidden.
        assertEquals(View.GONE, activity.view(R.id.adCard).visibility)
    }
}
