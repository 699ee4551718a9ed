// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, plain stand-in): made
// by the GoogleMap stand-in from its options.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
