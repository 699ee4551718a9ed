/*
 * Signs a user in through Firebase Auth, with a vvalidator form checking the e-mail field before
 * any request is sent. Submitting locks the form and shows a spinner. Success moves to the main
 * screen, while failure unlocks the form and shows Firebase's error text.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.email

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.field.input.InputLayoutField
import com.afollestad.vvalidator.form
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ProfileEmailBinding
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.welririx.ssdtrv5.ui.profile.signIn.email.ProfileEmailFragmentDirections.Companion as ProfileEmailFragmentDirectionsCompanion

/**
 * Signs in with e-mail and password; register and forgot-password open SignUpFragment in its
 * sign-up (0) or reset (1) mode.
 */
class ProfileEmailFragment : ProfileEmailHiltFragment(R.layout.profile_email) {
    private val auth = Firebase.auth

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileEmailBinding.bind(view)
        form {
            // Both rules must pass: the value must be a valid address and must not be empty, and
            // the empty case shows the app's own message.
            inputLayout(R.id.emailInputLayout, "email") {
                isEmail()
                isNotEmpty().description(getString(R.string.email_required))
            }
            // The password has no form rules: the sign-in itself tells a wrong one.
            @Suppress("UNCHECKED_CAST")
            inputLayout(R.id.passwordInputLayout, "password", builder = EmailValidationRules.Instance as InputLayoutField.() -> Unit)
            // The block runs only when every field passes, and it reads the values by the names
            // given to the fields above.
            submitWith(R.id.loginButton) { result ->
                setLoading(binding, true)
                // The e-mail is trimmed so that stray spaces do not fail the sign-in; the password
                // is sent exactly as typed.
                auth.signInWithEmailAndPassword(result["email"]?.value.toString().trim(), result["password"]?.value.toString())
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // Success does not unlock the form, because the screen is left while
                            // still disabled.
                            findNavController().navigate(ProfileEmailFragmentDirectionsCompanion.getMainAction())
                        } else {
                            // Unlocking before the Snackbar lets the user correct the fields and
                            // submit again.
                            setLoading(binding, false)
                            Snackbar.make(view, task.exception?.message.toString(), Snackbar.LENGTH_LONG).show()
                        }
                    }
            }
        }
        binding.registerButton.setOnClickListener {
            findNavController().navigate(ProfileEmailFragmentDirectionsCompanion.actionRegister(0))
        }
        binding.forgotPasswordButton.setOnClickListener {
            findNavController().navigate(ProfileEmailFragmentDirectionsCompanion.actionRegister(1))
        }
        binding.title.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * true disables both fields and the button and shows the indicator; false reverses all four.
     */
    private fun setLoading(binding: ProfileEmailBinding, isLoading: Boolean) {
        binding.emailInputLayout.isEnabled = !isLoading
        binding.passwordInputLayout.isEnabled = !isLoading
        binding.loginButton.isEnabled = !isLoading
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
