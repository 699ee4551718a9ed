/*
 * Holds the navigation arguments for the details screen: a non-null TourismItem under "item" and a
 * non-null String under "key". fromBundle delegates to Companion.readArgs, which checks that each
 * key is present and non-null and throws IllegalArgumentException otherwise. equals and hashCode
 * compare both fields by value.
 */
package com.welririx.ssdtrv5.ui.tourism.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welririx.ssdtrv5.model.TourismItem;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TourismDetailsFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final TourismItem item;
    private final String key;

    public TourismDetailsFragmentArgs(TourismItem item, String key) {
        this.item = item;
        this.key = key;
    }

    public final TourismItem getItem() {
        return this.item;
    }

    public static final TourismDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.readArgs(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise both fields must match, and null equals
        // null.
        if (this != obj) {
            if (!(obj instanceof TourismDetailsFragmentArgs)) {
                return false;
            }
            TourismDetailsFragmentArgs other = (TourismDetailsFragmentArgs) obj;
            if (!Intrinsics.areEqual(item, other.item) || !Intrinsics.areEqual(key, other.key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        TourismItem tourismItem = item;
        // Combines the two fields as 31 × hash(item) + hash(key), with a null field counting as 0.
        // For example, item hash 2 and key hash 5 give 67.
        int hashCode = (tourismItem != null ? tourismItem.hashCode() : 0) * 31;
        String keyValue = key;
        return hashCode + (keyValue != null ? keyValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TourismDetailsFragmentArgs(item=" + item + ", key=" + key + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final TourismDetailsFragmentArgs readArgs(Bundle bundle) {
            // The bundle's class loader is set to this class's loader so the stored TourismItem
            // can be unmarshalled when "item" is read.
            bundle.setClassLoader(TourismDetailsFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("item")) {
                throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(TourismItem.class) || Serializable.class.isAssignableFrom(TourismItem.class)) {
                TourismItem tourismItem = (TourismItem) bundle.get("item");
                if (tourismItem == null) {
                    throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("key")) {
                    throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
                } else {
                    // getString returns null both for a stored null and for a non-String value,
                    // and either case ends in the null-value exception below.
                    String key = bundle.getString("key");
                    if (key != null) {
                        return new TourismDetailsFragmentArgs(tourismItem, key);
                    }
                    throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TourismItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        /**
         * Delegates to the private constructor and is used to build the single static Companion
         * instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
