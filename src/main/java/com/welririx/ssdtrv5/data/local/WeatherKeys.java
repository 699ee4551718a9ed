package com.welririx.ssdtrv5.data.local;

import f.k.b.g.f_2;

/**
 * Holds the stored keys for weather values under a single shared instance. Every value except the
 * update marker is a String.
 */
public final class WeatherKeys {
    public final static WeatherKeys instance = new WeatherKeys();
    private final static f.k.b.g.d.a<String> iconKey = f_2.f("icon");
    private final static f.k.b.g.d.a<String> temperatureKey = f_2.f("temperature");
    private final static f.k.b.g.d.a<String> feelKey = f_2.f("feel");
    /**
     * The stored name is "des", not "description"; changing it would stop existing saved values
     * from being found.
     */
    private final static f.k.b.g.d.a<String> descriptionKey = f_2.f("des");
    /**
     * The name "sunrise" is also used by PrayerKeys, and both keys have type String.
     */
    private final static f.k.b.g.d.a<String> sunriseKey = f_2.f("sunrise");
    private final static f.k.b.g.d.a<String> sunsetKey = f_2.f("sunset");
    private final static f.k.b.g.d.a<String> windKey = f_2.f("wind");
    private final static f.k.b.g.d.a<String> humidityKey = f_2.f("humidity");
    private final static f.k.b.g.d.a<String> pressureKey = f_2.f("pressure");
    /**
     * Long update marker, distinct from the prayer and exchange update keys.
     */
    private final static f.k.b.g.d.a<Long> updateKey = f_2.e("goi_weather_update");

    public f.k.b.g.d.a<String> getDescriptionKey() {
        return descriptionKey;
    }

    public f.k.b.g.d.a<String> getFeelKey() {
        return feelKey;
    }

    public f.k.b.g.d.a<String> getHumidityKey() {
        return humidityKey;
    }
    public f.k.b.g.d.a<String> getIconKey() {
        return iconKey;
    }

    public f.k.b.g.d.a<String> getPressureKey() {
        return pressureKey;
    }
    public f.k.b.g.d.a<String> getSunriseKey() {
        return sunriseKey;
    }
    public f.k.b.g.d.a<String> getSunsetKey() {
        return sunsetKey;
    }
    public f.k.b.g.d.a<String> getTemperatureKey() {
        return temperatureKey;
    }
    public f.k.b.g.d.a<Long> getUpdateKey() {
        return updateKey;
    }
    public f.k.b.g.d.a<String> getWindKey() {
        return windKey;
    }
    private WeatherKeys(){

    }
}
