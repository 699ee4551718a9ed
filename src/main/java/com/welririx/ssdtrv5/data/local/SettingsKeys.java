/*
 * Exposes two DataStore keys through one shared instance: a boolean under goi_night_mode and a
 * long under goi_ad_free.
 */
package com.welririx.ssdtrv5.data.local;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SettingsKeys {

    public final static SettingsKeys instance = new SettingsKeys();
    private final static Preferences.Key<Boolean> nightModeKey = PreferencesKeys.booleanKey("goi_night_mode");
    /**
     * Renaming either key string would leave earlier saved values unreadable under the new name.
     */
    private final static Preferences.Key<Long> adFreeKey = PreferencesKeys.longKey("goi_ad_free");

    public  Preferences.Key<Long> getAdFreeKey() {
        return  adFreeKey;
    }


    public  Preferences.Key<Boolean> getNightModeKey() {
        return nightModeKey;
    }

    private SettingsKeys(){

    }
}
