package com.welririx.ssdtrv5.ui.profile.signIn.phone

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ProfilePhoneBinding
import com.welririx.ssdtrv5.intents.hideKeyboard
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.santalu.maskara.Mask
import com.santalu.maskara.MaskChangedListener
import com.santalu.maskara.MaskStyle
import java.util.concurrent.TimeUnit
import com.welririx.ssdtrv5.ui.profile.signIn.phone.PhoneSignInDirections.Companion as PhoneSignInDirectionsCompanion

class PhoneVerificationFragment : Fragment() {

    private var _binding: ProfilePhoneBinding? = null
    private val auth: FirebaseAuth = Firebase.auth
    private var phoneNumber: String = ""
    private var verificationId: String = ""
    private lateinit var resendToken: PhoneAuthProvider.ForceResendingToken
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private var countdownTimer: CountDownTimer? = null
    private var snackbar: Snackbar? = null
    private val binding: ProfilePhoneBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfilePhoneBinding.inflate(inflater, container, false)
        // Clears FLAG_LAYOUT_NO_LIMITS so the layout stays inside the system bars and the keyboard
        // can resize it.
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws after this, so callbacks arriving after onDestroyView return
        // at once when _binding is null; the countdown, which holds the binding, stops here.
        _binding = null
        countdownTimer?.cancel()
        // The snackbar is LENGTH_INDEFINITE, so it is dismissed here; it would not go away on its
        // own.
        snackbar?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Callback function for Phone Auth
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            /**
             * Marks the verification as successful and signs in with the received credential.
             * @param credential The verified phone auth credential
             */

            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                if (_binding == null) return
                // Fires on instant verification or auto retrieval without the user typing, so the
                // code field is filled from the credential and locked before signing in.
                updateState(STATE_VERIFY_SUCCESS, null, credential)
                signInWithCredential(credential)
            }

            /**
             * Shows a message for an invalid phone number or too many requests
             * and re-enables the continue button.
             * @param e the Exception
             */
            override fun onVerificationFailed(e: FirebaseException) {
                if (_binding == null) return
                // Other exception types show no message but still restore the continue button
                // below.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    showMessage("Verification failed: Invalid phone number.")
                } else if (e is FirebaseTooManyRequestsException) {
                    showMessage(
                        "Verification failed: Please try again later."
                    )
                }
                updateState(
                    STATE_VERIFY_FAILED,
                )
            }

            /**
             * Saves the verification ID and resending token for later use
             * and shows the code input.
             * @param verificationId The verification ID used to build the credential
             * @param token The
             * [PhoneAuthProvider.ForceResendingToken] that can
             * be used to forcefully resend the SMS verification code
             */
            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                if (_binding == null) return
                // Qualified so the fragment field is set rather than the callback parameter of the
                // same name.
                this@PhoneVerificationFragment.verificationId = verificationId
                resendToken = token
                updateState(
                    STATE_CODE_SENT,
                )
            }
        }

        with(binding) {

    // Enable the verify button once a six-digit code is entered
            verificationCodeInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        binding.verifyButton.isEnabled = s != null && s.length == 6
                    }
                },
            )

    // Phone number input with mask
            val phoneMask = "+90 (___) ___ __ __"
            // The '_' characters in phoneMask are the slots the user fills; the mask watcher must
            // be added before PhoneNumberWatcher so that unMasked and isDone reflect the current text.
            val formatWatcher: MaskChangedListener = MaskChangedListener(
                Mask(phoneMask, '_', MaskStyle.PERSISTENT),
            )
            phoneNumberInputLayout.editText?.addTextChangedListener(formatWatcher)
            phoneNumberInputLayout.editText?.addTextChangedListener(
                PhoneNumberWatcher(
                    binding, formatWatcher, this@PhoneVerificationFragment
                )
            )

            // Set an initial blank text on the masked field
            phoneNumberInputLayout.editText?.setText(" ")

            // Send the verification code to the entered phone number
            continueButton.setOnClickListener {
                // Continue never passes a resend token; the token kept from onCodeSent is used
                // only by the resend button.
                sendCode(phoneNumber)
            }

    // Verify code if it is correct and sign in
            verifyButton.setOnClickListener(VerifyClickListener(binding, this@PhoneVerificationFragment))

            // Resend the verification code
            resendCodeButton.setOnClickListener {
                startPhoneVerification(
                    phoneNumber = phoneNumber,
                    token = resendToken,
                )
            }

            // Close this fragment
            title.setOnClickListener {
                findNavController().navigateUp()
            }

        }
    }

    /**
     * Starts a one-minute countdown for the user input code.
     */
    private fun startCountdown() {
        binding.countDownTv.visibility = View.VISIBLE
        binding.resendCodeButton.visibility = View.GONE
        // 60_000 ms with 1_000 ms ticks shows roughly 59 down to 0 and matches the 60 second
        // verification timeout, so the resend button appears when auto retrieval gives up.
        countdownTimer = ResendCountDownTimer(
            binding,
            millis = 60_000L,
            interval = 1_000L,
        ).apply {
            start()
        }
    }

    /**
     * Sends the verification code to the phone number and starts the countdown.
     * @param phoneNumber the user's phone number
     * @param token the [PhoneAuthProvider.ForceResendingToken], used if not null
     */
    private fun startPhoneVerification(
        phoneNumber: String,
        token: PhoneAuthProvider.ForceResendingToken?,
    ) {
        setLoading(true)

        val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(callbacks)

        if (token != null) {
            optionsBuilder.setForceResendingToken(token)
        }

        val options = optionsBuilder.build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Request sign in by the Firebase Authentication Client
     * @param credential the [PhoneAuthCredential]
     */
    private fun signInWithCredential(credential: PhoneAuthCredential) {
        // The listener is bound to the activity, so it is removed when the activity stops; a
        // result arriving after the view is destroyed only leaves the signed-in state.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (_binding == null) return@addOnCompleteListener
                if (task.isSuccessful) {
                    updateState(
                        STATE_SIGNIN_SUCCESS,
                        task.result?.user,
                        null,
                    )
                } else {
                    // Sign in failed, display a message and update the UI
                    if (task.exception is FirebaseAuthInvalidCredentialsException)
                        binding.verificationCodeInput.error = "Invalid code."

                    // When exception is null this shows the text "null".
                    showMessage(task.exception?.message.toString())
                    updateState(STATE_SIGNIN_FAILED)
                }
            }
    }

    /**
     * Sends a verification code to the phone number without a resending token.
     */
    private fun sendCode(phoneNumber: String) {
        setLoading(true)

        val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(callbacks)

        val options = optionsBuilder.build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun showMessage(message: String) {
        // Indefinite length; the no-op action lets the user dismiss it, since tapping an action
        // closes the snackbar.
        snackbar = Snackbar.make(
            requireView(),
            message,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(getString(R.string.dismiss), NoOpClickListener)
            setTextColor(Color.WHITE)
            setBackgroundTint(
                ContextCompat.getColor(
                    requireContext(), R.color.blue_500,
                ),
            )
        }
        snackbar?.show()
    }

    /**
     * Updates the UI for the given verification state
     * @param state of type Int
     * @param user [FirebaseUser]
     * @param credential [PhoneAuthCredential]
     */
    private fun updateState(
        state: Int,
        user: FirebaseUser? = auth.currentUser,
        credential: PhoneAuthCredential? = null,
    ) {
        when (state) {
            STATE_INITIALIZED -> {
                with(binding) {
                    setLoading(false)
                    phoneLayout.visibility = View.VISIBLE
                    codeLayout.visibility = View.GONE
                }
            }
            STATE_CODE_SENT -> {
                val codePrompt = getString(R.string.type_phone_code_message, phoneNumber)
                with(binding) {
                    setLoading(false)
                    phoneLayout.visibility = View.GONE
                    codeLayout.visibility = View.VISIBLE
                    phoneConfirmationTv.text = codePrompt
                    hideKeyboard()
                }
                startCountdown()
            }
            // Re-enables continue so the user can submit another number.
            STATE_VERIFY_FAILED -> binding.run {
                setLoading(false)
                continueButton.isEnabled = true
            }
            STATE_VERIFY_SUCCESS -> {
                with(binding) {
                    setLoading(true)
                    verificationCodeInput.isEnabled = false
                    verifyButton.isEnabled = false
                }
                // Stops the countdown so the resend button does not appear during sign in.
                countdownTimer?.cancel()

                // Set the verification text based on the credential
                credential?.smsCode?.let { code ->
                    binding.verificationCodeInput.setText(code)
                }
            }
            STATE_SIGNIN_FAILED -> binding.run {
                setLoading(false)
                // A code filled in by automatic verification can still be verified by hand.
                verificationCodeInput.isEnabled = true
                verifyButton.isEnabled = verificationCodeInput.length() == 6
                // Shown while no one (or only an anonymous user) is signed in, as on this screen.
                if (user == null || user.isAnonymous) {
                    (activity as MainActivity)
                        .showSnackbar(
                            "Sign in failed ",
                            R.color.red_400,
                        )
                }
            }
            STATE_SIGNIN_SUCCESS -> {
                binding.run {
                    user?.let {
                        (activity as MainActivity)
                            .showSnackbar(
                                getString(R.string.sign_in_successfully),
                                R.color.green_400,
                            )
                    }
                }
                // Navigation runs even when user is null, so a successful task always leaves this
                // screen.
                val action = PhoneSignInDirectionsCompanion.getMainAction()
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Only toggles visibility; buttons keep their enabled state while loading.
     */
    private fun setLoading(loading: Boolean) = with(binding.loadingIndicator) {
        visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Watches changes of the user input phone number, updates the continue
     * button from the mask watcher and stores the number with the +90 prefix.
     */
    class PhoneNumberWatcher(
        private val binding: ProfilePhoneBinding,
        private val watcher: MaskChangedListener,
        private val fragment: PhoneVerificationFragment,
    ) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun afterTextChanged(p0: Editable?) {
            binding.run {
                // The mask watcher's isDone drives the continue button, so continue stays disabled
                // until the mask reports a state it accepts.
                continueButton.isEnabled = watcher.isDone
                // Stores "+90" plus the watcher's unMasked; with the "+90 (___) ___ __ __" mask this
                // gives the full number passed to setPhoneNumber.
                fragment.phoneNumber = "+90" + watcher.unMasked
            }
        }
    }

    /**
     * Counts down the seconds until the resend code button is shown.
     */
    class ResendCountDownTimer(
        private val binding: ProfilePhoneBinding,
        millis: Long,
        interval: Long,
    ) : CountDownTimer(millis, interval) {
        /**
         * Integer division rounds down, so 59_400 ms remaining shows as 59.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.run {
                countDownTv.text = (millisUntilFinished / 1000).toString()
            }
        }

        override fun onFinish() {
            binding.run {
                countDownTv.visibility = View.GONE
                resendCodeButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * OnClickListener for the code verification button.
     */
    private class VerifyClickListener(
        private val binding: ProfilePhoneBinding,
        private val fragment: PhoneVerificationFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // An empty verificationId (no onCodeSent yet) is passed through as is; getCredential
            // decides what happens with it.
            val verificationId = fragment.verificationId
            binding.verificationCodeInput.text.toString().let {
                val credential = PhoneAuthProvider.getCredential(
                    verificationId, it
                )
                fragment.signInWithCredential(credential)
            }
        }
    }

    /**
     * An OnClickListener that does nothing.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View) = Unit
    }

    companion object {
        /**
         * Values are compared only inside updateState; they need to stay distinct.
         */
        const val STATE_INITIALIZED = 1
        const val STATE_CODE_SENT = 2
        const val STATE_VERIFY_FAILED = 3
        const val STATE_VERIFY_SUCCESS = 4
        const val STATE_SIGNIN_FAILED = 5
        const val STATE_SIGNIN_SUCCESS = 6
    }
}
