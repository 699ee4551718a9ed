/*
 * Exercises the restaurant directory end to end on a launched MainActivity: district filter, list,
 * details, contact intents, ads and the edit request. setUp writes a Firestore fixture and a
 * database file path into system properties and signs out, so each case starts without a user
 * unless it creates one. openList goes home → directory → filter chip → search, and openDetails
 * opens that list's first row. confirm and chooseMenuItem answer the prompts and the popup menu.
 * The last three tests leave a screen while its work still waits on the main looper, then check
 * that nothing crashes or is lost.
 */
package com.welririx.ssdtrv5.ui.directory

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.leaveNow
import com.welririx.ssdtrv5.navController
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.settle
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.directory.details.DirectoryDetailsFragment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DirectoryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var database: File

    /**
     * Builds a minimal place where only name, district and rating vary; all such places share one
     * position.
     */
    private fun place(name: String, district: String, rating: Double) =
        """{"name": "$name", "district": "$district", "avgRating": $rating, "latitude": 41.0, "longitude": 29.0}"""

    @Before
    fun setUp() {
        // Pera Cafe carries every field that the details screen and the contact buttons read. The
        // other three places exist for district filtering and rating order.
        val places = """{
            "pera": {"name": "Pera Cafe", "short_description": "Breakfast and coffee", "location_text": "Mesrutiyet Cd. 65",
                     "latitude": 41.0317, "longitude": 28.9753, "district": "BEYOGLU", "work_hours": "08:00 - 22:00",
                     "price": 2, "numRatings": 41, "avgRating": 4.6, "area": "Tepebasi",
                     "website": "https://pera.example", "email": "hello@pera.example", "phone": "+902122930000",
                     "facebook": "peracafe", "instagram": "peracafe", "whatsApp": "+905320000000"},
            "galata": ${place("Galata Kebap", "BEYOGLU", 4.2)},
            "karakoy": ${place("Karakoy Balik", "BEYOGLU", 4.4)},
            "sultan": ${place("Sultan Lokantasi", "FATIH", 4.9)}}"""
        // The restaurants category lists its districts in available, and its places sit in the
        // list sub-collection under __collections__.
        File(folder.root, "firestore.json").writeText("""{"directory": {"restaurants":
            {"available": ["FATIH", "BEYOGLU", "ADALAR"], "__collections__": {"list": $places}}}}""")
        // These are set before App.launch so the app reads this fixture. database.json is not
        // created here; the edit tests read it after the app has written it.
        System.setProperty("firestore.data", File(folder.root, "firestore.json").path)
        database = File(folder.root, "database.json")
        System.setProperty("database.data", database.path)
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Looks views up in the current screen's view, so each call follows navigation;
     * requireViewById throws if the id is missing.
     */
    private fun MainActivity.view(id: Int) = screen!!.requireView().requireViewById<View>(id)

    private fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()

    private fun MainActivity.chips() = (view(R.id.chipsGroup) as ChipGroup).children.map { it as Chip }.toList()

    /**
     * adFree stores the current time as the ad-free time, which falls inside the two-hour window.
     * The chip is picked by its shown label, e.g. "Beyoğlu" for BEYOGLU.
     */
    private fun openList(district: String, adFree: Boolean = false): MainActivity {
        val activity = App.launch()
        if (adFree) runBlocking { activity.preferences.setAdFreeTime(System.currentTimeMillis()) }
        activity.click(R.id.directoryButton)
        activity.click(R.id.restaurantButton)
        activity.chips().first { it.text == district }.performClick()
        activity.click(R.id.searchButton)
        return activity
    }

    private fun MainActivity.listTitles(): List<String> = (view(R.id.directoryRV) as RecyclerView).children
        .map { it.requireViewById<TextView>(R.id.listTitle).text.toString() }.toList()

    private fun openDetails(adFree: Boolean = false) = openList("Beyoğlu", adFree).apply {
        (view(R.id.directoryRV) as RecyclerView).getChildAt(0).performClick()
        App.idle()
    }

    /**
     * Clicks a button that asks for confirmation and answers yes. It returns the next activity the
     * activity started, or null when none was started.
     */
    private fun MainActivity.confirm(button: Int): Intent? {
        click(button)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.yesButton).performClick()
        App.idle()
        return shadowOf(this).nextStartedActivity
    }

    private fun MainActivity.chooseMenuItem() {
        click(R.id.menuButton)
        val menu = shadowOf(application).latestPopupWindow.contentView
            .requireViewById<ListView>(com.skydoves.powermenu.R.id.power_menu_listView)
        menu.performItemClick(null, 0, 0)
        App.idle()
    }

    @Test
    fun filterShowsTheCategorysAvailableDistricts() {
        val activity = App.launch()
        activity.click(R.id.directoryButton)
        // Opening the directory signs the user in anonymously, since setUp signed out.
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        activity.click(R.id.restaurantButton)
        // Chip order follows the fixture's available array, with each district shown by its
        // display name.
        assertEquals(listOf("Fatih", "Beyoğlu", "Adalar"), activity.chips().map { it.text.toString() })
        val fatih = activity.chips()[0]
        // The search button is enabled only while a chip is checked; a second click unchecks the
        // chip.
        fatih.performClick()
        assertTrue(activity.view(R.id.searchButton).isEnabled)
        fatih.performClick()
        assertFalse(fatih.isChecked)
        assertFalse(activity.view(R.id.searchButton).isEnabled)
    }

    @Test
    fun listShowsTheDistrictsPlacesHighestRatedFirst() {
        val activity = openList("Beyoğlu")
        assertEquals(R.id.listFragment, activity.navController.currentDestination!!.id)
        assertEquals("Restaurants", activity.text(R.id.title))
        assertEquals("Beyoğlu", activity.text(R.id.directoryDistrictTv))
        // Sultan Lokantasi, the best rated, is in Fatih and so is left out; the Beyoğlu places run
        // 4.6, 4.4, 4.2.
        assertEquals(listOf("Pera Cafe", "Karakoy Balik", "Galata Kebap"), activity.listTitles())
        // Without ad-free time, the list holds one ad view.
        assertEquals(1, (activity.view(R.id.adContainer) as ViewGroup).childCount)
    }

    @Test
    fun districtWithoutPlacesShowsTheEmptyState() {
        val activity = openList("Adalar")
        assertEquals(emptyList<String>(), activity.listTitles())
        // Adalar is available but has no places, so the list is empty and emptyTv shows.
        assertEquals(View.VISIBLE, activity.view(R.id.emptyTv).visibility)
    }

    @Test
    fun detailsShowThePlaceAndEachContactButtonSendsItsIntent() {
        val activity = openDetails()
        assertEquals(R.id.directoryDetailsFragment, activity.navController.currentDestination!!.id)
        // The rating shows avgRating with numRatings in brackets, so 4.6 and 41 become "4.6 (41)".
        assertEquals(listOf("Pera Cafe", "Breakfast and coffee", "08:00 - 22:00", "2", "4.6 (41)", "Tepebasi", "Mesrutiyet Cd. 65"),
            listOf(R.id.listTitle, R.id.descriptionTv, R.id.workHoursTv, R.id.priceTv, R.id.ratingTv, R.id.areaTv, R.id.locationText)
                .map { activity.text(it) })
        assertEquals(1, (activity.view(R.id.adFrame) as ViewGroup).childCount)

        // Answering no to the website prompt starts nothing.
        activity.click(R.id.websiteButton)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.noButton).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        val whatsApp = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+905320000000&text="))
            .setPackage("com.whatsapp")
        val whatsAppSend = ComponentName("com.whatsapp", "com.whatsapp.Send")
        // Registers an activity in the com.whatsapp package with an https VIEW filter, so that the
        // whatsAppButton's intent aimed at that package can resolve.
        shadowOf(activity.packageManager).addActivityIfNotPresent(whatsAppSend)
        shadowOf(activity.packageManager).addIntentFilterForActivity(whatsAppSend,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val expected = mapOf(
            R.id.websiteButton to "https://pera.example", R.id.emailButton to "mailto:hello@pera.example",
            R.id.phoneButton to "tel:+902122930000", R.id.facebookButton to "https://www.facebook.com/peracafe",
            R.id.instagramButton to "https://instagram.com/peracafe", R.id.whatsAppButton to whatsApp.dataString
        )
        // Each confirmed button starts an intent built from the fixture: handles become profile
        // URLs, the phone a tel: URI and the email a mailto: URI.
        assertEquals(expected, expected.mapValues { activity.confirm(it.key)!!.dataString })

        val map = activity.screen!!.childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        var marker: LatLng? = null
        map.getMapAsync { marker = it!!.markers.single().position }
        App.idle()
        assertEquals(LatLng(41.0317, 28.9753), marker)
        activity.click(R.id.navigationButton)
        val navigate = shadowOf(activity).nextStartedActivity
        // Navigation targets the place's coordinates as lat,lng in an intent for the
        // com.google.android.apps.maps package.
        assertEquals("google.navigation:q=41.0317,28.9753", navigate.dataString)
        assertEquals("com.google.android.apps.maps", navigate.`package`)
    }

    @Test
    fun adFreeUserSeesNoAds() {
        val list = openList("Beyoğlu", adFree = true)
        assertEquals(0, (list.view(R.id.adContainer) as ViewGroup).childCount)
        (list.view(R.id.directoryRV) as RecyclerView).getChildAt(0).performClick()
        App.idle()
        assertEquals(View.GONE, list.view(R.id.adCard).visibility)
    }

    @Test
    fun anonymousUserIsSentToSignIn() {
        val activity = openDetails()
        activity.chooseMenuItem()
        // An anonymous user gets a prompt first, and answering yes leads to sign-in.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.yesButton).performClick()
        App.idle()
        assertEquals(R.id.signInFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun signedInUsersEditRequestLandsInTheDatabase() {
        // With a signed-in user, the menu item skips the prompt and opens the edit form, prefilled
        // from the place.
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("elif@mail.example", "secret1").result.user!!
        val activity = openDetails()
        activity.chooseMenuItem()
        assertEquals(R.id.directoryEditFragment, activity.navController.currentDestination!!.id)
        val name = (activity.view(R.id.nameInputLayout) as TextInputLayout).editText!!
        assertEquals("Pera Cafe", name.text.toString())
        name.setText("Pera Cafe & Bakery")
        activity.confirm(R.id.submitButton)
        // The request is stored under EditRequests, then the uid, then a generated key. Only one
        // key exists, so the first is read. Fields left alone, like website, keep the place's
        // values.
        val requests = JSONObject(database.readText()).getJSONObject("EditRequests").getJSONObject(user.uid)
        val request = requests.getJSONObject(requests.keys().next())
        assertEquals("Pera Cafe & Bakery", request.getString("name"))
        assertEquals("https://pera.example", request.getString("website"))
        assertEquals(activity.getString(R.string.thanks_for_feedback),
            ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun closingTheFilterBeforeItsDistrictsArriveDoesNotCrash() {
        val activity = App.launch()
        activity.click(R.id.directoryButton)
        // Clicked without idling, so the filter opens before its district request has answered;
        // settle runs only the navigation transactions.
        activity.view(R.id.restaurantButton).performClick()
        activity.settle()
        assertTrue(activity.screen is FilterDialog)
        // Popping the filter now leaves the district callback queued. Idling afterwards delivers
        // it after the dialog is gone, and the test passes if nothing throws.
        activity.leaveNow()
        App.idle()
        assertEquals(R.id.directoryFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun leavingTheEditFormBeforeTheRequestIsWrittenKeepsItAndDoesNotCrash() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("kerem@mail.example", "secret1").result.user!!
        val activity = openDetails()
        activity.chooseMenuItem()
        activity.click(R.id.submitButton)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.yesButton).performClick()
        // Leaves the form right after yes, before the queued write runs. The request must still
        // land in database.json, and the back stack must end on the details.
        activity.leaveNow()
        App.idle()
        assertTrue(JSONObject(database.readText()).getJSONObject("EditRequests").has(user.uid))
        assertEquals(R.id.directoryDetailsFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun anAdArrivingAfterTheDetailsAreLeftIsNotKept() {
        val activity = openList("Beyoğlu")
        (activity.view(R.id.directoryRV) as RecyclerView).getChildAt(0).performClick()
        // One main-looper task at a time, until the details hide their content for the ad load.
        val deadline = System.currentTimeMillis() + 5000
        // Running single tasks stops the moment the details hide scrollView for the ad load, so
        // the ad is still pending when the screen is left.
        while ((activity.screen as? DirectoryDetailsFragment)?.view?.findViewById<View>(R.id.scrollView)?.visibility != View.GONE
            && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).runOneTask()
        val details = activity.screen!!
        activity.leaveNow()
        App.idle()
        // Reads the left fragment's private nativeAd field by reflection; the late ad must not be
        // stored there.
        assertNull(DirectoryDetailsFragment::class.java.getDeclaredField("nativeAd").apply { isAccessible = true }.get(details))
    }
}
