/*
 * Holds the single required navigation argument, the category key, and rebuilds it from a Bundle.
 * fromBundle uses the shared factory, which rejects a bundle without "listKey" or with a null
 * value under it. Equality and the hash code depend only on the key.
 */
package com.welririx.ssdtrv5.ui.tourism.list;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class TourismListArgs implements NavArgs {

    private final String listKey;

    /**
     * The null check here means every instance carries a non-null key, however it was built.
     */
    public TourismListArgs(String listKey) {
        Intrinsics.checkNotNullParameter(listKey, "listKey");
        this.listKey = listKey;
    }

    public final String getListKey() {
        return this.listKey;
    }

    public static final TourismListArgs fromBundle(Bundle bundle) {
        return factory.parseBundle(bundle);
    }

    public String toString() {
        return "TourismListArgs(listKey=" + this.listKey + ")";
    }

    public int hashCode() {
        String key = this.listKey;
        return key != null ? key.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TourismListArgs) {
                TourismListArgs args = (TourismListArgs)other;
                if (Intrinsics.areEqual(this.listKey, args.listKey)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Factory {
        private Factory() {
        }

         public final TourismListArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so the bundle unparcels with this app's
            // classes.
            bundle.setClassLoader(TourismListArgs.class.getClassLoader());
            String listKey;
            // For example, a bundle with listKey "museum" gives TourismListArgs(listKey=museum).
            // An empty bundle throws the missing-argument message, and a null value throws the
            // non-null message.
            if (bundle.containsKey("listKey")) {
                listKey = bundle.getString("listKey");
                if (listKey == null) {
                    throw new IllegalArgumentException("Argument \"listKey\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"listKey\" is missing and does not have an android:defaultValue");
            }

            return new TourismListArgs(listKey);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A single shared factory; the marker constructor only forwards to the private one.
     */
    public static final Factory factory = new Factory(null);
}
