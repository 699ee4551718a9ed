/*
 * Builds a screen that either registers an email account or sends a password reset email, chosen
 * by the runMode navigation argument. When the view is created it first makes sure some Firebase
 * user exists, signing in anonymously if needed, and only then wires the vvalidator form in
 * configureForm. Sign-up chains three asynchronous steps (create account, sign in, write a Profile
 * document to Firestore), and each failure re-enables the inputs through setLoading and shows an
 * error snackbar. Every callback checks _binding first, because the requests can finish after
 * onDestroyView has cleared the binding.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.email

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ProfileRegisterBinding
import com.welririx.ssdtrv5.model.Profile
import com.welririx.ssdtrv5.utils.views.DialogHelper
import com.welririx.ssdtrv5.utils.views.icon
import com.welririx.ssdtrv5.utils.views.message
import com.welririx.ssdtrv5.utils.views.positiveButton
import com.welririx.ssdtrv5.utils.views.title
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.welririx.ssdtrv5.utils.views.DialogHelper.Companion as DialogHelperCompanion
import com.welririx.ssdtrv5.ui.profile.signIn.email.EmailNavigationDirections.Companion as EmailNavigationDirectionsCompanion

class SignUpFragment : SignUpHiltFragment() {
    /**
     * Holds the inflated layout only between onCreateView and onDestroyView, and is null outside
     * that window.
     */
    private var _binding: ProfileRegisterBinding? = null
    /**
     * Non-null view of _binding for code that runs while the view exists; it throws if read after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Navigation arguments; configureForm reads runMode from them to pick sign-up or reset mode.
     */
    private val args: SignUpFragmentArgs by navArgs()

    private var auth: FirebaseAuth = Firebase.auth
    /**
     * Keeps only the most recently shown snackbar, so onDestroyView can dismiss it.
     */
    private var snackbar: Snackbar? = null

    private fun configureForm() {
        // Local reference taken at configuration time, used by the reset-mode code and its
        // completion callback instead of the throwing binding getter.
        val innerBinding = binding
        // Mode 0 is sign-up, any other mode is password reset
        if (args.runMode == 0) {
            form {
                inputLayout(R.id.emailInputLayout, "email") {
                    isEmail()
                    isNotEmpty().description(getString(R.string.email_required))
                }
                inputLayout(R.id.passwordInputLayout, "password") {
                    isNotEmpty().description(getString(R.string.password_required))
                    // Validation checks the raw text, but the submit handler trims the values
                    // afterwards.
                    length().atLeast(6)
                }
                inputLayout(R.id.rePasswordInputLayout, "rePassword") {
                    isNotEmpty().description(getString(R.string.re_type_password))
                    length().atLeast(6)
                }
                // No rules are added, so any display name, including an empty one, passes
                // validation.
                inputLayout(R.id.displayNameInputLayout, "name", true) {
                }
                submitWith(R.id.registerButton) {
                    val emailText = it["email"]?.value.toString().trim()
                    val passwordText = it["password"]?.value.toString().trim()
                    val rePasswordText = it["rePassword"]?.value.toString().trim()
                    val fullNameText = it["name"]?.value.toString().trim()

                    // Compares the trimmed texts, so "secret1 " and "secret1" count as a match.
                    if (passwordText != rePasswordText) {
                        val errorText = getString(R.string.password_not_match)
                        showSnackbar(errorText)
                    } else {
                        setLoading(true)
                        auth.createUserWithEmailAndPassword(emailText, passwordText)
                            .addOnCompleteListener { authTask ->
                                if (authTask.isSuccessful) {
                                    // Signs in with the new credentials right after creation, so
                                    // the following steps run as that user rather than as the
                                    // anonymous one from onViewCreated.
                                    auth.signInWithEmailAndPassword(emailText, passwordText)
                                        .addOnCompleteListener { signInTask ->
                                            if (signInTask.isSuccessful) {
                                                // The profile update is started but not awaited, and
                                                // its result is not checked; the Firestore write
                                                // below starts immediately.
                                                auth.currentUser?.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(fullNameText).build())
                                                // Adds a document with a generated id to the
                                                // "profiles" collection; only this write decides
                                                // whether the screen moves on.
                                                Firebase.firestore.collection("profiles").add(
                                                    Profile(
                                                        fullNameText,
                                                        emailText,
                                                        false
                                                    )
                                                )
                                                    .addOnCompleteListener { addingTask ->
                                                        if (_binding == null) return@addOnCompleteListener
                                                        // On success the loading state is left on, since the
                                                        // screen is replaced by the main destination.
                                                        if (addingTask.isSuccessful) {
                                                            findNavController().navigate(
                                                                EmailNavigationDirectionsCompanion.getMainAction()
                                                            )
                                                        } else {
                                                            // A failed write leaves the account already created
                                                            // and signed in; only the inputs are unlocked and
                                                            // the error is shown.
                                                            setLoading(false)
                                                            showSnackbar(
                                                                addingTask.exception?.message.toString()
                                                            )
                                                        }
                                                    }
                                            } else if (_binding != null) {
                                                // Sign-in failure after a successful creation also
                                                // leaves the new account in place.
                                                setLoading(false)
                                                showSnackbar(
                                                    signInTask.exception?.message.toString()
                                                )
                                            }
                                        }
                                } else if (_binding != null) {
                                    // Creation failures, such as an email already in use or a
                                    // rejected password, end here with the exception message.
                                    setLoading(false)
                                    showSnackbar(authTask.exception?.message.toString())
                                }
                            }
                    }
                }
            }
        } else {
            form {
                inputLayout(R.id.emailInputLayout, "email") {
                    isEmail()
                    isNotEmpty().description(getString(R.string.email_required))
                }
                submitWith(R.id.registerButton) {
                    // Only the email field and button need locking here, because the other inputs
                    // are hidden in this mode.
                    innerBinding.emailInputLayout.isEnabled = false
                    innerBinding.registerButton.isEnabled = false
                    innerBinding.loadingIndicator.visibility = View.VISIBLE
                    auth.sendPasswordResetEmail(it["email"]?.value.toString().trim())
                        .addOnCompleteListener { task ->
                            if (_binding == null) return@addOnCompleteListener
                            if (task.isSuccessful) {
                                // On success the inputs stay disabled, and the dialog's OK button
                                // leaves the screen.
                                showPasswordResetDialog()
                            } else {
                                innerBinding.loadingIndicator.visibility = View.GONE
                                innerBinding.emailInputLayout.isEnabled = true
                                innerBinding.registerButton.isEnabled = true
                                showSnackbar(task.exception?.message.toString())
                            }
                        }
                }
            }
            // Relabels the sign-up layout for reset mode and hides the fields that reset does not
            // use.
            innerBinding.title.text = getString(R.string.reset_password)
            innerBinding.registerTitle.text = getString(R.string.reset_password_message)
            innerBinding.passwordInputLayout.visibility = View.GONE
            innerBinding.rePasswordInputLayout.visibility = View.GONE
            innerBinding.displayNameInputLayout.visibility = View.GONE
            innerBinding.registerButton.text = getString(R.string.send)
        }
        // The title acts as a back control in both modes.
        binding.title.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Turns all five inputs and the indicator on or off together; sign-up mode and the anonymous
     * sign-in in onViewCreated both use it.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.emailInputLayout.isEnabled = false
            binding.passwordInputLayout.isEnabled = false
            binding.rePasswordInputLayout.isEnabled = false
            binding.displayNameInputLayout.isEnabled = false
            binding.registerButton.isEnabled = false
            binding.loadingIndicator.visibility = View.VISIBLE
        } else {
            binding.emailInputLayout.isEnabled = true
            binding.passwordInputLayout.isEnabled = true
            binding.rePasswordInputLayout.isEnabled = true
            binding.displayNameInputLayout.isEnabled = true
            binding.registerButton.isEnabled = true
            binding.loadingIndicator.visibility = View.GONE
        }
    }

    /**
     * Builds the success dialog through the DialogHelper extensions; pressing OK navigates back.
     */
    private fun showPasswordResetDialog() {
        val dialog = DialogHelperCompanion.createDialog(requireActivity())
        dialog.title(text = getString(R.string.reset_password))
        dialog.message(text = getString(R.string.reset_password_dialog))
        dialog.icon(R.drawable.ic_round_check_circle_green_24, false)
        dialog.positiveButton(text = getString(android.R.string.ok)) {
            findNavController().navigateUp()
        }
        dialog.show()
    }

    /**
     * The snackbar is indefinite, so it stays until the user taps the action, because Snackbar
     * dismisses itself when its action is clicked.
     */
    private fun showSnackbar(message: String) {
        snackbar = Snackbar.make(
            requireView(),
            message,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(getString(R.string.dismiss), NoOpClickListener)
            setActionTextColor(Color.WHITE)
            setBackgroundTint(
                ContextCompat.getColor(requireContext(), R.color.blue_500)
            )
            show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root to the container itself.
        _binding = ProfileRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view hierarchy is not held. Any use of binding
        // after this point throws, because of the !! in the getter, so the request callbacks
        // leave the screen alone once _binding is null; the account and profile are still written.
        _binding = null
        // Stops a pending indefinite snackbar from outliving the view it was attached to.
        snackbar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form is configured only once a user exists; while the anonymous sign-in runs the
        // inputs are disabled and the button has no submit handler yet.
        if (auth.currentUser == null) {
            setLoading(true)
            auth.signInAnonymously().addOnCompleteListener { task ->
                if (_binding == null) return@addOnCompleteListener
                if (task.isSuccessful) {
                    setLoading(false)
                    configureForm()
                } else {
                    // If anonymous sign-in fails, the screen is left rather than shown without a
                    // working form.
                    findNavController().navigateUp()
                }
            }
        } else {
            configureForm()
        }
    }

    /**
     * Stateless listener passed to setAction, which needs one to show the dismiss button; the
     * click itself does nothing beyond the snackbar's own dismissal.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }
}
