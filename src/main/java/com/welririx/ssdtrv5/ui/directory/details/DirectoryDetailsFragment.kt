/*
 * Shows one directory entry passed in through navigation arguments: its text fields, a map centred
 * on its coordinates, contact actions and, for users who are not ad-free, a native ad.
 * onViewCreated runs setup in a set order: read the argument, observe the ad-free flag, bind the
 * details, build the suggest menu, request the map asynchronously and install touch handling for
 * the map area. Every contact action and the edit suggestion pass through a shared confirmation
 * dialog before anything is launched or navigated to. The loaded ad is held in a field so it can
 * be replaced or destroyed along with the view.
 */
package com.welririx.ssdtrv5.ui.directory.details

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.Native
import com.welririx.ssdtrv5.binding.DirectoryDetailsBinding
import com.welririx.ssdtrv5.model.DirectoryItem
import com.welririx.ssdtrv5.ui.core.MainViewModel
import com.welririx.ssdtrv5.util.AdSizeHelper
import com.welririx.ssdtrv5.intents.openFacebook
import com.welririx.ssdtrv5.intents.openInstagram
import com.welririx.ssdtrv5.intents.openWeb
import com.welririx.ssdtrv5.intents.openWhatsApp
import com.welririx.ssdtrv5.intents.sendEmail
import com.welririx.ssdtrv5.utils.views.DialogHelper.Companion as DialogHelperCompanion
import com.welririx.ssdtrv5.utils.views.setDialogBackground
import com.welririx.ssdtrv5.utils.views.setDialogIcon
import com.welririx.ssdtrv5.utils.views.setDialogMessage
import com.welririx.ssdtrv5.utils.views.setDialogTitle
import com.welririx.ssdtrv5.utils.views.setNegativeButton
import com.welririx.ssdtrv5.utils.views.setPositiveButton
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.transition.MaterialContainerTransform
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

/**
 * Receives the map through OnMapReadyCallback, so onMapReady runs only after getMapAsync has been
 * called from onViewCreated.
 */
