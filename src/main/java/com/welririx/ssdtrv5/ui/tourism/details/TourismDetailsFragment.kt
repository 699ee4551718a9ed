/*
 * Shows one tourism item received through navigation arguments, with localized text fields, an
 * image slider, a map pinned at the item, a button that starts navigation there, and a native ad
 * unless the user is ad-free. onCreate sets the shared-element transform and onCreateView inflates
 * the binding. onViewCreated stores the item, fills the views, starts observing the ad-free flag
 * and asks the child map fragment for its map. onMapReady reads the stored item, so the item must
 * be assigned before that map request. The loaded ad is held in a field that the ad listener
 * replaces and onDestroyView releases.
 */
package com.welririx.ssdtrv5.ui.tourism.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.welririx.ssdtrv5.Native
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.TourismDetailsBinding
import com.welririx.ssdtrv5.model.TourismItem
import com.welririx.ssdtrv5.ui.core.MainViewModel
import com.welririx.ssdtrv5.util.AdSizeHelper
import com.welririx.ssdtrv5.util.CategoryLabels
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
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import androidx.transition.Fade
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.google.android.material.transition.MaterialContainerTransform
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class TourismDetailsFragment : HiltFragmentBase(), OnMapReadyCallback {

	/**
	 * Fragment-scoped view model that supplies the ad-free flag observed in onViewCreated.
	 */
	private val viewModel: MainViewModel by viewModels()

	private val args: TourismDetailsFragmentArgs by navArgs()

	private lateinit var binding: TourismDetailsBinding
	private var map: GoogleMap? = null
	/**
	 * The ad currently shown; a newly loaded ad destroys this one before taking its place, and
	 * onDestroyView destroys it along with the view.
	 */
	private var nativeAd: NativeAd? = null
	/**
	 * Set from the navigation arguments in onViewCreated; onMapReady reads it later, and reading
	 * it before assignment would throw.
	 */
	private lateinit var item: TourismItem

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = TourismDetailsBinding.inflate(inflater, container, false).also {
			// Lets bound LiveData expressions follow the view's lifecycle rather than the
			// fragment's, which outlives its view.
			it.lifecycleOwner = viewLifecycleOwner
		}
		return binding.root
	}

	override fun onDestroyView() {
		// Stops the slider's automatic paging and releases the ad before the view is torn down.
		binding.imageSlider.stopSliding()
		nativeAd?.destroy()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		item = args.item

		// Fades in only the card view, over 400 ms.
		enterTransition = Fade().also {
			it.setDuration(400L)
			it.addTarget(R.id.tourism_card_view)
		}
		// The observer gets the fragment so that a false value can call loadNativeAd; each false
		// emission starts a new ad request.
		viewModel.isAdFree().observe(viewLifecycleOwner, AdFreeObserver(binding, this))

		val imageList = ArrayList<SlideModel>()
		for (i in item.images.indices) {
			imageList += SlideModel(item.images[i], ScaleTypes.CENTER_CROP)
		}
		val locale = Locale.getDefault().toString()

		binding.captionText.text = item.name_turkish
		// Any default locale string containing "ar", such as "ar_SA", selects the Arabic name;
		// every other locale gets the plain name.
		binding.extraText.text = if (locale.contains("ar")) item.name_arabic else item.name
		// Only the value "prayer" is swapped for a localized label; any other hours text is shown
		// as stored.
		binding.footerText.text = if (item.hours == "prayer") CategoryLabels.instance.getTourismTypeLabel(item.hours, requireContext()) else item.hours
		// Known closing days map to localized strings; "Monday - Thursday" becomes the two
		// localized day names joined by " - ", and unrecognised values are shown verbatim.
		binding.descriptionText.text = when (item.closed) {
			"Saturday" -> getString(R.string.saturday)
			"Monday" -> getString(R.string.monday)
			"Sunday" -> getString(R.string.sunday)
			"Wednesday" -> getString(R.string.wednesday)
			"Closed for Restoration" -> getString(R.string.closed_restoration)
			"Tuesday" -> getString(R.string.tuesday)
			"Temporarily closed" -> getString(R.string.temporarily_closed)
			"Thursday" -> getString(R.string.thursday)
			"Monday - Thursday" -> "${getString(R.string.monday)} - ${getString(R.string.thursday)}"
			"Friday" -> getString(R.string.friday)
			else -> item.closed
		}
		// Same pattern as the hours: only the value "free" is localized.
		binding.detailText.text = if (item.entrance_fee == "free") CategoryLabels.instance.getTourismTypeLabel(item.entrance_fee, requireContext()) else item.entrance_fee
		binding.infoText.text = item.location_text
		binding.imageSlider.setImageList(imageList)

		// The title acts as a back button by popping this destination off the back stack.
		binding.titleText.setOnClickListener {
			findNavController().popBackStack()
		}

		(childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync(this)
		setupScrollTouch()
	}

	override fun onMapReady(map: GoogleMap?) {
		this@TourismDetailsFragment.map = map
		// Falls back to central Istanbul when the item has no coordinates
		val latlng = LatLng(item.latitude?.takeIf { it != 0.0 } ?: 41.0082, item.longitude?.takeIf { it != 0.0 } ?: 28.9784)
		// The position computed above treats 0.0 like a missing value and falls back per
		// coordinate, so latitude 0.0 with longitude 29.0 yields (41.0082, 29.0).
		map?.apply {
			uiSettings.apply {
				isZoomControlsEnabled = false
				isCompassEnabled = true
				isMapToolbarEnabled = false
			}
			// Street-level zoom 15, rotated 90 degrees so east points up, tilted 30 degrees.
			val cameraPosition = CameraPosition.builder().target(latlng)
				.zoom(15f)
				.bearing(90f)
				.tilt(30f)
				.build()
			// The marker title always uses the plain name, whatever the locale.
			addMarker(MarkerOptions().position(latlng).title(item.name))
			moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
		}

		// Wired only once the map is ready and uses the same coordinates as the marker; the intent
		// is restricted to the Google Maps package.
		binding.actionButton.setOnClickListener {
			requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${latlng.latitude},${latlng.longitude}")).apply {
				setPackage("com.google.android.apps.maps")
			})
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Container transform for the shared element arriving from the previous screen, drawn over
		// the nav host, fitted by height and lasting one second.
		sharedElementEnterTransition = MaterialContainerTransform().also {
			it.fitMode = MaterialContainerTransform.FIT_MODE_HEIGHT
			it.drawingViewId = R.id.nav_host_fragment
			it.duration = 1000L
			it.containerColor = ContextCompat.getColor(requireContext(), R.color.title_background)
		}
	}

	private fun setupScrollTouch() {
		binding.iconView.setOnTouchListener(ScrollTouchListener(binding))
	}

	private fun loadNativeAd() {
		val native = Native()
		activity?.also {
			// native.nativeAd() supplies the ad unit id; nothing is requested unless the fragment
			// is attached to an activity, whose inflater the listener needs.
			AdLoader.Builder(requireContext(), native.nativeAd()).apply {
				forNativeAd(NativeAdLoadedListener(it, this@TourismDetailsFragment, native))
				// Without an ad the content shows all the same.
				withAdListener(object : AdListener() {
					// Reveals the content and stops the loading animation, the same end state as a
					// successful load but without an ad.
					override fun onAdFailedToLoad(error: LoadAdError) {
						binding.scrollView.show()
						binding.loadingAnimation.hide()
					}
				})
			}.build().loadAd(AdRequest.Builder().build())
		}
	}

	private class NativeAdLoadedListener(
		private val activity: Activity,
		private val fragment: TourismDetailsFragment,
		native: Native
	) : NativeAd.OnNativeAdLoadedListener {

		override fun onNativeAdLoaded(nativeAd: NativeAd) {
			// An ad that arrives after the user left the screen is released, not kept.
			if (fragment.view == null) {
				nativeAd.destroy()
				return
			}
			// Releases any ad shown by an earlier request before keeping the new one.
			fragment.nativeAd?.destroy()
			fragment.nativeAd = nativeAd

			// Inflated without a parent; contentFrame is cleared first so it holds only the newest
			// ad.
			val adView = activity.layoutInflater.inflate(R.layout.core_ad_unified, null) as NativeAdView
			AdSizeHelper.populateAdView(nativeAd, adView)

			fragment.binding.apply {
				contentFrame.removeAllViews()
				contentFrame.addView(adView)
				scrollView.show()
				loadingAnimation.hide()
			}
		}
	}

	private class AdFreeObserver(private val binding: TourismDetailsBinding, private val fragment: TourismDetailsFragment) : Observer<Boolean> {
		override fun onChanged(isAdFree: Boolean) {
			// Ad-free users lose the whole bottom card; otherwise the content stays hidden behind
			// the loading animation until the ad loads or fails.
			if (isAdFree) {
				binding.bottomCard.hide()
			} else {
				binding.loadingAnimation.show()
				binding.scrollView.hide()
				fragment.loadNativeAd()
			}
		}
	}

	// Keeps the parent scroll view from intercepting gestures while this view is being touched.
	private class ScrollTouchListener(private val binding: TourismDetailsBinding) : View.OnTouchListener {
		@SuppressLint("ClickableViewAccessibility")
		override fun onTouch(view: View, event: MotionEvent): Boolean {
			// DOWN and MOVE both keep interception off for the whole gesture, and UP hands control
			// back to the scroll view.
			when (event.action) {
				MotionEvent.ACTION_DOWN -> binding.scrollView.requestDisallowInterceptTouchEvent(true)
				MotionEvent.ACTION_MOVE -> binding.scrollView.requestDisallowInterceptTouchEvent(true)
				MotionEvent.ACTION_UP -> {
					binding.scrollView.requestDisallowInterceptTouchEvent(false)
					// Reports the click so accessibility services see it, which the lint
					// suppression above relies on.
					view.performClick()
				}
			}
			// Returning false leaves the event unconsumed, so the view's own touch handling still
			// runs.
			return false
		}
	}
}
