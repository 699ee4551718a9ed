// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, an ad service: plain
// stand-in). It counts the requests built, so a test can tell whether a screen asked for an ad.
package com.google.android.gms.ads;

public class AdRequest {
    private static int requestCount;

    private AdRequest() {
        requestCount++;
    }

    /** Stand-in only, for tests: how many requests have been built since the process started. */
    public static int getRequestCount() {
        return requestCount;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
