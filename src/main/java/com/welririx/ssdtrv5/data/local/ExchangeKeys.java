/*
 * Holds the Preferences DataStore keys for the stored buy and sell rates of five currencies, plus
 * a date string and a long stamp under goi_exchange_update. The class creates a single instance
 * and the private constructor blocks others; each getter returns the same static key object every
 * time, so reads and writes through it address one stored entry by name.
 */
package com.welririx.ssdtrv5.data.local;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class ExchangeKeys {
    /**
     * Created before the key fields below are initialized, which works because the constructor
     * reads none of them; getters run only after class initialization completes.
     */
    public final static ExchangeKeys instance = new ExchangeKeys();
    /**
     * The prefix letter of each key name must match the getter that returns it. For example,
     * "dBuy" is returned by getDinarBuyKey, so renaming a name changes where saved values are
     * read from.
     */
    private final static Preferences.Key<Float> uBuyKey = PreferencesKeys.floatKey("uBuy");
    private final static Preferences.Key<Float> uSellKey = PreferencesKeys.floatKey("uSell");
    private final static Preferences.Key<Float> eBuyKey = PreferencesKeys.floatKey("eBuy");
    private final static Preferences.Key<Float> eSellKey = PreferencesKeys.floatKey("eSell");
    private final static Preferences.Key<Float> pBuyKey = PreferencesKeys.floatKey("pBuy");
    private final static Preferences.Key<Float> pSellKey = PreferencesKeys.floatKey("pSell");
    private final static Preferences.Key<Float> rBuyKey = PreferencesKeys.floatKey("rBuy");
    private final static Preferences.Key<Float> rSellKey = PreferencesKeys.floatKey("rSell");
    private final static Preferences.Key<Float> dBuyKey = PreferencesKeys.floatKey("dBuy");
    private final static Preferences.Key<Float> dSellKey = PreferencesKeys.floatKey("dSell");
    /**
     * Stored under the plain name "date", so any other key named "date" in the same store would
     * address the same entry.
     */
    private final static Preferences.Key<String> dateKey = PreferencesKeys.stringKey("date");
    /**
     * The only long key here; its name carries the goi_ prefix, unlike the rate and date keys.
     */
    private final static Preferences.Key<Long> updateKey = PreferencesKeys.longKey("goi_exchange_update");

    public Preferences.Key<Float> getDinarBuyKey() {
        return dBuyKey;
    }
    public Preferences.Key<Float> getDinarSellKey() {
        return dSellKey;
    }
    public Preferences.Key<String> getDateKey() {
        return dateKey;
    }
    public Preferences.Key<Float> getEuroBuyKey() {
        return eBuyKey;
    }
    public Preferences.Key<Float> getEuroSellKey() {
        return eSellKey;
    }
    public Preferences.Key<Long> getUpdateKey(){
        return updateKey;
    }

    public Preferences.Key<Float> getPoundBuyKey() {
        return pBuyKey;
    }
    public Preferences.Key<Float> getPoundSellKey() {
        return pSellKey;
    }
    public Preferences.Key<Float> getRiyalBuyKey() {
        return rBuyKey;
    }
    public Preferences.Key<Float> getRiyalSellKey() {
        return rSellKey;
    }
    public Preferences.Key<Float> getUsdBuyKey() {
        return uBuyKey;
    }
    public Preferences.Key<Float> getUsdSellKey() {
        return uSellKey;
    }
    private ExchangeKeys(){}
}
