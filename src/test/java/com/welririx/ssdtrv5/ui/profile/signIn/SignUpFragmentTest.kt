package com.welririx.ssdtrv5.ui.profile.signIn

import android.app.Application
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.ui.profile.Screen
import com.welririx.ssdtrv5.ui.profile.launch
import com.welririx.ssdtrv5.ui.profile.signIn.email.SignUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpFragmentTest {
    private val auth = FirebaseAuth.getInstance()
    private lateinit var screen: Screen<SignUpFragment>

    @Before
    fun openSignUp() {
        auth.signOut()
        screen = launch(SignUpFragment(), R.id.signUpFragment, bundleOf("runMode" to 0))
    }

    private fun field(id: Int) = screen.fragment.requireView().requireViewById<TextInputLayout>(id)

    private fun register(email: String, password: String, rePassword: String, name: String = "Ayşe Yılmaz") {
        field(R.id.emailInputLayout).editText!!.setText(email)
        field(R.id.passwordInputLayout).editText!!.setText(password)
        field(R.id.rePasswordInputLayout).editText!!.setText(rePassword)
        field(R.id.displayNameInputLayout).editText!!.setText(name)
        screen.click(R.id.registerButton)
    }

    @Test
    fun registeringCreatesTheAccountStoresTheProfileAndGoesHome() {
        register("ayse@mail.example", "secret1", "secret1")

        assertEquals("ayse@mail.example", auth.currentUser?.email)
        val profiles = FirebaseFirestore.getInstance().collection("profiles").get().result.documents
        assertTrue(profiles.any {
            it.get("email") == "ayse@mail.example" && it.get("fullName") == "Ayşe Yılmaz" && it.get("verified") == false
        })
        assertEquals(R.id.homeFragment, screen.destination)
    }

    @Test
    fun malformedEmailAndShortPasswordAreRefused() {
        register("ayse.mail.example", "abc12", "abc12")

        assertNotNull(field(R.id.emailInputLayout).error)
        assertNotNull(field(R.id.passwordInputLayout).error)
        assertTrue(auth.currentUser!!.isAnonymous)
        assertEquals(R.id.signUpFragment, screen.destination)
    }

    @Test
    fun passwordsThatDifferAreRefused() {
        register("mehmet@mail.example", "secret1", "secret2")

        assertTrue(screen.texts().contains(screen.activity.getString(R.string.password_not_match)))
        assertTrue(auth.currentUser!!.isAnonymous)
        assertEquals(R.id.signUpFragment, screen.destination)
    }
}
