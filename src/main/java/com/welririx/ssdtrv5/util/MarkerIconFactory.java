/*
 * Turns a drawable resource into a Google Maps BitmapDescriptor for use as a marker icon, by
 * drawing it into a bitmap at its intrinsic size.
 */
package com.welririx.ssdtrv5.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class MarkerIconFactory {
    public static final MarkerIconFactory instance = new MarkerIconFactory();

    private MarkerIconFactory() {
    }

    /**
     * Returns null when the drawable cannot be loaded or has no intrinsic size (a shape or color
     * drawable), since a bitmap needs a width and height above 0.
     */
    public final BitmapDescriptor createMarkerIcon(Context context, int drawableRes) {
        BitmapDescriptor descriptor;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // draw paints into the drawable's bounds, which start out empty, so without this step
            // nothing would reach the bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // ARGB_8888 keeps transparency and uses 4 bytes per pixel, so a 48x48 icon takes 9,216
            // bytes.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(bitmap));
            // A new bitmap and descriptor are built on every call; nothing is cached.
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        } else {
            descriptor = null;
        }
        return descriptor;
    }
}
