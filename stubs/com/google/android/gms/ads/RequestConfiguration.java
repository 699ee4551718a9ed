// Stand-in for com.google.android.gms.ads.RequestConfiguration (play-services-ads, plain
// stand-in): every ad of the stand-in is a blank test ad, so the test devices change nothing.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
