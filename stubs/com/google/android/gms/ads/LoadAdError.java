// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads, plain stand-in); made
// only by AdLoader's failed loads, which a test turns on with AdLoader.failLoads(true).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    LoadAdError() {
    }
}
