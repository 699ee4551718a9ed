// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, plain
// stand-in): a marker image, which the stand-in does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
