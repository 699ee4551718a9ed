/*
 * Immutable pair of a country name and an int flag image value, both set once in the constructor
 * and never checked for null.
 */
package com.welririx.ssdtrv5.model;

public final class ExchangeCountry {

    private final String countryName;
    private final int flagImage;

    public ExchangeCountry(String countryName, int flagImage) {
        this.countryName = countryName;
        this.flagImage = flagImage;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final int getFlagImage() {
        return this.flagImage;
    }
}
