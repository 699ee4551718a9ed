// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, plain stand-in); the
// stand-in's native loads fail, calling onAdFailedToLoad, only once a test has set
// AdLoader.failLoads(true).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
