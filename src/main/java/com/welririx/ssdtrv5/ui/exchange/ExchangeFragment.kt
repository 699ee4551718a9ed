/*
 * Shows sell and buy rates for five currencies, converts a typed amount with the selected
 * currency's sell rate, and shows a native ad while a loading dialog covers the screen. When the
 * view is created, the fragment takes one of two paths. It either fetches fresh rates through
 * ExchangeViewModel, shows them, stores them with MainViewModel and records the time, or it shows
 * the rates MainViewModel already holds. The rates and the ad each set their own flag,
 * exchangeLoaded or adLoaded, and then set exchangeViewModel.loading to false. The loading
 * observer hides the dialog only once both flags are true, so the two can finish in either order.
 */
package com.welririx.ssdtrv5.ui.exchange

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.onItemSelected
import com.afollestad.vvalidator.util.show
import com.welririx.ssdtrv5.Native
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ExchangeBinding
import com.welririx.ssdtrv5.intents.ExtensionsKt
import com.welririx.ssdtrv5.model.Exchange
import com.welririx.ssdtrv5.model.ExchangeCountry
import com.welririx.ssdtrv5.ui.core.MainViewModel
import com.welririx.ssdtrv5.ui.exchange.adapter.CountryAdapter
import com.welririx.ssdtrv5.util.AdSizeHelper
import com.welririx.ssdtrv5.util.LoadingDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Holds the screen's readiness flags and the selected currency. The two view models are scoped to
 * this fragment through viewModels().
 */
@AndroidEntryPoint
class ExchangeFragment : HiltExchangeFragment() {
    /**
     * Set in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: ExchangeBinding
    private val mainViewModel: MainViewModel by viewModels()
    private val exchangeViewModel: ExchangeViewModel by viewModels()
    /**
     * The ad now shown, if any. It is destroyed when a newer ad replaces it and in onDestroy.
     */
    private var nativeAd: NativeAd? = null
    /**
     * True once rates are in place, whether fetched or stored. It is one of the two conditions for
     * dismissing the loading dialog.
     */
    private var exchangeLoaded: Boolean = false
    /**
     * True once the ad is shown, has failed to load, or is not needed because the user is ad-free.
     */
    private var adLoaded: Boolean = false
    /**
     * Ranges from 1 to 5 for USD, euro, GBP, riyal and dinar. Spinner position 0 maps to 1, and so
     * on, and selectedRate indexes with exchangeMode - 1.
     */
    private var exchangeMode: Int = 1

