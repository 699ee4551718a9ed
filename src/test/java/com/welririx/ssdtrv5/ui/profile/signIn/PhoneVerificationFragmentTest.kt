package com.welririx.ssdtrv5.ui.profile.signIn

import android.app.Application
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.ui.profile.launch
import com.welririx.ssdtrv5.ui.profile.signIn.phone.PhoneVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneVerificationFragmentTest {

    @Test
    fun theMaskedNumberIsTheNumberTheCodeIsSentTo() {
        val screen = launch(PhoneVerificationFragment(), R.id.phoneVerificationFragment)
        val view = screen.fragment.requireView()
        val phone = view.requireViewById<TextInputLayout>(R.id.phoneNumberInputLayout).editText!!
        val continueButton = view.requireViewById<View>(R.id.continueButton)

        fun type(digits: String) = digits.forEach { phone.text.insert(phone.selectionStart, it.toString()) }
        type("53212")
        assertEquals("+90 (532) 12_ __ __", phone.text.toString())
        assertFalse(continueButton.isEnabled)

        type("34567")
        assertEquals("+90 (532) 123 45 67", phone.text.toString())
        assertTrue(continueButton.isEnabled)

        screen.click(R.id.continueButton)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").any { it.msg.startsWith("Verification code for +905321234567:") })
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.codeLayout).visibility)
        assertEquals("Enter the code sent to +905321234567", view.requireViewById<TextView>(R.id.phoneConfirmationTv).text.toString())
    }
}
