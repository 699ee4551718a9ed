/*
 * Builds the profile and settings screen. bindUserState runs once the view exists and picks one of
 * two layouts: a signed-out layout with only a login button, or a signed-in layout with the user's
 * name, email, photo and account buttons. It then wires the theme, language, contact, back and
 * remove-ads controls. Remove-ads runs through a rewarded ad: loadRewardedAd sets the view model's
 * adLoadingLiveData, whose observer gates the button, and the dialog's positive button calls
 * showRewardedAd. Earning the reward stores the current time through the view model. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.welririx.ssdtrv5.ui.profile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ProfileBinding
import com.welririx.ssdtrv5.intents.ExtensionsKt.getResColor
import com.welririx.ssdtrv5.intents.sendEmail
import com.welririx.ssdtrv5.Native
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.profile.add.AddDirectoryViewModel
import com.facebook.login.LoginManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.welririx.ssdtrv5.utils.views.DialogHelper
import com.welririx.ssdtrv5.utils.views.title
import com.welririx.ssdtrv5.utils.views.message
import com.welririx.ssdtrv5.utils.views.icon
import com.welririx.ssdtrv5.utils.views.negativeButton
import com.welririx.ssdtrv5.utils.views.positiveButton
import com.welririx.ssdtrv5.utils.views.position
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import com.welririx.ssdtrv5.utils.views.DialogHelper.Companion as DialogHelperCompanion

@AndroidEntryPoint
class ProfileFragment : HiltProfileFragment() {
    
    /**
     * Null whenever no view exists; binding dereferences it with !!, so reading binding before
     * onCreateView or after onDestroyView throws a NullPointerException.
     */
    private var _binding: ProfileBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so its directory data is shared with other fragments hosted by the
     * same activity rather than recreated with this fragment.
     */
    private val addDirectoryViewModel by activityViewModels<AddDirectoryViewModel>()
    /**
     * Scoped to this fragment; it carries the theme flow, the ad-loading flag and the stored
     * ad-free time.
     */
    private val profileViewModel by viewModels<ProfileViewModel>()
    private val firebaseAuth = Firebase.auth
    /**
     * Null while a load is running, after a failed load and once the ad has been shown, so each
     * loaded ad is shown at most once.
     */
    private var rewardedAd: RewardedAd? = null
    private var darkMode = false
    
    private fun loadRewardedAd() {
        // Marks the ad as loading so the observer disables the remove-ads button until the load ends.
        profileViewModel.adLoadingLiveData.value = true
        val adRequest = AdRequest.Builder().build()
        // The callbacks below run after this method returns, so the loading flag stays true until
        // one of them clears it.
        RewardedAd.load(requireContext(),
            Native().rewardedAd(),
            adRequest,
            object : RewardedAdLoadCallback() {
                // Clearing the flag lets the observer hide the loading view and re-enable the
                // button even though no ad is held.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    profileViewModel.adLoadingLiveData.value = false
                }
                
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    // The content callback is attached before the flag clears, so the ad already
                    // has its dismiss and failure handling by the time the button becomes usable.
                    setContentCallback()
                    profileViewModel.adLoadingLiveData.value = false
                }
            })
    }

    /** Attached to each loaded ad, so its dismissal re-enables the button and loads the next one. */
    private fun setContentCallback() {
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                binding.removeAdsButton.isEnabled = true
                loadRewardedAd()
            }
            
            // A show failure re-enables the button and shows a short red snackbar on the
            // activity's content view; it does not start a new load.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                binding.removeAdsButton.isEnabled = true
                val snackbar = Snackbar.make(
                    requireActivity().findViewById<View>(android.R.id.content)!!,
                    getString(R.string.watch_video_error),
                    Snackbar.LENGTH_SHORT
                )
                snackbar.setBackgroundTint(getResColor(requireContext(), R.color.red_500))
                snackbar.setTextColor(getResColor(requireContext(), R.color.light))
                snackbar.show()
            }
            
            // Dropping the reference once the ad is on screen leaves the next ad to the reload
            // that onAdDismissedFullScreenContent starts.
            override fun onAdShowedFullScreenContent() {
                rewardedAd = null
            }
        }
    }
    
    private fun showRemoveAdsDialog() {
        DialogHelperCompanion.createDialog(requireActivity()).apply {
            title(getString(R.string.remove_ads))
            message(getString(R.string.remove_ads_message))
            icon(R.drawable.ic_remove_ads)
            position(DialogHelper.Position.CENTER)
            
            // Only the positive button leads to the ad; the cancel button has no action attached.
            positiveButton(getString(R.string.watch_video)) {
                showRewardedAd()
            }
            negativeButton(getString(android.R.string.cancel))
        }.show()
    }
    
    private fun showLanguageDialog() {
        DialogHelperCompanion.createDialog(requireActivity()).apply {
            title(getString(R.string.change_language))
            icon(R.drawable.ic_round_translate_24)

            // The labels are fixed strings in each language's own script, not resources, so they
            // read the same in either locale. The cast assumes the host activity is MainActivity
            // and fails otherwise.
            positiveButton("العربية") {
                (activity as MainActivity).setLanguage("ar")
            }
            negativeButton("English") {
                (activity as MainActivity).setLanguage("en")
            }
        }.show()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop holding
        // destroyed views.
        _binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation; it is null when nobody is signed in.
        val user = firebaseAuth.currentUser
        bindUserState(user)
    }
    
    private fun showRewardedAd() {
        // Disabled first so a second tap cannot start another show; setAdFreeTime, dismissal or a
        // show failure turn it back on.
        binding.removeAdsButton.isEnabled = false
        if (rewardedAd != null)
            // The lambda is the reward listener, run only when the user earns the reward, not when
            // the ad is merely closed.
            rewardedAd?.show(requireActivity()) {
                setAdFreeTime()
                val snackbar = Snackbar.make(
                    requireActivity().findViewById<View>(android.R.id.content)!!,
                    getString(R.string.ad_free_success_4),
                    Snackbar.LENGTH_INDEFINITE
                ).setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.green_500))
                
                // Reaches into the Material snackbar's own layout by id to restyle its text and
                // append a tappable check icon; because the snackbar is indefinite, tapping the
                // icon is how this code dismisses it.
                val snackbarText = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
                TextViewCompat.setTextAppearance(snackbarText, R.style.E_Subtitle1)
                snackbarText.setTextColor(ContextCompat.getColor(requireContext(), R.color.light))
                snackbarText.gravity = Gravity.CENTER_VERTICAL
                
                val checkBox = ImageView(requireContext())
                checkBox.scaleType = ImageView.ScaleType.CENTER_INSIDE
                checkBox.setImageResource(R.drawable.ic_round_check_circle_24)
                (snackbarText.parent as SnackbarContentLayout).addView(checkBox,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                checkBox.setOnClickListener {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
    }
    
    private fun showThemeDialog() {
        DialogHelperCompanion.createDialog(requireActivity()).apply {
            title(getString(R.string.change_theme))
            icon(R.drawable.ic_round_dark_mode_24)
            
            positiveButton(getString(R.string.dark)) {
                // The choice is saved through the view model before the night mode is applied, so
                // the stored preference matches what AppCompat shows; setDefaultNightMode also
                // recreates started activities.
                profileViewModel.setAppTheme(isDark = true)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            negativeButton(getString(R.string.light)) {
                profileViewModel.setAppTheme(isDark = false)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }.show()
    }
    
    private fun signOut() {
        // Ends both the Firebase session and the Facebook SDK login, then leaves the screen and
        // confirms with a long toast.
        firebaseAuth.signOut()
        LoginManager.getInstance().logOut()
        findNavController().navigateUp()
        Toast.makeText(requireContext(), getString(R.string.sign_out), Toast.LENGTH_LONG)
            .show()
    }
    
    private fun setAdFreeTime() {
        // Re-enables the button and stores the current time as epoch milliseconds from Calendar.
        binding.removeAdsButton.isEnabled = true
        val cal = Calendar.getInstance()
        profileViewModel.setAdFreeTime(cal.timeInMillis)
    }
    
    private fun bindUserState(firebaseUser: FirebaseUser?) {
        // A load starts on every view creation, before either layout is chosen, so signed-out and
        // anonymous users get the remove-ads button too.
        loadRewardedAd()
        binding.run {
            // Anonymous Firebase users are treated like signed-out ones: profile details and
            // account buttons are hidden and only login is offered.
            if (firebaseUser == null || firebaseUser.isAnonymous) {
                userImage.hide()
                userNameTv.hide()
                userEmailTv.hide()
                
                addButton.hide()
                displayNameButton.hide()
                passwordButton.hide()
                
                logoutButton.hide()
                loginButton.show()
                
                loginButton.setOnClickListener {
                    val action = ProfileDirections.actions.toLogin()
                    findNavController().navigate(action)
                }
            } else {
                // Directory loading starts only for a non-anonymous signed-in user.
                addDirectoryViewModel.getAllDirectories()
                
                addButton.setOnClickListener {
                    val action = ProfileDirections.actions.toAdd()
                    findNavController().navigate(action)
                }
                
                displayNameButton.setOnClickListener {
                    // The editor destination gets 0 from the display-name button and 1 from the
                    // password button.
                    val action = ProfileDirections.actions.toEditor(0)
                    findNavController().navigate(action)
                }
                
                passwordButton.setOnClickListener {
                    val action = ProfileDirections.actions.toEditor(1)
                    findNavController().navigate(action)
                }
                
                logoutButton.setOnClickListener {
                    signOut()
                }
                
                // A missing or empty name or email becomes a single space instead of empty text;
                // for example, a user with a null displayName sees " ".
                userNameTv.text = if (firebaseUser.displayName.isNullOrEmpty()) " " else firebaseUser.displayName
                userEmailTv.text = if (firebaseUser.email.isNullOrEmpty()) " " else firebaseUser.email
                // With no photo URL the image view is left untouched; otherwise Coil loads it with
                // a 400 ms crossfade (the second call sets the duration), shows a placeholder
                // meanwhile and crops it to a circle.
                firebaseUser.photoUrl?.let {
                    userImage.load(it) {
                        crossfade(true)
                        crossfade(400)
                        placeholder(R.drawable.ic_round_user_circle_dynamic_24)
                        transformations(CircleCropTransformation())
                    }
                }
            }
            
            // Observed with viewLifecycleOwner, so the observer is removed with the view and added
            // again on the next bindUserState.
            profileViewModel.themeFlow.asLiveData().observe(viewLifecycleOwner, Observer {
                themeValueTv.text = getString(if (it) R.string.dark else R.string.light)
                darkMode = it
            })
            
            // Only the language code of the default locale is checked: "en" shows English, "ar"
            // shows the Arabic name, and any other code, such as "fr", leaves the label empty.
            val locale = Locale.getDefault().language
            languageValueTv.text = when (locale) {
                "en" -> "English"
                "ar" -> "العربية"
                else -> ""
            }
            
            // The click listener is set only once a load ends, so the dialog cannot open during
            // the first load. isInvisible keeps the text's space in the layout while the loading
            // view shows.
            profileViewModel.adLoadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
                if (isLoading) {
                    adLoadingView.show()
                    removeAdTv.isInvisible = true
                    removeAdsButton.isEnabled = false
                } else {
                    adLoadingView.hide()
                    removeAdTv.show()
                    removeAdsButton.isEnabled = true
                    removeAdsButton.setOnClickListener {
                        showRemoveAdsDialog()
                    }
                }
            })
            
            languageButton.setOnClickListener {
                showLanguageDialog()
            }
            darkButton.setOnClickListener {
                showThemeDialog()
            }
            contactUsButton.setOnClickListener {
                // Hands a fixed support address to the shared sendEmail helper with this
                // fragment's context.
                sendEmail("support@mail.example", requireContext())
            }
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
