package com.welririx.ssdtrv5.data.local;

import f.k.b.g.f_2;

/**
 * Holds the stored keys for prayer times, all Strings, under a single shared instance.
 */
public final class PrayerKeys {

    public final static PrayerKeys instance = new PrayerKeys();

    private final static f.k.b.g.d.a<String> fajrKey = f_2.f("fajr");
    private final static f.k.b.g.d.a<String> sunriseKey = f_2.f("sunrise");
    private final static f.k.b.g.d.a<String> zuhrKey = f_2.f("zuhr");
    private final static f.k.b.g.d.a<String> asrKey = f_2.f("asr");
    private final static f.k.b.g.d.a<String> maghribKey = f_2.f("maghrib");
    private final static f.k.b.g.d.a<String> ishaKey = f_2.f("isha");
    /**
     * This key has no getter, and its name "date" matches ExchangeKeys.dateKey.
     */
    private final static f.k.b.g.d.a<String> updateDateKey = f_2.f("date");
    /**
     * Long update marker, kept separate from the exchange and weather update keys.
     */
    private final static f.k.b.g.d.a<Long> updateKey = f_2.e("goi_prayer_update");

    public final f.k.b.g.d.a<String> getAsrKey() {
        return asrKey;
    }
    public final f.k.b.g.d.a<String> getFajrKey() {
        return fajrKey;
    }
    public final f.k.b.g.d.a<String> getIshaKey() {
        return ishaKey;
    }

    public final f.k.b.g.d.a<String> getMaghribKey() {
        return maghribKey;
    }
    public final f.k.b.g.d.a<Long> getUpdateKey(){
        return updateKey;
    }
    public final f.k.b.g.d.a<String> getSunriseKey() {
        return sunriseKey;
    }

    public final f.k.b.g.d.a<String> getZuhrKey() {
        return zuhrKey;
    }


    private PrayerKeys(){

    }

}
