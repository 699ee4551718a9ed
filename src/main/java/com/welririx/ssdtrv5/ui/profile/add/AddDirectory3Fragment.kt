/*
 * Collects the district and address for a new directory entry, then sends the whole entry as a
 * request once the user confirms. onViewCreated fills the district dropdown and sets up the form.
 * Submitting maps the typed district name to a Districts value, stores it in the shared view model
 * and opens a confirm dialog. Choosing Send builds a DirectoryItem from the view model and pushes
 * it under the user's uid in AddRequests. The thanks dialog or an error snackbar follows, and the
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.welririx.ssdtrv5.ui.profile.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ProfileAddBinding
import com.welririx.ssdtrv5.model.DirectoryItem
import com.welririx.ssdtrv5.model.Districts
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.util.DistrictRepository
import com.welririx.ssdtrv5.intents.hideX
import com.welririx.ssdtrv5.intents.showX
import com.welririx.ssdtrv5.utils.views.DialogHelper
import com.welririx.ssdtrv5.utils.views.icon
import com.welririx.ssdtrv5.utils.views.message
import com.welririx.ssdtrv5.utils.views.negativeButton
import com.welririx.ssdtrv5.utils.views.positiveButton
import com.welririx.ssdtrv5.utils.views.title
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.welririx.ssdtrv5.ui.profile.add.AddDirectoryDirections.Companion as AddDirectoryDirectionsCompanion
import com.welririx.ssdtrv5.utils.views.DialogHelper.Companion as DialogHelperCompanion

/**
 * İşletme ekleme sürecinde ilçe ve adres bilgilerinin girildiği ve isteğin gönderildiği fragment classı.
 */
class AddDirectory3Fragment : Fragment() {

	/**
	 * Scoped to the host activity, so its values outlive this fragment's view and are shared with
	 * any fragment of that activity that requests it.
	 */
	private val viewModel: AddDirectoryViewModel by activityViewModels()
	private var _binding: ProfileAddBinding? = null
	/**
	 * Throws if read outside the onCreateView–onDestroyView window, when _binding is null.
	 */
	private val binding get() = _binding!!

	private fun submitDirectory() {
		binding.apply {
			// Hiding the form and buttons while the write is pending keeps the user from
			// submitting the same request twice.
			addScrollView.visibility = View.INVISIBLE
			backButton.visibility = View.INVISIBLE
			submitButton.visibility = View.INVISIBLE
			loadingAnimation.showX()

			val auth = Firebase.auth
			val currentUser = auth.currentUser

			val directory = DirectoryItem(
				name = viewModel.name.value,
				category = viewModel.category.value,
				website = viewModel.website.value,
				email = viewModel.email.value,
				phone = viewModel.phone.value,
				facebook = viewModel.facebook.value,
				instagram = viewModel.instagram.value,
				whatsApp = viewModel.whatsApp.value,
				location_text = viewModel.districtDisplay.value + " - " + viewModel.address.value,
				district = Districts.valueOf(viewModel.district.value!!)
			)

			// With no signed-in user nothing is written, and the form simply comes back without a
			// message.
			if (currentUser != null) {
				// push() makes a new child with a generated key, so each request adds an entry
				// rather than overwriting an earlier one.
				Firebase.database.reference.child("AddRequests").child(currentUser.uid)
					.push().setValue(directory).addOnCompleteListener { task ->
						// The request is written either way; a screen already left is not touched.
						if (_binding == null) return@addOnCompleteListener
						if (task.isSuccessful) {
							// Both outcomes hide the loading animation; success shows the thanks
							// dialog, failure the message and the form again.
							loadingAnimation.hideX()
							showThanksDialog()
						} else {
							loadingAnimation.hideX()
							(activity as MainActivity).showSnackbar(message = "Error 60", color = R.color.red_400)
							showForm()
						}


					}
			} else showForm()
		}
	}

	/**
	 * An extension on the binding so it can be called from inside binding.apply and the completion
	 * listener.
	 */
	private fun ProfileAddBinding.showForm() {
		addScrollView.visibility = View.VISIBLE
		backButton.visibility = View.VISIBLE
		submitButton.visibility = View.VISIBLE
		loadingAnimation.hideX()
	}

	private fun showConfirmDialog() {
		val dialog = DialogHelperCompanion.createDialog(requireActivity()).apply {
			title(getString(R.string.add_to_directory))
			message(getString(R.string.add_dialog_message))
			icon(R.drawable.ic_round_add_blue_24)
			positiveButton(getString(R.string.send)) {
				// Send is the only path to submitDirectory; the negative button does nothing,
				// leaving the form as it was.
				submitDirectory()
			}
			negativeButton(getString(android.R.string.cancel)) {}
		}
		dialog.show()
	}

	private fun showThanksDialog() {
		val dialog = DialogHelperCompanion.createDialog(requireActivity()).apply {
			title(getString(R.string.thanks_for_feedback))
			message(getString(R.string.feedback_review))
			icon(R.drawable.ic_round_check_circle_green_24, tinted = false)
			positiveButton(getString(android.R.string.ok)) {
				// Navigation to the profile happens only when OK is pressed, not when the write
				// completes.
				findNavController().navigate(AddDirectoryDirectionsCompanion.actionToProfile())
			}
		}

		dialog.show()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = ProfileAddBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Loaded once per view and used twice: its display names fill the dropdown, and its
		// entries map the chosen name back to a Districts value.
		val districtList = DistrictRepository.instance.loadDistricts(requireContext())
		val districtNames = districtList.map { it.displayName }
		val adapter = ArrayAdapter(
			requireContext(),
			R.layout.profile_add_item,
			districtNames
		)

		// The adapter is attached only when the edit text is an AutoCompleteTextView; otherwise
		// the field stays free text.
		binding.addDistrictInputLayout.editText?.let {
			(it as? AutoCompleteTextView)?.setAdapter(adapter)
		}

		form {
			// The district field has no rules, so empty or typed-in text reaches the submit
			// handler unchanged.
			inputLayout(R.id.addDistrictInputLayout, "district") {}
			inputLayout(R.id.addAddressInputLayout, "address") {
				isNotEmpty().description(getString(R.string.address_required))
			}

			submitWith(R.id.submitButton) { result ->
				val selectedDistrictName = result["district"]?.value.toString().trim()
				val addressText = result["address"]?.value.toString().trim()

				// Eşleşme bulunamazsa varsayılan ilçe kullanılır
				var districtEnum = Districts.FATIH
				for (district in districtList) {
					if (selectedDistrictName == district.displayName) {
						districtEnum = district.value
					}
				}

				// Stores the enum name, the text as typed and the address; submitDirectory later
				// joins the last two as "district - address".
				viewModel.setDistrictInfo(
					districtEnum.name,
					selectedDistrictName,
					addressText
				)
				showConfirmDialog()
			}
		}

		binding.apply {
			// Refills both fields from the view model, so input entered earlier is shown again
			// when the view is recreated.
			addDistrictInputLayout.editText?.setText(viewModel.districtDisplay.value)

			addAddressInputLayout.editText?.setText(viewModel.address.value)

			backButton.setOnClickListener {
				// Goes back one step without clearing the view model, so the values entered here
				// remain stored.
				findNavController().popBackStack()
			}
		}
	}
}