    /** The rate of the currency selected now (exchangeMode 1 to 5). */
    private val selectedRate
        get() = exchangeViewModel.run { listOf(usdRate, euroRate, gbpRate, riyalRate, dinarRate)[exchangeMode - 1] }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ExchangeBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        // Releases the last ad kept in nativeAd.
        nativeAd?.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An ad-free user counts as having the ad already, so adLoaded alone never holds the
        // dialog up. Each false value starts a new ad request.
        mainViewModel.isAdFree().observe(viewLifecycleOwner, { isFree ->
            if (isFree) {
                adLoaded = true
                binding.adCard.hide()
            } else loadNativeAd()
        })
        // The value of isUpdateExchange chooses between fetching fresh rates (true) and reusing
        // the stored ones (false).
        ExtensionsKt.observeOnce(mainViewModel.isUpdateExchange(), viewLifecycleOwner, {
            if (it) {
                exchangeViewModel.getExchangeRate()
                exchangeViewModel.exchange.observe(viewLifecycleOwner, { exchange ->
                    exchange?.let {
                        // A missing field is formatted as 0f. For example, a null uSell shows
                        // formatRate(0f) and is saved as that value.
                        val usdSell =
                            exchangeViewModel.formatRate(exchange.uSell ?: 0f)
                        val usdBuy =
                            exchangeViewModel.formatRate(exchange.uBuy ?: 0f)
                        val euroSell =
                            exchangeViewModel.formatRate(exchange.eSell ?: 0f)
                        val euroBuy =
                            exchangeViewModel.formatRate(exchange.eBuy ?: 0f)
                        val gbpSell =
                            exchangeViewModel.formatRate(exchange.pSell ?: 0f)
                        val gbpBuy =
                            exchangeViewModel.formatRate(exchange.pBuy ?: 0f)
                        val riyalSell =
                            exchangeViewModel.formatRate(exchange.rSell ?: 0f)
                        val riyalBuy =
                            exchangeViewModel.formatRate(exchange.rBuy ?: 0f)
                        val dinarSell =
                            exchangeViewModel.formatRate(exchange.dSell ?: 0f)
                        val dinarBuy =
                            exchangeViewModel.formatRate(exchange.dBuy ?: 0f)
                        val date = exchange.date

                        binding.usdSellTV.text = usdSell
                        binding.usdBuyTV.text = usdBuy
                        binding.euroSellTV.text = euroSell
                        binding.euroBuyTV.text = euroBuy
                        binding.gbpSellTV.text = gbpSell
                        binding.gbpBuyTV.text = gbpBuy
                        binding.riyalSellTV.text = riyalSell
                        binding.riyalBuyTV.text = riyalBuy
                        binding.dinarSellTV.text = dinarSell
                        binding.dinarBuyTV.text = dinarBuy
                        binding.exchangeDate.text = date

                        // Each currency's buy value comes before its sell value here, while the
                        // views above list sell first. The saved numbers are the formatted strings
                        // parsed back, so they match what is shown.
                        mainViewModel.saveExchange(
                            Exchange(
                                usdBuy.toFloat(),
                                usdSell.toFloat(),

                                euroBuy.toFloat(),
                                euroSell.toFloat(),

                                gbpBuy.toFloat(),
                                gbpSell.toFloat(),

                                riyalBuy.toFloat(),
                                riyalSell.toFloat(),

                                dinarBuy.toFloat(),
                                dinarSell.toFloat(),

                                date
                            )
                        )
                        // Conversion always uses the sell rate of each currency.
                        exchangeViewModel.usdRate = usdSell.toFloat()
                        exchangeViewModel.euroRate = euroSell.toFloat()
                        exchangeViewModel.gbpRate = gbpSell.toFloat()
                        exchangeViewModel.riyalRate = riyalSell.toFloat()
                        exchangeViewModel.dinarRate = dinarSell.toFloat()
                        // The result uses the currency already selected, as a typed amount does.
                        updateConvertedAmount(selectedRate)
                        // Records when the rates were last fetched, in milliseconds since the
                        // epoch.
                        mainViewModel.setExchangeTime(Calendar.getInstance().timeInMillis)
                    }
                    // No rates (the document could not be read) end the wait as well, so the
                    // screen is shown without them rather than kept behind the dialog. Loading is
                    // ended here too: the view model's false may have arrived before the rates.
                    exchangeLoaded = true
                    exchangeViewModel.loading.value = false
                })
            } else {
                // Stored values are shown as they are, without formatRate, and a null field leaves
                // its view empty.
                mainViewModel.exchange.observe(viewLifecycleOwner, { exchange ->
                    binding.usdSellTV.text = exchange.uSell?.toString()
                    binding.usdBuyTV.text = exchange.uBuy?.toString()
                    binding.euroSellTV.text = exchange.eSell?.toString()
                    binding.euroBuyTV.text = exchange.eBuy?.toString()
                    binding.gbpSellTV.text = exchange.pSell?.toString()
                    binding.gbpBuyTV.text = exchange.pBuy?.toString()
                    binding.riyalSellTV.text = exchange.rSell?.toString()
                    binding.riyalBuyTV.text = exchange.rBuy?.toString()
                    binding.dinarSellTV.text = exchange.dSell?.toString()
                    binding.dinarBuyTV.text = exchange.dBuy?.toString()
                    binding.exchangeDate.text = exchange.date

                    // A missing sell rate becomes 0f, so any amount in that currency converts to
                    // formatRate(0f).
                    exchangeViewModel.usdRate = exchange.uSell ?: 0f
                    exchangeViewModel.euroRate = exchange.eSell ?: 0f
                    exchangeViewModel.gbpRate = exchange.pSell ?: 0f
                    exchangeViewModel.riyalRate = exchange.rSell ?: 0f
                    exchangeViewModel.dinarRate = exchange.dSell ?: 0f
                    updateConvertedAmount(selectedRate)

                    // Marks the rates as in place so the loading observer may dismiss the dialog.
                    exchangeLoaded = true
                    // Ends the loading the ad request started, in case the ad came first.
                    exchangeViewModel.loading.value = false
                })
            }
        })
        // Because setting false repeats the notification even when the value is already false,
        // each finisher sets false again. For example, if the ad arrives first, adLoaded is true
        // but exchangeLoaded is not, so the dialog stays. When the rates arrive and set false
        // again, both flags hold and the dialog is dismissed.
        exchangeViewModel.loading.observe(viewLifecycleOwner, {
            if (it) {
                LoadingDialog.companion.show(requireContext())
                binding.scrollView.hide()
            } else {
                if (exchangeLoaded && adLoaded) {
                    LoadingDialog.companion.dismiss()
                    binding.scrollView.show()
                }
            }
        })
        // The adapter's item order must match the position-to-mode mapping in the spinner listener
        // below.
        setupCurrencySpinner()
        binding.exchangeConvertEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Recomputes on every edit with the rate of the current mode. An empty or non-numeric
            // field shows "0".
            override fun afterTextChanged(s: Editable?) {
                when (exchangeMode) {
                    1 -> updateConvertedAmount(exchangeViewModel.usdRate)

                    2 -> updateConvertedAmount(exchangeViewModel.euroRate)

                    3 -> updateConvertedAmount(exchangeViewModel.gbpRate)

                    4 -> updateConvertedAmount(exchangeViewModel.riyalRate)

                    5 -> updateConvertedAmount(exchangeViewModel.dinarRate)
                }
            }
        })
        // Changing the currency recomputes the result at once, so the typed amount need not be
        // retyped.
        binding.exchangeSpinner.onItemSelected {
            when (it) {
                0 -> {
                    exchangeMode = 1
                    updateConvertedAmount(exchangeViewModel.usdRate)
                }
                1 -> {
                    exchangeMode = 2
                    updateConvertedAmount(exchangeViewModel.euroRate)
                }
                2 -> {
                    exchangeMode = 3
                    updateConvertedAmount(exchangeViewModel.gbpRate)
                }
                3 -> {
                    exchangeMode = 4
                    updateConvertedAmount(exchangeViewModel.riyalRate)
                }
                4 -> {
                    exchangeMode = 5
                    updateConvertedAmount(exchangeViewModel.dinarRate)
                }
            }
        }
        // Returns to the previous destination in the navigation graph.
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Multiplies the typed amount by the given rate. For example, "10" at a rate of 3.75 passes
     * 37.5 to formatRate. An empty field, or one that is not a number such as ".", shows "0".
     */
    private fun updateConvertedAmount(rate: Float) {
        val amount = binding.exchangeConvertEditText.text.toString()
        binding.exchangeConvertResultTV.text = if (amount.toFloatOrNull() != null) {
            exchangeViewModel.formatRate(amount.toFloat() * rate)
        } else "0"
    }

    private fun loadNativeAd() {
        // Loading is switched on before the request. It is switched off in the ad callback, after
        // the ad view is in place and adLoaded is set, or when the ad fails to load.
        exchangeViewModel.loading.value = true
        // The value from native.nativeAd() is passed to AdLoader.Builder as the ad unit ID.
        val native = Native()
        // No request is made while the fragment has no activity.
        activity?.let { activity ->
            AdLoader.Builder(requireContext(), native.nativeAd())
                .forNativeAd { ad ->
                    nativeAd?.destroy()
                    nativeAd = ad
                    // The layout is inflated without a parent, and its root must be a NativeAdView
                    // for this cast to succeed.
                    val adView = activity
                        .layoutInflater
                        .inflate(
                            R.layout.core_ad_unified, null
                        ) as NativeAdView
                    // The view is filled from the ad before it is attached to the frame.
                    AdSizeHelper.populateAdView(ad, adView)
                    // Clears the frame first, so a repeated load leaves one ad view rather than
                    // several.
                    binding.adFrame.removeAllViews()
                    binding.adFrame.addView(adView)
                    adLoaded = true
                    exchangeViewModel.loading.value = false
                }
                // Without an ad the rates show all the same.
                .withAdListener(object : AdListener() {
                    // A failed ad still counts as done, so the dialog can close once the rates are
                    // in.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        adLoaded = true
                        exchangeViewModel.loading.value = false
                    }
                })
                .build()
                .loadAd(
                    AdRequest
                        .Builder()
                        .build()
                )
        }
    }

    /**
     * Builds five entries, each with a label and a flag drawable. Their order (dollar, euro,
     * pound, riyal, dinar) is the order that spinner positions 0 to 4 and exchangeMode 1 to 5 rely
     * on.
     */
    private fun setupCurrencySpinner() {
        val items = ArrayList<ExchangeCountry>()
        items.add(ExchangeCountry(getString(R.string.us_dollar), R.drawable.ic_united_states))
        items.add(ExchangeCountry(getString(R.string.euro), R.drawable.ic_european))
        items.add(ExchangeCountry(getString(R.string.gpb), R.drawable.ic_united_kingdom))
        items.add(ExchangeCountry(getString(R.string.riyal), R.drawable.ic_saudi_arabia))
        items.add(ExchangeCountry(getString(R.string.dinar), R.drawable.ic_kuwait))

        binding.exchangeSpinner.adapter = CountryAdapter(requireContext(), items)
    }
}
