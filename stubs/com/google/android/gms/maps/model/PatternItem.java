// Stand-in for com.google.android.gms.maps.model.PatternItem (play-services-maps, plain stand-in):
// one element of a polyline's stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    PatternItem() {
    }
}
