// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, plain stand-in): nothing to
// set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
