// Stand-in for com.google.android.gms.ads.AdError (play-services-ads, plain stand-in); made only
// as the LoadAdError of a native load that a test has set to fail.
package com.google.android.gms.ads;

public class AdError {
    AdError() {
    }
}
