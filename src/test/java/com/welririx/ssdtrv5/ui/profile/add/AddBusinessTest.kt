/*
 * Walks the three-step add-business flow from the profile. It checks each step's validation, the
 * request written to a JSON database file, and the confirm and thanks dialogs. The database.data
 * system property points at a temporary file that is deleted up front, so after submit the file
 * holds only this test's write. forgetDatabaseFile clears the property after each test. A second
 * test leaves the activity right after confirming, to check that the pending write does not crash
 * once the screen is gone.
 */
package com.welririx.ssdtrv5.ui.profile.add

import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.leaveNow
import com.welririx.ssdtrv5.ui.profile.destination
import com.welririx.ssdtrv5.ui.profile.dialogText
import com.welririx.ssdtrv5.ui.profile.error
import com.welririx.ssdtrv5.ui.profile.openProfile
import com.welririx.ssdtrv5.ui.profile.pressDialog
import com.welririx.ssdtrv5.ui.profile.type
import com.welririx.ssdtrv5.ui.profile.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddBusinessTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun forgetDatabaseFile() {
        System.clearProperty("database.data")
    }

    @Test
    fun threeCheckedStepsSendTheRequestThenTheProfileShows() {
        // newFile creates the file and delete removes it at once, leaving an empty path for the
        // write that follows.
        val data = folder.newFile("database.json").apply { delete() }
        System.setProperty("database.data", data.path)
        val activity = openProfile("halil@mail.example")
        activity.click(R.id.addButton)

        activity.type(R.id.categoryInputLayout, "Restaurant")
        activity.click(R.id.nextButton)
        // Only the category was typed, so step one stays put and flags the missing name.
        assertEquals(activity.getString(R.string.name_required), activity.error(R.id.nameInputLayout))
        // Leading and trailing spaces must be trimmed before storing, as the name assertion below
        // checks.
        activity.type(R.id.nameInputLayout, "  Kebapçı Halil ")
        activity.click(R.id.nextButton)
        assertEquals(R.id.addDirectory2Fragment, activity.destination)

        // 0212-555 must be rejected; the all-digit 02125550000 then passes to step three.
        activity.type(R.id.addPhoneInputLayout, "0212-555")
        activity.click(R.id.nextButton)
        assertNotNull(activity.error(R.id.addPhoneInputLayout))
        activity.type(R.id.addPhoneInputLayout, "02125550000")
        activity.click(R.id.nextButton)
        assertEquals(R.id.addDirectory3Fragment, activity.destination)

        val district = (activity.view(R.id.addDistrictInputLayout) as TextInputLayout).editText as AutoCompleteTextView
        val kadikoy = activity.getString(R.string.Kadikoy)
        // The district dropdown lists 39 entries; single fails if the Kadikoy label appears zero
        // times or more than once.
        assertEquals(39, district.adapter.count)
        district.setText((0 until 39).map { district.adapter.getItem(it) }.single { it == kadikoy } as String)
        activity.click(R.id.submitButton)
        assertEquals(activity.getString(R.string.address_required), activity.error(R.id.addAddressInputLayout))
        activity.type(R.id.addAddressInputLayout, "Moda Cd. 5")
        activity.click(R.id.submitButton)
        assertEquals(activity.getString(R.string.add_dialog_message), dialogText(R.id.subHeading))
        pressDialog(R.id.yesButton)

        @Suppress("UNCHECKED_CAST")
        val requests = Gson().fromJson(data.readText(), Map::class.java)["AddRequests"] as Map<String, Map<String, Map<String, Any>>>
        val request = requests.getValue(FirebaseAuth.getInstance().currentUser!!.uid).values.single()
        assertEquals("Kebapçı Halil", request["name"])
        assertEquals("Restaurant", request["category"])
        assertEquals("02125550000", request["phone"])
        // location_text joins the district label and the address with " - ", while district holds
        // KADIKOY rather than the label.
        assertEquals("$kadikoy - Moda Cd. 5", request["location_text"])
        assertEquals("KADIKOY", request["district"])

        assertEquals(activity.getString(R.string.thanks_for_feedback), dialogText(R.id.title))
        pressDialog(R.id.yesButton)
        assertEquals(R.id.profileFragment, activity.destination)
    }

    @Test
    fun leavingBeforeTheRequestIsWrittenDoesNotCrash() {
        val activity = openProfile("selma@mail.example")
        activity.click(R.id.addButton)
        activity.type(R.id.categoryInputLayout, "Cafe")
        activity.type(R.id.nameInputLayout, "Moda Kahve")
        activity.click(R.id.nextButton)
        activity.click(R.id.nextButton)
        activity.type(R.id.addAddressInputLayout, "Moda Cd. 9")
        activity.click(R.id.submitButton)
        // Pressed directly rather than through pressDialog, which would idle the looper before the
        // test leaves.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton)!!.performClick()
        // Leaves before any posted work runs; the idle that follows must then run that work
        // without crashing.
        activity.leaveNow()
        App.idle()
        assertEquals(R.id.addDirectory2Fragment, activity.destination)
    }
}
