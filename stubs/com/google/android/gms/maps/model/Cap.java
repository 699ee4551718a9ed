// Stand-in for com.google.android.gms.maps.model.Cap (play-services-maps, plain stand-in): how a
// polyline's end is drawn.
package com.google.android.gms.maps.model;

public class Cap {
    Cap() {
    }
}
