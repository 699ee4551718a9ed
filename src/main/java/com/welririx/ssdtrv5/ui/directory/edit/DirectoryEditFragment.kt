/*
 * Shows an editable form prefilled from a directory entry passed in through navigation arguments,
 * and sends the edited entry to the Firebase Realtime Database as a suggestion. onViewCreated
 * fills the fields and wires the buttons. The submit button reads every field into a DirectoryItem
 * kept in the view model and asks for confirmation. OK on that dialog calls submitRequest, which
 * hides the form, shows a loading animation and starts the write. FeedbackCallback then shows a
 * thank-you dialog or brings the form back with an error snackbar; all of this needs the view
 * binding, which exists only between onCreateView and onDestroyView.
 */
package com.welririx.ssdtrv5.ui.directory.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.DirectoryEditBinding
import com.welririx.ssdtrv5.intents.hideX as hide
import com.welririx.ssdtrv5.intents.showX as show
import com.welririx.ssdtrv5.model.DirectoryItem
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.util.CategoryLabels
import com.welririx.ssdtrv5.utils.views.DialogHelper.Companion as DialogHelperCompanion
import com.welririx.ssdtrv5.utils.views.setIcon
import com.welririx.ssdtrv5.utils.views.setDialogMessage
import com.welririx.ssdtrv5.utils.views.setNegativeButton
import com.welririx.ssdtrv5.utils.views.setPositiveButton
import com.welririx.ssdtrv5.utils.views.setDialogTitle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database

class DirectoryEditFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * used outside that window.
     */
    private var _binding: DirectoryEditBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so originalDirectory and updatedDirectory outlive configuration
     * changes.
     */
    private val viewModel: DirectoryEditViewModel by viewModels()
    private val args: DirectoryEditFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DirectoryEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwritten from the navigation arguments each time the view is created.
        viewModel.originalDirectory = args.directoryItem
        binding.nameInputLayout.editText?.setText(viewModel.originalDirectory?.name)
        // The category field shows a localized title looked up from args.key, not the entry's own
        // category, and that text is what gets submitted.
        binding.categoryInputLayout.editText?.setText(
            getString(CategoryLabels.instance.getCategoryTitleRes(args.key))
        )
        binding.addWebsiteInputLayout.editText?.setText(viewModel.originalDirectory?.website)
        binding.addEmailInputLayout.editText?.setText(viewModel.originalDirectory?.email)
        binding.addPhoneInputLayout.editText?.setText(viewModel.originalDirectory?.phone)
        binding.addFacebookInputLayout.editText?.setText(viewModel.originalDirectory?.facebook)
        binding.addInstagramInputLayout.editText?.setText(viewModel.originalDirectory?.instagram)
        binding.addWhatsAppInputLayout.editText?.setText(viewModel.originalDirectory?.whatsApp)
        binding.addAddressInputLayout.editText?.setText(viewModel.originalDirectory?.location_text)

        // Leaves without saving, so edits are discarded.
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.submitButton.setOnClickListener { showSubmitConfirmation() }
    }

    private fun showSubmitConfirmation() {
        // With a null editText the safe call yields null, and Kotlin's toString on null gives the
        // text "null", which would then be submitted.
        val editName = binding.nameInputLayout.editText?.text.toString()
        val editCategory = binding.categoryInputLayout.editText?.text.toString()
        val editWebsite = binding.addWebsiteInputLayout.editText?.text.toString()
        val editEmail = binding.addEmailInputLayout.editText?.text.toString()
        val editPhone = binding.addPhoneInputLayout.editText?.text.toString()
        val editFacebook = binding.addFacebookInputLayout.editText?.text.toString()
        val editInstagram = binding.addInstagramInputLayout.editText?.text.toString()
        val editWhatsApp = binding.addWhatsAppInputLayout.editText?.text.toString()
        val editAddress = binding.addAddressInputLayout.editText?.text.toString()
        // Kept in the view model so the dialog's OK callback, which runs later, can read it.
        viewModel.updatedDirectory = DirectoryItem(
            category = editCategory,
            name = editName,
            website = editWebsite,
            email = editEmail,
            phone = editPhone,
            facebook = editFacebook,
            instagram = editInstagram,
            whatsApp = editWhatsApp,
            location_text = editAddress
        )

        DialogHelperCompanion.createDialog(requireActivity()).apply {
            setDialogTitle(getString(R.string.submit_suggestion))
            setDialogMessage(getString(R.string.submit_suggestion_review))
            setIcon(R.drawable.ic_round_edit_blue_24, false)
            // submitRequest runs only if updatedDirectory is non-null; it was assigned just above.
            setPositiveButton(getString(android.R.string.ok)) {
                viewModel.updatedDirectory?.run {
                    submitRequest(this)
                }
            }
            // Cancel only closes the dialog; the form stays visible and updatedDirectory keeps the
            // last built entry until the next submit.
            setNegativeButton(getString(android.R.string.cancel)) {}
        }.show()
    }

    private fun submitRequest(updatedDirectory: DirectoryItem) {
        // The form is hidden while the write is pending; FeedbackCallback restores it only on
        // failure.
        binding.editScrollView.visibility = View.GONE
        binding.loadingAnimation.show()
        val user = Firebase.auth.currentUser
        // push() makes a new unique child key, so each submission adds a separate request instead
        // of replacing an earlier one. With no signed-in user, no write starts and no callback
        // runs, so the form stays hidden and the loading animation stays visible.
        if (user != null) {
            // Suggested edits are stored under the submitting user's id
            Firebase.database.reference
                .child("EditRequests")
                .child(user.uid)
                .push()
                .setValue(updatedDirectory)
                .addOnCompleteListener(FeedbackCallback(binding, this, updatedDirectory))
        }
    }

    /**
     * Completion listener for the edit-request write. It keeps the binding captured at submit
     * time, and does nothing once the fragment's view was destroyed before the write finished.
     */
    private class FeedbackCallback(
        private val binding: DirectoryEditBinding,
        private val fragment: DirectoryEditFragment,
        directory: DirectoryItem
    ) : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            if (fragment.view == null) return
            // On both outcomes the loading animation is hidden; after a failure the form hidden in
            // submitRequest comes back.
            if (task.isSuccessful) {
                binding.loadingAnimation.hide()
                // The view exists at this point, so the fragment is still attached when
                // showThankYouDialog calls requireActivity.
                fragment.showThankYouDialog()
            } else {
                binding.loadingAnimation.hide()
                binding.editScrollView.visibility = View.VISIBLE
                (fragment.activity as MainActivity).showSnackbar("Error 70", R.color.red_400)
            }
        }
    }

    /**
     * After a successful write the form stays hidden; only this dialog's OK button navigates back
     * up.
     */
    private fun showThankYouDialog() {
        DialogHelperCompanion.createDialog(requireActivity()).apply {
            setDialogTitle(getString(R.string.thanks_for_feedback))
            setDialogMessage(getString(R.string.feedback_review))
            setIcon(R.drawable.ic_round_check_circle_green_24, false)
            setPositiveButton(getString(android.R.string.ok)) {
                findNavController().navigateUp()
            }
        }.show()
    }
}
