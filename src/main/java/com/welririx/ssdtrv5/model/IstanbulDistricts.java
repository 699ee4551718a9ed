/*
 * Immutable pair of a display label and one Districts constant, both set once in the constructor
 * and never checked for null.
 */
package com.welririx.ssdtrv5.model;

public final class IstanbulDistricts {

    private final String displayName;
    private final Districts value;

    public IstanbulDistricts(String displayName, Districts value) {
        this.displayName = displayName;
        this.value = value;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Districts getValue() {
        return this.value;
    }
}
