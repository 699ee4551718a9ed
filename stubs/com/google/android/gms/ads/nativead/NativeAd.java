// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, plain stand-in): a
// blank ad, with no text and no image.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
