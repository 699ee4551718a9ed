/*
 * Provides the DataStore keys for a cached weather reading through one shared instance. Nine
 * values, including temperature, humidity and pressure, use string keys, so callers store and read
 * them as text; the only long key is goi_weather_update.
 */
package com.welririx.ssdtrv5.data.local;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class WeatherKeys {
    /**
     * Created ahead of the key fields, which works because the private constructor touches none of
     * them.
     */
    public final static WeatherKeys instance = new WeatherKeys();
    private final static Preferences.Key<String> iconKey = PreferencesKeys.stringKey("icon");
    private final static Preferences.Key<String> temperatureKey = PreferencesKeys.stringKey("temperature");
    private final static Preferences.Key<String> feelKey = PreferencesKeys.stringKey("feel");
    /**
     * The description is kept under the name "des", not "description", so any code reading the
     * store by name must use that name.
     */
    private final static Preferences.Key<String> descriptionKey = PreferencesKeys.stringKey("des");
    /**
     * Stored as "sunrise", while the prayer sunrise key uses "shroq", so the two never share an
     * entry.
     */
    private final static Preferences.Key<String> sunriseKey = PreferencesKeys.stringKey("sunrise");
    private final static Preferences.Key<String> sunsetKey = PreferencesKeys.stringKey("sunset");
    private final static Preferences.Key<String> windKey = PreferencesKeys.stringKey("wind");
    private final static Preferences.Key<String> humidityKey = PreferencesKeys.stringKey("humidity");
    private final static Preferences.Key<String> pressureKey = PreferencesKeys.stringKey("pressure");
    private final static Preferences.Key<Long> updateKey = PreferencesKeys.longKey("goi_weather_update");

    public Preferences.Key<String> getDescriptionKey() {
        return descriptionKey;
    }

    public Preferences.Key<String> getFeelKey() {
        return feelKey;
    }

    public Preferences.Key<String> getHumidityKey() {
        return humidityKey;
    }
    public Preferences.Key<String> getIconKey() {
        return iconKey;
    }

    public Preferences.Key<String> getPressureKey() {
        return pressureKey;
    }
    public Preferences.Key<String> getSunriseKey() {
        return sunriseKey;
    }
    public Preferences.Key<String> getSunsetKey() {
        return sunsetKey;
    }
    public Preferences.Key<String> getTemperatureKey() {
        return temperatureKey;
    }
    public Preferences.Key<Long> getUpdateKey() {
        return updateKey;
    }
    public Preferences.Key<String> getWindKey() {
        return windKey;
    }
    private WeatherKeys(){

    }
}
