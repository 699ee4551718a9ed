/*
 * Supplies the DataStore string keys for six prayer times, a date string and a long update stamp,
 * through getters on one shared instance created by the class.
 */
package com.welririx.ssdtrv5.data.local;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PrayerKeys {

    /**
     * Built before the key fields initialize, which works because the constructor uses none of
     * them.
     */
    public final static PrayerKeys instance = new PrayerKeys();

    private final static Preferences.Key<String> fajrKey = PreferencesKeys.stringKey("fajr");
    /**
     * Stored under "shroq", not "sunrise", so it never addresses the same entry as the weather
     * sunrise key.
     */
    private final static Preferences.Key<String> sunriseKey = PreferencesKeys.stringKey("shroq");
    private final static Preferences.Key<String> zuhrKey = PreferencesKeys.stringKey("zuhr");
    private final static Preferences.Key<String> asrKey = PreferencesKeys.stringKey("asr");
    private final static Preferences.Key<String> maghribKey = PreferencesKeys.stringKey("maghrib");
    private final static Preferences.Key<String> ishaKey = PreferencesKeys.stringKey("isha");
    /**
     * The Hijri date shown with the times.
     */
    private final static Preferences.Key<String> updateDateKey = PreferencesKeys.stringKey("prayer_date");
    /**
     * The one long key here; its name differs from prayer_date, so the two values are stored apart
     * despite the similar getter names.
     */
    private final static Preferences.Key<Long> updateKey = PreferencesKeys.longKey("goi_prayer_update");

    public final Preferences.Key<String> getAsrKey() {
        return asrKey;
    }
    public final Preferences.Key<String> getFajrKey() {
        return fajrKey;
    }
    public final Preferences.Key<String> getIshaKey() {
        return ishaKey;
    }

    public final Preferences.Key<String> getMaghribKey() {
        return maghribKey;
    }
    public final Preferences.Key<Long> getUpdateKey(){
        return updateKey;
    }
    public final Preferences.Key<String> getUpdateDateKey() {
        return updateDateKey;
    }
    public final Preferences.Key<String> getSunriseKey() {
        return sunriseKey;
    }

    public final Preferences.Key<String> getZuhrKey() {
        return zuhrKey;
    }


    private PrayerKeys(){

    }

}
