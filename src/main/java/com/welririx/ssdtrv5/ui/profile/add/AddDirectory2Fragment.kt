/*
 * Collects a directory entry's contact details (website, email, phone, Facebook, Instagram and
 * WhatsApp) and writes them to an AddDirectoryViewModel scoped to the host activity. A vvalidator
 * form applies per-field length limits and numeric checks. On a passing submit, the trimmed values
 * are saved in one setContactDetails call before navigating on. When the view is created, the
 * fields are refilled from the view model, and the back button pops to the previous destination.
 */
package com.welririx.ssdtrv5.ui.profile.add

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ProfileAdd2Binding
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory2FragmentDirections.Companion as AddDirectory2FragmentDirectionsCompanion

class AddDirectory2Fragment : AddDirectory2FragmentBase() {

    private var binding: ProfileAdd2Binding? = null

    /**
     * Scoped to the host activity, so fragments of that activity that request it get the same
     * instance, and its values outlive this view.
     */
    private val viewModel: AddDirectoryViewModel by activityViewModels()
    /**
     * Throws if used before onCreateView or after onDestroyView, when binding is null.
     */
    private fun requireBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileAdd2Binding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        form {
            // Website is the only field not marked optional, yet it has no emptiness rule, only
            // the 50-character cap.
            inputLayout(R.id.addWebsiteInputLayout, "website") {

                length().atMost(50) // Limit website length
            }
            inputLayout(R.id.addEmailInputLayout, "email", optional = true) {

                length().atMost(50) // Limit email length
            }
            // Phone allows up to 15 characters and must be numeric. WhatsApp below uses the same
            // pair of rules with an 18-character cap.
            inputLayout(R.id.addPhoneInputLayout, "phone", optional = true) {

                length().atMost(15) // Limit phone length
                isNumber()
            }
            inputLayout(R.id.addFacebookInputLayout, "facebook", optional = true) {

                length().atMost(50) // Limit Facebook length
            }
            inputLayout(R.id.addInstagramInputLayout, "instagram", optional = true) {

                length().atMost(50) // Limit Instagram length
            }
            inputLayout(R.id.addWhatsAppInputLayout, "whatsApp", optional = true) {

                length().atMost(18) // Limit WhatsApp length
                isNumber()
            }
            submitWith(R.id.nextButton) { result ->
                Log.d("QQQ", "F " + result["website"]?.value.toString().trim())
                // Arguments are positional in the order website, email, phone, Facebook,
                // Instagram, WhatsApp, so reordering them here would store values under the wrong
                // fields.
                viewModel.setContactDetails(
                    result["website"]?.value.toString().trim(),
                    result["email"]?.value.toString().trim(),
                    result["phone"]?.value.toString().trim(),
                    result["facebook"]?.value.toString().trim(),
                    result["instagram"]?.value.toString().trim(),
                    result["whatsApp"]?.value.toString().trim()
                )
                findNavController().navigate(AddDirectory2FragmentDirectionsCompanion.actionAddDirectory2())
            }
        }

        // Prefilled from the view model after the form is set up, so coming back to this step
        // shows the earlier input.
        requireBinding().apply {
            addWebsiteInputLayout.editText?.setText(viewModel.website.value)
            addEmailInputLayout.editText?.setText(viewModel.email.value)
            addPhoneInputLayout.editText?.setText(viewModel.phone.value)
            addFacebookInputLayout.editText?.setText(viewModel.facebook.value)
            addInstagramInputLayout.editText?.setText(viewModel.instagram.value)
            addWhatsAppInputLayout.editText?.setText(viewModel.whatsApp.value)
            backButton.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
