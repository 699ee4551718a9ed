/*
 * Declares five String-returning methods whose bodies are supplied by native code.
 */
package com.welririx.ssdtrv5;

public class Native {
    public native String nativeAd();
    public native String bannerAd();
    public native String interstitialAd();
    public native String rewardedAd();
    public native String weatherKey();

}
