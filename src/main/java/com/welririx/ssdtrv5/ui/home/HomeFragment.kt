/*
 * Shows the home screen, with a grid of four menu tiles and four buttons that each navigate to
 * another destination. It also shows a video layout and today's date. The view binding exists only
 * between onCreateView and onDestroyView, and requireBinding throws if it is read outside that
 * window. onResume, onPause and onDestroyView pass the fragment's lifecycle on to the video
 * layout. onCreate installs a back-press callback that shows an exit message and finishes the
 * activity when back is pressed twice within two seconds.
 */
package com.welririx.ssdtrv5.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.HomeBinding
import com.welririx.ssdtrv5.model.HomeMenuItem
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.home.HomeFragmentDirections.Companion as HomeDirections
import com.welririx.ssdtrv5.ui.home.menu.MenuAdapter
import com.welririx.ssdtrv5.ui.weather.format.WeatherFormatter
import com.welririx.ssdtrv5.util.ViewExtensionsKt

class HomeFragment : InjectableFragment() {

	/**
	 * Cleared in onDestroyView so the fragment keeps no reference to destroyed views.
	 */
	private var binding: HomeBinding? = null
	/**
	 * The !! throws NullPointerException before onCreateView or after onDestroyView.
	 */
	private val requireBinding: HomeBinding
		get() = binding!!

	private fun setupMenu() {
		// The last argument of each item is the id that the click listener below switches on.
		val menuList = listOf(
			HomeMenuItem(
				R.drawable.ic_weather_icon,
				getString(R.string.weather_forecast),
				ContextCompat.getDrawable(requireContext(), R.drawable.bg_weather),
				1
			),
			HomeMenuItem(
				R.drawable.ic_lira_icon,
				getString(R.string.exchange_rates),
				ContextCompat.getDrawable(requireContext(), R.drawable.bg_exchange),
				2
			),
			HomeMenuItem(
				R.drawable.ic_transport_icon,
				getString(R.string.transportation),
				ContextCompat.getDrawable(requireContext(), R.drawable.bg_transport),
				3
			),
			HomeMenuItem(
				R.drawable.ic_mosque_icon,
				getString(R.string.prayer_time),
				ContextCompat.getDrawable(requireContext(), R.drawable.bg_prayer),
				4
			)
		)

		val adapter = MenuAdapter(menuList)
		// Menu item ids: 1 weather, 2 exchange, 3 transportation, 4 prayer
		adapter.setListener {
			// The when has no else branch, so any id other than 1 to 4 is ignored.
			when (it) {
				1 ->
					findNavController().navigate(
						HomeDirections.actionToWeather()
					)
				2 ->
					findNavController().navigate(
						HomeDirections.actionToExchange()
					)
				3 ->
					findNavController().navigate(
						HomeDirections.actionToTransport()
					)
				4 ->
					findNavController().navigate(
						HomeDirections.actionToPrayer()
					)
			}
		}

		requireBinding.mainTopRV.adapter = adapter
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = HomeBinding.inflate(inflater, container, false)
		// The status bar colour is reset from the theme's colorPrimaryVariant each time the view
		// is created.
		requireActivity().window.statusBarColor =
			ViewExtensionsKt.themeColor(requireContext(), R.attr.colorPrimaryVariant)

		return requireBinding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The video layout must be released before binding is nulled, because requireBinding would
		// throw afterwards.
		requireBinding.videoLayout.onDestroyVideoLayout()
		binding = null
	}

	override fun onPause() {
		super.onPause()
		requireBinding.videoLayout.onPauseVideoLayout()
	}

	override fun onResume() {
		super.onResume()
		requireBinding.videoLayout.onResumeVideoLayout()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// setupMenu reads requireBinding, which works here because onCreateView has already
		// inflated it.
		setupMenu()
		requireBinding.apply {
			dateTv.text = WeatherFormatter.getTodayDate()

			profileButton.setOnClickListener {
				findNavController().navigate(
					HomeDirections.actionToProfile()
				)
			}

			directoryButton.setOnClickListener {
				findNavController().navigate(
					HomeDirections.actionToDirectory()
				)
			}

			tourismButton.setOnClickListener {
				findNavController().navigate(
					HomeDirections.actionToTourism()
				)
			}

			informationButton.setOnClickListener {
				findNavController().navigate(
					HomeDirections.actionToInfo()
				)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A second back press within two seconds finishes the activity
		var backPressedOnce = false
		// Passing this as owner ties the callback to the fragment's lifecycle, so it is removed
		// when the fragment is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(this) {
			if (backPressedOnce) {
				activity?.finish()
			}
			backPressedOnce = true
			(activity as MainActivity).showSnackbar(
				getString(R.string.exit_msg), R.color.blue_500
			)
			// The flag resets on the main thread after 2000 ms. A press at 0 s followed by one at
			// 1.5 s finishes the activity, while a press at 3 s only shows the message again.
			Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
		}
	}
}
