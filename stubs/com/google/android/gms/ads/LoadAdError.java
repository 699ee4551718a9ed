// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads, plain stand-in); the
// stand-in's loads never fail, so none is ever made.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private LoadAdError() {
    }
}
