/*
 * Shows the sign-in choices and routes each button through the navigation graph: two buttons push
 * their own destinations, and back leaves this screen.
 */
package com.welririx.ssdtrv5.ui.profile.signIn

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ProfileSignInBinding
import com.welririx.ssdtrv5.ui.profile.signIn.SignInFragmentDirections.Companion as SignInFragmentDirectionsCompanion

/**
 * Lists the ways to sign in; e-mail and phone each open their own screen.
 */
class SignInFragment : SignInHiltFragment(R.layout.profile_sign_in) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made from the already inflated view and is not stored, so the fragment
        // keeps no reference to it after this method returns.
        ProfileSignInBinding.bind(view).apply {
            emailLoginButton.setOnClickListener {
                findNavController().navigate(SignInFragmentDirectionsCompanion.actionToEmail())
            }
            phoneLoginButton.setOnClickListener {
                findNavController().navigate(SignInFragmentDirectionsCompanion.actionToPhone())
            }
            // navigateUp returns to the previous destination on the back stack instead of pushing
            // a new screen.
            backButton.setOnClickListener { findNavController().navigateUp() }
        }
    }
}
