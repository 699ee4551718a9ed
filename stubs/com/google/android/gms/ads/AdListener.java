// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, plain stand-in); the
// stand-in's loads never fail, so onAdFailedToLoad is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
