package com.welririx.ssdtrv5.ui.profile.signIn

import android.app.Application
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.ui.profile.launch
import com.welririx.ssdtrv5.ui.profile.signIn.email.ProfileEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInScreensTest {
    private val auth = FirebaseAuth.getInstance()

    @Test
    fun signInOffersEmailAndPhone() {
        val screen = launch(SignInFragment(), R.id.signInFragment)
        screen.click(R.id.emailLoginButton)
        assertEquals(R.id.profileEmailFragment, screen.destination)

        screen.navController.popBackStack()
        screen.click(R.id.phoneLoginButton)
        assertEquals(R.id.phoneVerificationFragment, screen.destination)
    }

    @Test
    fun emailSignInNeedsTheRightPasswordThenGoesHome() {
        auth.createUserWithEmailAndPassword("emre@mail.example", "secret1")
        auth.signOut()
        val screen = launch(ProfileEmailFragment(), R.id.profileEmailFragment)
        val view = screen.fragment.requireView()
        view.requireViewById<TextInputLayout>(R.id.emailInputLayout).editText!!.setText("emre@mail.example")
        val password = view.requireViewById<TextInputLayout>(R.id.passwordInputLayout).editText!!

        password.setText("secret2")
        screen.click(R.id.loginButton)
        assertNull(auth.currentUser)
        assertTrue(screen.texts().any { it.startsWith("The password is invalid") })
        assertEquals(R.id.profileEmailFragment, screen.destination)

        password.setText("secret1")
        screen.click(R.id.loginButton)
        assertEquals("emre@mail.example", auth.currentUser?.email)
        assertEquals(R.id.homeFragment, screen.destination)
    }

    @Test
    fun forgotPasswordOpensTheFormInResetMode() {
        val screen = launch(ProfileEmailFragment(), R.id.profileEmailFragment)
        screen.click(R.id.forgotPasswordButton)
        assertEquals(R.id.signUpFragment, screen.destination)
        assertEquals(1, screen.navController.currentBackStackEntry!!.arguments!!.getInt("runMode"))
    }
}
