/*
 * Drives the phone sign-in screens end to end under Robolectric. sendCode walks from the profile
 * through the login hub into phone entry, types a number and asks for a code, and each test then
 * works on the returned activity. The code that was produced is read back from log messages under
 * the FirebaseAuth tag, so a test can type the right code or a deliberately wrong one. After each
 * step the shared FirebaseAuth instance shows who is signed in, and the main looper is advanced by
 * hand to let the countdown run out.
 */
package com.welririx.ssdtrv5.ui.profile.signIn

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.leaveNow
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.profile.destination
import com.welririx.ssdtrv5.ui.profile.openProfile
import com.welririx.ssdtrv5.ui.profile.snackbarText
import com.welririx.ssdtrv5.ui.profile.text
import com.welririx.ssdtrv5.ui.profile.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest {
    /**
     * The default instance, so currentUser shows whatever the screens did to the session.
     */
    private val auth = FirebaseAuth.getInstance()

    /** Opens phone sign-in from the profile, types the number as a user does and continues. */
    private fun sendCode(): MainActivity = openProfile().apply {
        click(R.id.loginButton)
        click(R.id.phoneLoginButton)
        typeNumber()
        click(R.id.continueButton)
    }

    private fun MainActivity.typeNumber() {
        // The field is reached through its TextInputLayout, and the !! fails the test if the
        // layout holds no edit text.
        val phone = (view(R.id.phoneNumberInputLayout) as TextInputLayout).editText!!
        "53212".forEach { phone.text.insert(phone.selectionStart, it.toString()) }
        // Digits go in one at a time at the cursor, as from a keyboard, so the mask fills slot by
        // slot: after 53212 the remaining slots still show placeholders.
        assertEquals("+90 (532) 12_ __ __", phone.text.toString())
        // A partial number keeps continue disabled. It enables only once all ten digits, 53212 and
        // then 34567, are in.
        assertFalse(view(R.id.continueButton).isEnabled)
        "34567".forEach { phone.text.insert(phone.selectionStart, it.toString()) }
        assertTrue(view(R.id.continueButton).isEnabled)
    }

    /**
     * Keeps each logged verification message for this exact number and takes its last six
     * characters as the code. Each send leaves one entry, so the list size counts the sends.
     */
    private fun codes() = ShadowLog.getLogsForTag("FirebaseAuth").map { it.msg }
        .filter { it.startsWith("Verification code for +905321234567: ") }.map { it.takeLast(6) }

    @Test
    fun theRightCodeSignsInAndGoesHomeAWrongOneFails() {
        val activity = sendCode()
        // single() also fails the test unless exactly one code was sent.
        val code = codes().single()
        assertEquals("Enter the code sent to +905321234567", activity.text(R.id.phoneConfirmationTv))
        assertEquals("60", activity.text(R.id.countDownTv))

        val input = activity.view(R.id.verificationCode) as EditText
        // Five digits are too short, so verify stays disabled.
        input.setText(code.dropLast(1))
        assertFalse(activity.view(R.id.verifyButton).isEnabled)
        // Only the last digit changes, by adding one modulo ten, so the wrong code keeps six
        // digits and always differs: code 123459 gives 123450.
        val wrong = code.dropLast(1) + (code.last() - '0' + 1) % 10
        input.setText(wrong)
        assertTrue(activity.view(R.id.verifyButton).isEnabled)
        input.setText(wrong.dropLast(1))
        assertFalse(activity.view(R.id.verifyButton).isEnabled)

        input.setText(wrong)
        activity.click(R.id.verifyButton)
        assertNull(auth.currentUser)
        assertEquals("Invalid code.", input.error)
        assertEquals("Sign in failed ", activity.snackbarText())

        input.setText(code)
        activity.click(R.id.verifyButton)
        assertFalse(auth.currentUser!!.isAnonymous)
        assertEquals(R.id.homeFragment, activity.destination)
    }

    @Test
    fun afterTheCountdownResendSendsANewCodeAndCountsDownAgain() {
        val activity = sendCode()
        // Advances the main looper 61 seconds, past the 60-second countdown shown earlier, so the
        // countdown ends and resend appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.GONE, activity.view(R.id.countDownTv).visibility)
        assertEquals(View.VISIBLE, activity.view(R.id.resendCodeButton).visibility)

        activity.click(R.id.resendCodeButton)
        // The first send's message stays in the log, so two entries mean the resend produced a
        // second code.
        assertEquals(2, codes().size)
        assertEquals(View.VISIBLE, activity.view(R.id.countDownTv).visibility)
        assertEquals(View.GONE, activity.view(R.id.resendCodeButton).visibility)
    }

    @Test
    fun leavingBeforeTheSignInOrTheCodeArrivesDoesNotCrash() {
        val activity = sendCode()
        (activity.view(R.id.verificationCode) as EditText).setText(codes().single())
        // performClick with no idling before leaveNow, so the screen is gone while verification is
        // still pending.
        activity.view(R.id.verifyButton).performClick()
        activity.leaveNow()
        // The pending work runs after leaving: the user still ends up signed in, but navigation
        // stays on the sign-in hub instead of going home.
        App.idle()
        assertFalse(auth.currentUser!!.isAnonymous)
        assertEquals(R.id.signInFragment, activity.destination)

        // In the second round it is the code request, not the sign-in, that is still pending when
        // the activity is left.
        activity.click(R.id.phoneLoginButton)
        activity.typeNumber()
        activity.view(R.id.continueButton).performClick()
        activity.leaveNow()
        App.idle()
        assertEquals(R.id.signInFragment, activity.destination)
    }
}
