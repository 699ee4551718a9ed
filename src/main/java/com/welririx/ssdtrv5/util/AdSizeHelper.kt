package com.welririx.ssdtrv5.util

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.welririx.ssdtrv5.R

/**
 * Sizes banner ads to the screen and fills the native ad layout (core_ad_unified).
 */
object AdSizeHelper {

    /** The anchored adaptive banner size for the full screen width. */
    fun getAdSize(activity: Activity): AdSize {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // Adaptive banners take the width in dp, e.g. 1080 px at density 2.625 gives 411 dp (the
        // fraction is dropped).
        val adWidth = (metrics.widthPixels / metrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /** Shows the ad's headline, body and call to action; the parts the ad lacks stay hidden. */
    fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Each asset view is registered before setNativeAd, so the ad view knows which views
        // belong to which asset.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        show(adView.headlineView, nativeAd.headline)
        show(adView.bodyView, nativeAd.body)
        show(adView.callToActionView, nativeAd.callToAction)
        adView.setNativeAd(nativeAd)
    }

    /**
     * The view must be a TextView or the cast throws; a null text hides the view, and an empty one
     * stays visible.
     */
    private fun show(view: View, text: String?) {
        (view as TextView).text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
