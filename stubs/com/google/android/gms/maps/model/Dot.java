// Stand-in for com.google.android.gms.maps.model.Dot (play-services-maps, plain stand-in).
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() {
    }
}
