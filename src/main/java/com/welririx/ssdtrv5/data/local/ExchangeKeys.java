package com.welririx.ssdtrv5.data.local;

import f.k.b.g.f_2;

/**
 * Holds the stored keys for exchange values under a single shared instance. Each currency has a
 * buy key and a sell key of type Float.
 */
public final class ExchangeKeys {
    public final static ExchangeKeys instance = new ExchangeKeys();
    /**
     * The prefix letter of each key name must match the getter that returns it. For example,
     * "dBuy" is returned by getDollarBuyKey, so renaming a name changes where saved values are
     * read from.
     */
    private final static f.k.b.g.d.a<Float> uBuyKey = f_2.c("uBuy");
    private final static f.k.b.g.d.a<Float> uSellKey = f_2.c("uSell");
    private final static f.k.b.g.d.a<Float> eBuyKey = f_2.c("eBuy");
    private final static f.k.b.g.d.a<Float> eSellKey = f_2.c("eSell");
    private final static f.k.b.g.d.a<Float> pBuyKey = f_2.c("pBuy");
    private final static f.k.b.g.d.a<Float> pSellKey = f_2.c("pSell");
    private final static f.k.b.g.d.a<Float> rBuyKey = f_2.c("rBuy");
    private final static f.k.b.g.d.a<Float> rSellKey = f_2.c("rSell");
    private final static f.k.b.g.d.a<Float> dBuyKey = f_2.c("dBuy");
    private final static f.k.b.g.d.a<Float> dSellKey = f_2.c("dSell");
    /**
     * The name "date" is also used by PrayerKeys.updateDateKey, with the same String type.
     */
    private final static f.k.b.g.d.a<String> dateKey = f_2.f("date");
    /**
     * Long value stored under a name distinct from the prayer and weather update keys.
     */
    private final static f.k.b.g.d.a<Long> updateKey = f_2.e("goi_exchange_update");

    public f.k.b.g.d.a<Float> getDollarBuyKey() {
        return dBuyKey;
    }
    public f.k.b.g.d.a<Float> getDollarSellKey() {
        return dSellKey;
    }
    public f.k.b.g.d.a<String> getDateKey() {
        return dateKey;
    }
    public f.k.b.g.d.a<Float> getEuroBuyKey() {
        return eBuyKey;
    }
    public f.k.b.g.d.a<Float> getEuroSellKey() {
        return eSellKey;
    }
    public f.k.b.g.d.a<Long> getUpdateKey(){
        return updateKey;
    }

    public f.k.b.g.d.a<Float> getPoundBuyKey() {
        return pBuyKey;
    }
    public f.k.b.g.d.a<Float> getPoundSellKey() {
        return pSellKey;
    }
    public f.k.b.g.d.a<Float> getRiyalBuyKey() {
        return rBuyKey;
    }
    public f.k.b.g.d.a<Float> getRiyalSellKey() {
        return rSellKey;
    }
    public f.k.b.g.d.a<Float> getUserBuyKey() {
        return uBuyKey;
    }
    public f.k.b.g.d.a<Float> getUserSellKey() {
        return uSellKey;
    }
    private ExchangeKeys(){}
}
