// Stand-in for com.google.android.gms.ads.AdError (play-services-ads, plain stand-in); the
// stand-in's ads never fail, so none is ever made.
package com.google.android.gms.ads;

public class AdError {
    AdError() {
    }
}
