/*
 * Collects a directory entry's name and category, checks both fields, and saves the trimmed text
 * into an activity-scoped AddDirectoryViewModel before moving to the next screen. The view binding
 * exists only between onCreateView and onDestroyView. onViewCreated refills the fields from the
 * view model, so the values survive moving back and forth.
 */
package com.welririx.ssdtrv5.ui.profile.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ProfileAdd1Binding
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory1FragmentDirections.Companion as AddDirectory1FragmentDirectionsCompanion

class AddDirectory1Fragment : AddDirectory1FragmentBase() {

    /**
     * Held only while the view exists and cleared in onDestroyView, so the fragment does not keep
     * a destroyed view tree.
     */
    private var binding: ProfileAdd1Binding? = null

    private val viewModel: AddDirectoryViewModel by activityViewModels()
    /**
     * Throws when called outside the view's lifetime, while binding is null.
     */
    private fun requireBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileAdd1Binding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both fields must be non-empty and at most 100 characters, and the submit block runs once
        // the rules pass.
        form {
            inputLayout(R.id.nameInputLayout, "name") {
                isNotEmpty().description(getString(R.string.name_required))
                length().atMost(100) // Limit name length
            }
            inputLayout(R.id.categoryInputLayout, "category") {
                isNotEmpty().description(getString(R.string.category_required))
                length().atMost(100) // Limit category length
            }
            submitWith(R.id.nextButton) { result ->
                viewModel.setNameAndCategory(
                    result["name"]?.value.toString().trim(),
                    result["category"]?.value.toString().trim()
                )
                findNavController().navigate(AddDirectory1FragmentDirectionsCompanion.actionAddDirectory1())
            }
        }

        // Fills the fields from values stored earlier, so returning to this step keeps what was
        // typed.
        requireBinding().apply {
            nameInputLayout.editText?.setText(viewModel.name.value)
            categoryInputLayout.editText?.setText(viewModel.category.value)
            backButton.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
