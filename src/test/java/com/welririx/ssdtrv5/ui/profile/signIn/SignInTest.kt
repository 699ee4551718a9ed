/*
 * Exercises the e-mail side of sign-in: the login hub, the e-mail form, registration and password
 * reset, each started from a signed-out profile through openEmailSignIn. Some tests create an
 * account directly through the shared FirebaseAuth before using the form. Results are checked in
 * the UI (field errors, snackbar, dialog text, current destination) and in backend state:
 * currentUser, the profiles collection in FirebaseFirestore, and the FirebaseAuth log tag for
 * reset mails. Registration and reset use one form in two modes, so the id registerButton submits
 * both of them.
 */
package com.welririx.ssdtrv5.ui.profile.signIn

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.leaveNow
import com.welririx.ssdtrv5.settle
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.profile.back
import com.welririx.ssdtrv5.ui.profile.destination
import com.welririx.ssdtrv5.ui.profile.dialogText
import com.welririx.ssdtrv5.ui.profile.error
import com.welririx.ssdtrv5.ui.profile.openProfile
import com.welririx.ssdtrv5.ui.profile.pressDialog
import com.welririx.ssdtrv5.ui.profile.snackbarText
import com.welririx.ssdtrv5.ui.profile.text
import com.welririx.ssdtrv5.ui.profile.type
import com.welririx.ssdtrv5.ui.profile.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val auth = FirebaseAuth.getInstance()

    /** Opens the profile signed out, then its login entry and the e-mail sign-in. */
    private fun openEmailSignIn(): MainActivity = openProfile().apply {
        click(R.id.loginButton)
        click(R.id.emailLoginButton)
    }

    @Test
    fun hubLeadsToEmailAndPhoneSignIn() {
        val activity = openProfile()
        activity.click(R.id.loginButton)
        assertEquals(R.id.signInFragment, activity.destination)
        activity.click(R.id.emailLoginButton)
        assertEquals(R.id.profileEmailFragment, activity.destination)
        // Going back returns to the hub, so the phone button can be reached from the same
        // activity.
        activity.back()
        activity.click(R.id.phoneLoginButton)
        assertEquals(R.id.phoneVerificationFragment, activity.destination)
    }

    @Test
    fun emailSignInNeedsAnEmailAndTheRightPasswordThenGoesHome() {
        // Creates the account first, so the later attempts differ only in what is typed.
        auth.createUserWithEmailAndPassword("emre@mail.example", "secret1")
        val activity = openEmailSignIn()
        // With no @ the form rejects the address itself, with a field error, and no sign-in is
        // attempted.
        activity.type(R.id.emailInputLayout, "emre.mail.example")
        activity.type(R.id.passwordInputLayout, "secret1")
        activity.click(R.id.loginButton)
        assertNotNull(activity.error(R.id.emailInputLayout))
        assertNull(auth.currentUser)

        activity.type(R.id.emailInputLayout, "emre@mail.example")
        activity.type(R.id.passwordInputLayout, "secret2")
        activity.click(R.id.loginButton)
        assertNull(auth.currentUser)
        // The text comes from the auth layer's wrong-password error, so only its start is fixed.
        assertTrue(activity.snackbarText()!!.startsWith("The password is invalid"))

        activity.type(R.id.passwordInputLayout, "secret1")
        activity.click(R.id.loginButton)
        assertEquals("emre@mail.example", auth.currentUser?.email)
        assertEquals(R.id.homeFragment, activity.destination)
    }

    @Test
    fun registerAndForgotPasswordOpenTheFormInItsTwoModes() {
        val activity = openEmailSignIn()
        // Register and forgot-password both lead to signUpFragment; only the title tells the two
        // modes apart.
        activity.click(R.id.registerButton)
        assertEquals(R.id.signUpFragment, activity.destination)
        assertEquals("Register", activity.text(R.id.title))
        activity.back()
        activity.click(R.id.forgotPasswordButton)
        assertEquals(R.id.signUpFragment, activity.destination)
        assertEquals(activity.getString(R.string.reset_password), activity.text(R.id.title))
    }

    @Test
    fun signingUpCreatesTheNamedAccountAndItsProfileThenGoesHome() {
        val activity = openEmailSignIn()
        activity.click(R.id.registerButton)
        activity.type(R.id.displayNameInputLayout, "Ayşe Yılmaz")
        activity.type(R.id.emailInputLayout, "ayse@mail.example")
        activity.type(R.id.passwordInputLayout, "secret1")
        activity.type(R.id.rePasswordInputLayout, "secret1")
        // Here registerButton is the sign-up form's own submit button, with the same id as the
        // button on the e-mail screen that opened the form.
        activity.click(R.id.registerButton)

        assertEquals("ayse@mail.example", auth.currentUser?.email)
        // Reads every profile document and takes .result at once, so the profile write must
        // already be finished by this point.
        val profiles = FirebaseFirestore.getInstance().collection("profiles").get().result.documents
        assertTrue(profiles.any {
            // The new profile carries the typed name and e-mail and starts unverified.
            it.get("email") == "ayse@mail.example" && it.get("fullName") == "Ayşe Yılmaz" && it.get("verified") == false
        })
        assertEquals(R.id.homeFragment, activity.destination)
        // Opening the profile again shows the name from the stored profile.
        activity.click(R.id.profileButton)
        assertEquals("Ayşe Yılmaz", activity.text(R.id.userNameTv))
    }

    @Test
    fun signUpRefusesAMalformedEmailAShortPasswordAndPasswordsThatDiffer() {
        val activity = openEmailSignIn()
        activity.click(R.id.registerButton)
        activity.type(R.id.emailInputLayout, "mehmet.mail.example")
        // Five characters are refused, while the six-character secret1 used later passes.
        activity.type(R.id.passwordInputLayout, "abc12")
        activity.type(R.id.rePasswordInputLayout, "abc12")
        activity.click(R.id.registerButton)
        assertNotNull(activity.error(R.id.emailInputLayout))
        // One submit reports both field errors together.
        assertNotNull(activity.error(R.id.passwordInputLayout))

        activity.type(R.id.emailInputLayout, "mehmet@mail.example")
        activity.type(R.id.passwordInputLayout, "secret1")
        activity.type(R.id.rePasswordInputLayout, "secret2")
        activity.click(R.id.registerButton)
        // Mismatched passwords bring a snackbar rather than a field error, and no account is
        // created.
        assertEquals(activity.getString(R.string.password_not_match), activity.snackbarText())
        // The session is still the anonymous one that exists while signed out.
        assertTrue(auth.currentUser!!.isAnonymous)
        assertEquals(R.id.signUpFragment, activity.destination)
    }

    @Test
    fun resetSendsTheEmailAndSaysSo() {
        auth.createUserWithEmailAndPassword("can@mail.example", "secret1")
        val activity = openEmailSignIn()
        activity.click(R.id.forgotPasswordButton)
        activity.type(R.id.emailInputLayout, "can.mail.example")
        // In reset mode the same button sends the reset instead of registering.
        activity.click(R.id.registerButton)
        assertNotNull(activity.error(R.id.emailInputLayout))
        activity.type(R.id.emailInputLayout, "can@mail.example")
        activity.click(R.id.registerButton)
        // The log line is the only trace that the reset mail was asked for, and its text says
        // nothing is actually sent.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").any { it.msg == "Password reset e-mail to can@mail.example (not sent)" })
        assertEquals(activity.getString(R.string.reset_password_dialog), dialogText(R.id.subHeading))
        // Confirming the dialog returns to the e-mail form.
        pressDialog(R.id.yesButton)
        assertEquals(R.id.profileEmailFragment, activity.destination)
    }

    @Test
    fun leavingSignUpBeforeItsRequestsEndKeepsTheAccountAndDoesNotCrash() {
        val activity = openEmailSignIn()
        // Opens the sign-up form and leaves it at once. After idling, the e-mail form is current
        // again and nothing crashes.
        activity.view(R.id.registerButton).performClick()
        activity.settle()
        activity.leaveNow()
        App.idle()
        assertEquals(R.id.profileEmailFragment, activity.destination)

        activity.click(R.id.registerButton)
        activity.type(R.id.emailInputLayout, "ozan@mail.example")
        activity.type(R.id.passwordInputLayout, "secret1")
        activity.type(R.id.rePasswordInputLayout, "secret1")
        // Submits and leaves without idling, so the account creation and the profile write finish
        // after the screen is gone.
        activity.view(R.id.registerButton).performClick()
        activity.leaveNow()
        App.idle()
        assertEquals("ozan@mail.example", auth.currentUser?.email)
        val profiles = FirebaseFirestore.getInstance().collection("profiles").get().result.documents
        assertTrue(profiles.any { it.get("email") == "ozan@mail.example" })
        // Both the account and its profile exist, yet navigation did not go home.
        assertEquals(R.id.profileEmailFragment, activity.destination)
    }
}
