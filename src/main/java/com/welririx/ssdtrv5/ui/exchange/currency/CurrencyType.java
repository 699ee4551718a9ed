/*
 * Five currencies, each paired with a fixed integer code that getCode returns unchanged.
 */
package com.welririx.ssdtrv5.ui.exchange.currency;

public enum CurrencyType {
    US_DOLLAR(0), GBP(4), EURO(3), KUWAITI_DINAR(8), SAUDI_RIYAL(10);

    private int code;

    CurrencyType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
