/*
 * Shows today's weather, either freshly fetched through ForecastViewModel or replayed from a
 * Weather record kept by MainViewModel, with a native ad card beneath it. A one-shot read of
 * isUpdateWeather picks the path. A fresh result is formatted into strings, written to the views,
 * and saved back with the fetch time so the replay path can show it later without formatting. Two
 * flags, weatherLoaded and adShown, together with the shared weatherLoading LiveData, decide when
 * the loading dialog goes away: only a false value arriving after both flags are set reveals the
 * scroll view. The enter transition waits for the first pre-draw.
 */
package com.welririx.ssdtrv5.ui.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welririx.ssdtrv5.Native
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.WeatherBinding
import com.welririx.ssdtrv5.intents.ExtensionsKt
import com.welririx.ssdtrv5.model.Weather
import com.welririx.ssdtrv5.ui.core.MainViewModel
import com.welririx.ssdtrv5.ui.weather.format.WeatherFormatter
import com.welririx.ssdtrv5.util.AdSizeHelper
import com.welririx.ssdtrv5.util.LoadingDialog
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class WeatherFragment : HiltWeatherFragment() {
    /**
     * Set in onCreateView and used by every observer and listener below, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: WeatherBinding

    private val mainViewModel: MainViewModel by viewModels()
    private val weatherViewModel: ForecastViewModel by viewModels()
    /**
     * Set once the weather views are filled, or once a fresh load delivers null, and read only by
     * the weatherLoading observer.
     */
    private var weatherLoaded = false
    /**
     * True once the ad side no longer holds the overlay: the ad was placed, its load failed, or
     * the user is ad-free.
     */
    private var adShown = false
    /**
     * The ad currently on screen, kept so it can be destroyed when a new ad replaces it or when
     * the view goes away.
     */
    private var nativeAd: NativeAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WeatherBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the ad before the view hierarchy holding it is torn down.
        nativeAd?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the doOnPreDraw call at the end of this method, which starts the transition
        // again.
        postponeEnterTransition()

        // For ad-free users the card is hidden and no request is made, so only the weather can
        // hold the overlay. Each false emission starts a new request.
        mainViewModel.isAdFree().observe(viewLifecycleOwner) {
            if (it) {
                adShown = true
                binding.adCard.hide()
            } else loadNativeAd()
        }

        // The decision is read once: true fetches fresh weather, false replays the saved record.
        ExtensionsKt.observeOnce(mainViewModel.isUpdateWeather(), viewLifecycleOwner) {
            if (it) {
                weatherViewModel.loadWeather()
                // Registered only after loadWeather is called, inside the one-shot observer, so it
                // is added at most once per view.
                weatherViewModel.weatherLiveData.observe(viewLifecycleOwner) { weather ->
                    weather?.let {
                        // Only the first entry of the weather list supplies the icon and
                        // description.
                        val iconStr = it.weather?.get(0)?.icon
                        val tempStr =
                            it.main?.temp?.toInt().toString()
                        val feelStr =
                            getString(R.string.feel_like, it.main?.feelsLike?.toInt().toString())
                        val desStr = it.weather?.get(0)?.description

                        val pressureStr =
                            getString(R.string.pressure_hpa, it.main?.pressure.toString())
                        // The formatter turns the speed into a text description, using 0.0 when
                        // speed is missing, and the raw speed fills the second slot of the string.
                        val windStr = getString(
                            R.string.wind_kph,
                            WeatherFormatter.getWindDescription(
                                requireContext(),
                                it.wind?.speed ?: 0.0
                            ),
                            it.wind?.speed.toString()
                        )
                        val humStr = getString(R.string.humidity_value, it.main?.humidity.toString())
                        // A missing sunrise or sunset value is passed on as 0.
                        val sunriseStr = WeatherFormatter.formatTime((it.sys?.sunrise ?: 0).toLong())
                        val sunsetStr = WeatherFormatter.formatTime((it.sys?.sunset ?: 0).toLong())

                        binding.apply {
                            temperatureText.text = tempStr
                            feelsLikeText.text = feelStr
                            dateText.text = WeatherFormatter.getTodayDate()
                            stateText.text = desStr

                            pressureText.text = pressureStr
                            windText.text = windStr
                            humidityText.text = humStr
                            sunriseText.text = sunriseStr
                            sunsetText.text = sunsetStr
                            // The animation name from the icon code is looked up as a raw resource
                            // of this package, and the resulting id is handed to the animation
                            // view.
                            weatherIcon.setAnimation(
                                weatherIcon.resources.getIdentifier(
                                    WeatherFormatter.getAnimationName(iconStr),
                                    "raw",
                                    activity?.packageName
                                )
                            )
                            weatherIcon.playAnimation()
                        }

                        // Only the formatted strings are stored, which is why the replay branch
                        // can assign them straight to the views.
                        mainViewModel.saveWeather(
                            Weather(
                                icon = iconStr,
                                temperature = tempStr,
                                feel = feelStr,
                                des = desStr,
                                sunrise = sunriseStr,
                                sunset = sunsetStr,
                                wind = windStr,
                                humidity = humStr,
                                pressure = pressureStr
                            )
                        )
                        // Records when this fetch finished, in milliseconds since the epoch.
                        mainViewModel.setWeatherTime(Calendar.getInstance().timeInMillis)
                    }
                    // The flag is set after the screen is filled, so the loading observer
                    // cannot reveal a half-filled view; a failed call (null) ends the wait too.
                    weatherLoaded = true
                }
            } else {
                // Directly read previous weather
                mainViewModel.weather.observe(viewLifecycleOwner) { weather ->
                    binding.apply {
                        weatherIcon.setAnimation(
                            weatherIcon.resources.getIdentifier(
                                WeatherFormatter.getAnimationName(weather.icon),
                                "raw",
                                activity?.packageName
                            )
                        )
                        weatherIcon.playAnimation()
                        temperatureText.text = weather.temperature
                        // The date is not part of the saved record, so it is computed again on
                        // every replay and always shows the current day.
                        dateText.text = WeatherFormatter.getTodayDate()
                        feelsLikeText.text = weather.feel
                        stateText.text = weather.des
                        sunriseText.text = weather.sunrise
                        sunsetText.text = weather.sunset
                        windText.text = weather.wind
                        humidityText.text = weather.humidity
                        pressureText.text = weather.pressure
                    }
                    weatherLoaded = true
                    // Ends the loading the ad request started, in case the ad came first.
                    weatherViewModel.weatherLoading.value = false
                }
            }
        }
        // The loading overlay is cleared only when both the weather and the ad (or ad-free state,
        // or a failed ad) are ready; a false value arriving before either flag is set leaves the
        // dialog and hidden content in place.
        weatherViewModel.weatherLoading.observe(viewLifecycleOwner) {
            // A null value is ignored, so the overlay stays as it is.
            if (it != null) {
                if (it) {
                    // Any true value shows the dialog and hides the content, whichever side sent
                    // it.
                    LoadingDialog.companion.show(requireContext())
                    binding.scrollView.hide()
                } else if (weatherLoaded && adShown) {
                    // Worked case: the ad fails first, so adShown is true and false is posted
                    // while weatherLoaded is still false, and nothing happens. The saved weather
                    // then sets weatherLoaded and posts false again, which now reaches this
                    // branch.
                    LoadingDialog.companion.dismiss()
                    binding.scrollView.show()
                }
            }
        }

        binding.forecastButton.setOnClickListener {
            // The forecast screen is reached through the generated navigation directions.
            findNavController().navigate(WeatherFragmentDirections.actionToForecast())
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Start the transition once all views have been measured and laid out
        (view.parent as? View)?.doOnPreDraw {
            // Runs once, just before the parent view first draws, after layout is done.
            startPostponedEnterTransition()
        }
    }

    /**
     * Called each time isAdFree emits false.
     */
    private fun loadNativeAd() {
        // Marking loading true here keeps the content hidden until the ad callback, or the failed
        // load, sets it back to false, which is what finally lets the loading observer reveal the
        // screen.
        weatherViewModel.weatherLoading.value = true
        // The object's nativeAd() result is passed as the ad unit id string for the loader.
        val nativeAdProvider = Native()
        // With no activity attached, no request is made and loading is left true.
        activity?.let {
            val adLoader = AdLoader.Builder(requireContext(), nativeAdProvider.nativeAd())
                .forNativeAd { ad: NativeAd ->
                    nativeAd?.destroy()
                    nativeAd = ad
                    // Inflated with no parent; layout parameters are supplied when it is added to
                    // adFrame.
                    val adView = it.layoutInflater
                        .inflate(R.layout.core_ad_unified, null) as NativeAdView
                    AdSizeHelper.populateAdView(ad, adView)
                    // Clears any earlier ad view so that only one is shown at a time.
                    binding.adFrame.removeAllViews()
                    binding.adFrame.addView(adView)
                    adShown = true
                    // Posted after adShown is set, so the observer sees the ad side as ready.
                    weatherViewModel.weatherLoading.value = false
                }
                // Without an ad the weather shows all the same.
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        adShown = true
                        weatherViewModel.weatherLoading.value = false
                    }
                })
                .build()
            // The request runs asynchronously, and its result arrives through the two callbacks
            // above.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
}
