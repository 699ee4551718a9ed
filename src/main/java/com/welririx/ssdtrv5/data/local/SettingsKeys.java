package com.welririx.ssdtrv5.data.local;

import f.k.b.g.f_2;

/**
 * Holds the stored keys for app settings under a single shared instance.
 */
public final class SettingsKeys {

    public final static SettingsKeys instance = new SettingsKeys();
    private final static f.k.b.g.d.a<Boolean> nightModeKey = f_2.a("goi_night_mode");
    /**
     * Stored as a Long rather than a Boolean, unlike the night mode key.
     */
    private final static f.k.b.g.d.a<Long> adFreeKey = f_2.e("goi_ad_free");

    public  f.k.b.g.d.a<Long> getAdFreeKey() {
        return  adFreeKey;
    }


    public  f.k.b.g.d.a<Boolean> getNightModeKey() {
        return nightModeKey;
    }

    private SettingsKeys(){

    }
}
