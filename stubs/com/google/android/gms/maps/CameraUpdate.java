// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps, plain stand-in): a
// camera position, or bounds whose centre becomes the target (zoom, tilt and bearing are kept).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
    }

    CameraPosition apply(CameraPosition current) {
        return position != null ? position
                : new CameraPosition(bounds.getCenter(), current.zoom, current.tilt, current.bearing);
    }
}
