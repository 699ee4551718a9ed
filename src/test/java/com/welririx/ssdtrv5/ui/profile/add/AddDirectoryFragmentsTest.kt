package com.welririx.ssdtrv5.ui.profile.add

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.ui.profile.Screen
import com.welririx.ssdtrv5.ui.profile.idle
import com.welririx.ssdtrv5.ui.profile.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddDirectoryFragmentsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun forgetDatabaseFile() {
        System.clearProperty("database.data")
    }

    private fun Screen<*>.field(id: Int) = fragment.requireView().requireViewById<TextInputLayout>(id)

    private fun Screen<*>.viewModel() = ViewModelProvider(activity).get(AddDirectoryViewModel::class.java)

    private fun <F : Fragment> Screen<F>.clickDialogButton(id: Int) {
        ShadowDialog.getLatestDialog().requireViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun firstStepNeedsANameAndKeepsItTrimmed() {
        val screen = launch(AddDirectory1Fragment(), R.id.addDirectory1Fragment)
        screen.field(R.id.categoryInputLayout).editText!!.setText("Restaurant")
        screen.click(R.id.nextButton)
        assertEquals(screen.activity.getString(R.string.name_required), screen.field(R.id.nameInputLayout).error)
        assertEquals(R.id.addDirectory1Fragment, screen.destination)

        screen.field(R.id.nameInputLayout).editText!!.setText("  Kebapçı Halil ")
        screen.click(R.id.nextButton)
        assertEquals("Kebapçı Halil", screen.viewModel().name.value)
        assertEquals("Restaurant", screen.viewModel().category.value)
        assertEquals(R.id.addDirectory2Fragment, screen.destination)
    }

    @Test
    fun secondStepTakesOnlyDigitsForPhoneAndLeavesOptionalFieldsEmpty() {
        val screen = launch(AddDirectory2Fragment(), R.id.addDirectory2Fragment)
        screen.field(R.id.addPhoneInputLayout).editText!!.setText("0212-555")
        screen.click(R.id.nextButton)
        assertNotNull(screen.field(R.id.addPhoneInputLayout).error)
        assertEquals(R.id.addDirectory2Fragment, screen.destination)

        screen.field(R.id.addPhoneInputLayout).editText!!.setText("02125550000")
        screen.click(R.id.nextButton)
        assertNull(screen.field(R.id.addPhoneInputLayout).error)
        assertEquals("02125550000", screen.viewModel().phone.value)
        assertEquals("", screen.viewModel().email.value)
        assertEquals(R.id.addDirectory3Fragment, screen.destination)
    }

    @Test
    fun lastStepNeedsAnAddressThenSendsTheRequestAndReturnsToTheProfile() {
        val auth = FirebaseAuth.getInstance()
        auth.signInAnonymously()
        val data = folder.newFile("database.json").apply { delete() }
        System.setProperty("database.data", data.path)
        val screen = launch(AddDirectory3Fragment(), R.id.addDirectory3Fragment)
        screen.viewModel().setNameAndCategory("Kebapçı Halil", "Restaurant")
        screen.field(R.id.addDistrictInputLayout).editText!!.setText(screen.activity.getString(R.string.Kadikoy))

        screen.click(R.id.submitButton)
        assertEquals(screen.activity.getString(R.string.address_required), screen.field(R.id.addAddressInputLayout).error)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        screen.field(R.id.addAddressInputLayout).editText!!.setText("Moda Cd. 5")
        screen.click(R.id.submitButton)
        assertTrue(screen.texts().contains(screen.activity.getString(R.string.add_dialog_message)))
        screen.clickDialogButton(R.id.yesButton)

        @Suppress("UNCHECKED_CAST")
        val requests = Gson().fromJson(data.readText(), Map::class.java)["AddRequests"] as Map<String, Map<String, Map<String, Any>>>
        val request = requests.getValue(auth.currentUser!!.uid).values.single()
        assertEquals("Kebapçı Halil", request["name"])
        assertEquals("Restaurant", request["category"])
        assertTrue((request["location_text"] as String).endsWith(" - Moda Cd. 5"))

        assertTrue(screen.texts().contains(screen.activity.getString(R.string.thanks_for_feedback)))
        screen.clickDialogButton(R.id.yesButton)
        assertEquals(R.id.profileFragment, screen.destination)
    }
}