class DirectoryDetailsFragment : DirectoryDetailsFragmentBase(), OnMapReadyCallback {
    private val viewModel: MainViewModel by viewModels()
    private val args: DirectoryDetailsFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated before any method that reads it. onMapReady relies on this because
     * the map is requested afterwards.
     */
    private lateinit var directory: DirectoryItem
    private lateinit var b: DirectoryDetailsBinding
    private lateinit var menu: PowerMenu
    /**
     * Keeps the map handed to onMapReady. It stays null if the callback delivers none.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds the one ad currently shown. A newer ad destroys the previous one, and onDestroyView
     * destroys it with the view.
     */
    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared element grows from the source view over one second, scaled to fit by height
        // and drawn within the navigation host.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            fitMode = MaterialContainerTransform.FIT_MODE_HEIGHT
            drawingViewId = R.id.nav_host_fragment
            duration = 1000
            containerColor = ContextCompat.getColor(requireContext(), R.color.title_background)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        b = DirectoryDetailsBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        b.lifecycleOwner = viewLifecycleOwner
        return b.root
    }

    override fun onDestroyView() {
        nativeAd?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        directory = args.directory
        // Only the email card fades out, over 400 ms, when another destination replaces this one.
        exitTransition =
            Fade().apply {
                duration = 400
                addTarget(R.id.email_card_view)
            }
        // Runs again on every emission, so each false value starts another ad load. The spinner
        // and hidden content stay until that load succeeds or fails.
        viewModel.isAdFree().observe(viewLifecycleOwner) { isAdFree ->
            if (isAdFree) {
                // ad-free: hide the ad card
                b.cardView.hide()
            } else {
                // show the loading animation until the ad has been loaded
                b.animationView.show()
                b.scrollContainer.hide()
                loadNativeAd()
            }
        }
        b.detailText3.text = directory.name
        b.detailText4.text = directory.location_text
        b.primaryText.setOnClickListener { findNavController().navigateUp() }
        // Text fields that need no listener are set just above. bindDetails adds the contact
        // actions that depend on which values are present.
        bindDetails(directory)
        setupSuggestMenu(directory, args.key)
        // A missing map fragment, or one of a different type, leaves the map unrequested, and
        // onMapReady then never runs.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        setupScrollTouch()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // If no map arrives, the camera and marker steps are skipped, but the navigation button
        // below is still wired.
        this.googleMap = googleMap
        googleMap?.run {
            with(uiSettings) {
                isZoomControlsEnabled = false
                isCompassEnabled = true
                isMapToolbarEnabled = false
            }
            // Falls back to a fixed point when either stored coordinate is exactly zero. A null
            // coordinate passes the check because null differs from 0.0, and is then replaced by
            // its own fallback: latitude null with longitude 5.0 gives the fallback latitude
            // paired with 5.0.
            val latLng =
                if (directory.latitude != 0.0 && directory.longitude != 0.0) {
                    val lat = directory.latitude ?: 41.0082
                    val lng = directory.longitude ?: 28.9784
                    LatLng(lat, lng)
                } else {
                    LatLng(41.0082, 28.9784)
                }
            // Zoom 15, rotated 90 degrees and tilted 30 degrees, aimed at the same point the
            // marker uses.
            val cameraPosition =
                CameraPosition.builder()
                    .target(latLng)
                    .zoom(15f)
                    .bearing(90.0f)
                    .tilt(30.0f)
                    .build()
            val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_map_marker)
            val markerOptions = MarkerOptions().apply {
                position(latLng)
                icon(BitmapDescriptorFactory.fromBitmap(icon))
                title(directory.name)
            }
            addMarker(markerOptions)
            // Moves instantly, without animation, after the marker has been added.
            moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
        b.actionButton.setOnClickListener {
            // Uses the stored coordinates directly, not the fallback point chosen for the camera,
            // so the route target can differ from what the map shows.
            val gmmIntentUri =
                Uri.parse("google.navigation:q=${directory.latitude},${directory.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Restricting the intent to one package stops the system chooser from offering other
            // apps.
            mapIntent.setPackage("com.google.android.apps.maps")
            requireContext().startActivity(mapIntent)
        }
    }

    // Keeps the scroll view from stealing touches while the map is being dragged
    private fun setupScrollTouch() {
        // While a finger is down or moving on this view, the scroll container may not intercept,
        // so drags reach the map instead of scrolling the page. Lifting the finger hands
        // interception back.
        b.imageView2.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    b.scrollContainer.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    b.scrollContainer.requestDisallowInterceptTouchEvent(false)
                    // Reported as a click so that accessibility services see the same click a tap
                    // would produce.
                    view.performClick()
                }
                MotionEvent.ACTION_MOVE -> {
                    b.scrollContainer.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false leaves the event unconsumed, so the view still handles it normally.
            false
        }
    }

    /**
     * Needs a current user: with none, nothing happens at all. Anonymous users get a dialog whose
     * confirmation leads to sign-in, and other users go straight to the editor with the entry and
     * its key.
     */
    private fun navigateToEditOrSignIn(directory: DirectoryItem, key: String) {
        Firebase.auth.currentUser?.let {
            when {
                it.isAnonymous -> {
                    // navigate to sign in
                    showConfirmDialog(
                        title = getString(R.string.sign_in_required),
                        message = getString(R.string.sign_in_required_message),
                        R.drawable.ic_round_user_circle_dynamic_24,
                        false,
                    ) {
                        findNavController().navigate(DirectoryDetailsFragmentDirections.companion.actionSignIn())
                    }
                }
                else -> findNavController().navigate(
                    DirectoryDetailsFragmentDirections.companion.actionDirectoryEditor(directory, key)
                )
            }
        }
    }

    /**
     * Builds a loader for one native ad. Success puts the ad into the card and reveals the
     * content; failure reveals the content with no ad.
     */
    private fun loadNativeAd() {
        // Supplies the ad unit id passed to the loader builder.
        val nativeClass = Native()
        // Skipped when the fragment is not attached to an activity, so no load starts.
        activity?.run {
            val adLoader =
                AdLoader.Builder(requireContext(), nativeClass.nativeAd())
                    .forNativeAd { ad: NativeAd ->
                        // An ad arriving after onDestroyView has no view to go into: it is
                        // destroyed, not kept.
                        if (view == null) {
                            ad.destroy()
                            return@forNativeAd
                        }
                        // Destroys the previous ad before keeping the new one, so repeated loads
                        // hold at most one ad.
                        nativeAd?.destroy()
                        nativeAd = ad
                        val adView =
                            layoutInflater.inflate(R.layout.core_ad_unified, null) as NativeAdView
                        AdSizeHelper.populateAdView(ad, adView)
                        with(b) {
                            // Clearing first keeps only the newest ad view in the frame.
                            frameLayout.removeAllViews()
                            frameLayout.addView(adView)
                            scrollContainer.show()
                            animationView.hide()
                        }
                    }
                    // Without an ad the content shows all the same.
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            // Same guard as the success path: after onDestroyView there are no
                            // views to reveal.
                            if (view == null) return
                            b.scrollContainer.show()
                            b.animationView.hide()
                        }
                    })
                    .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Builds a one-item popup anchored to the icon. The key is passed on unchanged to the editor
     * route.
     */
    private fun setupSuggestMenu(directory: DirectoryItem, key: String) {
        val onMenuItemClick =
            OnMenuItemClickListener<PowerMenuItem> { position, _ ->
                if (position == 0) {
                    navigateToEditOrSignIn(directory, key)
                }
                menu.dismiss()
            }
        val font = ResourcesCompat.getFont(requireContext(), R.font.sf)
        val powerMenuBuilder =
            PowerMenu.Builder(requireContext()).apply {
                addItem(PowerMenuItem(getString(R.string.suggest_edit), false))
                setTextTypeface(font!!)
                setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                setMenuRadius(20f)
                setMenuShadow(5f)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_800))
                setTextGravity(Gravity.CENTER)
                setDividerHeight(1)
                setMenuColor(ContextCompat.getColor(requireContext(), R.color.grey_200))
                setOnMenuItemClickListener(onMenuItemClick)
            }
        // Built once per view creation, so the click handler below always shows the menu built for
        // this entry.
        menu = powerMenuBuilder.build()
        b.iconView.setOnClickListener { menu.showAsDropDown(b.iconView) }
    }

    /**
     * Shared confirmation dialog: OK runs onConfirm if one is given, and Cancel has no action of
     * its own. showGradient is forwarded to the icon setter and defaults to true.
     */
    private fun showConfirmDialog(
        title: String,
        message: String,
        icon: Int,
        showGradient: Boolean = true,
        onConfirm: (() -> Unit)? = null,
    ) {
        val dialog = DialogHelperCompanion.createDialog(requireActivity())
        dialog.apply {
            setDialogTitle(title)
            setDialogMessage(message)
            setDialogIcon(icon, showGradient)
            setDialogBackground(R.drawable.dialog_background)
            setPositiveButton(
                getString(android.R.string.ok),
                R.drawable.dialog_button_background,
            ) { onConfirm?.invoke() }
            setNegativeButton(
                getString(android.R.string.cancel),
                R.drawable.dialog_button_background,
            ) {}
        }.show()
    }

    /**
     * Each optional field enables its view and attaches a confirm-then-launch action only when the
     * value is non-empty. Empty or null values leave the view as the layout defines it, without a
     * listener.
     */
    private fun bindDetails(directory: DirectoryItem) {
        // Shown only when there is text, so an empty description keeps the view's layout
        // visibility.
        if (!directory.short_description.isNullOrEmpty()) {
            b.secondaryText.text = directory.short_description
            b.secondaryText.visibility = View.VISIBLE
        }
        // Looked up by id with a safe call, so a layout without one of these views simply skips
        // that field.
        b.root.findViewById<TextView>(R.id.workHoursTv)?.text = directory.work_hours
        // A null price gives null text, which clears the view.
        b.root.findViewById<TextView>(R.id.priceTv)?.text = directory.price?.toString()
        // Joins the average and the count; for example, 4.5 and 12 give "4.5 (12)".
        b.root.findViewById<TextView>(R.id.ratingTv)?.text = "${directory.avgRating} (${directory.numRatings})"
        b.root.findViewById<TextView>(R.id.areaTv)?.text = directory.area
        if (!directory.website.isNullOrEmpty()) {
            b.detailText6.isEnabled = true
            b.detailText6.setOnClickListener {
                showConfirmDialog(
                    "Web",
                    "Browse '${directory.website}'",
                    R.drawable.ic_website_dir,
                ) { openWeb(directory.website, requireContext()) }
            }
        }
        if (!directory.email.isNullOrEmpty()) {
            b.tertiaryText.isEnabled = true
            b.tertiaryText.setOnClickListener {
                showConfirmDialog(
                    "Email",
                    "Send email to ${directory.email}",
                    R.drawable.ic_email,
                ) { sendEmail(directory.email, requireContext()) }
            }
        }
        if (!directory.phone.isNullOrEmpty()) {
            b.detailText5.isEnabled = true
            b.detailText5.setOnClickListener {
                // The message is the number itself. The dial intent opens the dialer with the
                // number filled in but does not place the call.
                showConfirmDialog("Call", directory.phone ?: "", R.drawable.ic_phone_dir) {
                    Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:${directory.phone}") }
                        .also { startActivity(it) }
                }
            }
        }
        // Each social value is handed to its matching helper only after the user confirms.
        if (!directory.facebook.isNullOrEmpty()) {
            b.detailText1.isEnabled = true
            b.detailText1.setOnClickListener {
                showConfirmDialog(
                    "Facebook",
                    "Open Facebook app",
                    R.drawable.ic_facebook_dir,
                ) {
                    openFacebook(directory.facebook, requireContext())
                }
            }
        }
        if (!directory.instagram.isNullOrEmpty()) {
            b.detailText2.isEnabled = true
            b.detailText2.setOnClickListener {
                showConfirmDialog(
                    "Instagram",
                    "Open Instagram app",
                    R.drawable.ic_instagram_dir,
                ) { openInstagram(directory.instagram, requireContext()) }
            }
        }
        if (!directory.whatsApp.isNullOrEmpty()) {
            b.detailText7.isEnabled = true
            b.detailText7.setOnClickListener {
                showConfirmDialog("WhatsApp", "Open WhatsApp app", R.drawable.ic_whatsapp) {
                    openWhatsApp(directory.whatsApp, requireContext())
                }
            }
        }
    }
}
