// Stand-in for com.google.android.gms.maps.model.Dash (play-services-maps, plain stand-in).
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        this.length = length;
    }
}
