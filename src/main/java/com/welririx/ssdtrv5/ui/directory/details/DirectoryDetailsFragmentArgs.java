/*
 * Holds the two required arguments of the directory details screen and rebuilds them from a
 * navigation Bundle. The static fromBundle forwards to ArgsCompanion, which reads the "directory"
 * and "key" entries and rejects a missing or null value for either. It then passes both to the
 * constructor, which checks them for null again. equals and hashCode compare both fields, so two
 * instances built from equal items and keys are interchangeable.
 */
package com.welririx.ssdtrv5.ui.directory.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welririx.ssdtrv5.model.DirectoryItem;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryDetailsFragmentArgs implements NavArgs {
    /**
     * The one shared instance through which the static fromBundle reaches the parsing code.
     */
    public static final ArgsCompanion companion = new ArgsCompanion(null);
    private final DirectoryItem directory;
    private final String key;

    public DirectoryDetailsFragmentArgs(DirectoryItem directory, String key) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(key, "key");
        this.directory = directory;
        this.key = key;
    }

    public final DirectoryItem getDirectory() {
        return this.directory;
    }

    public final String getKey() {
        return this.key;
    }

    public static final DirectoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DirectoryDetailsFragmentArgs) {
                DirectoryDetailsFragmentArgs other = (DirectoryDetailsFragmentArgs)o;
                // Intrinsics.areEqual is a null-safe equals, so the DirectoryItem's own equals
                // decides whether two directories match.
                if (Intrinsics.areEqual(this.directory, other.directory) && Intrinsics.areEqual(this.key, other.key)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        DirectoryItem directoryValue = this.directory;
        // Combines as 31 * directory hash + key hash: a directory hashing to 2 and a key hashing
        // to 5 give 67, and larger values wrap around in int arithmetic. The null branches give 0,
        // though the constructor never admits null.
        int result = (directoryValue != null ? directoryValue.hashCode() : 0) * 31;
        String keyValue = this.key;
        return result + (keyValue != null ? keyValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DirectoryDetailsFragmentArgs(directory=" + this.directory + ", key=" + this.key + ")";
    }

    public static final class ArgsCompanion {
        private ArgsCompanion() {

        }

        public final DirectoryDetailsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Entries holding app classes are unmarshalled with this loader; without it the Bundle
            // may not find DirectoryItem when reading it back.
            bundle.setClassLoader(DirectoryDetailsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("directory")) {
                // Only a Parcelable or Serializable DirectoryItem can travel in a Bundle; any
                // other type throws UnsupportedOperationException before the read.
                if (!Parcelable.class.isAssignableFrom(DirectoryItem.class)) {
                    String className = DirectoryItem.class.getName();
                    if (!Serializable.class.isAssignableFrom(DirectoryItem.class)) {
                        throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }

                // bundle.get returns whichever form was stored, so this cast covers both the
                // parcelled and the serialized case.
                DirectoryItem directory = (DirectoryItem)bundle.get("directory");
                if (directory != null) {
                    String key;
                    // The key is checked only after a non-null directory, so a bundle missing both
                    // reports the directory first.
                    if (bundle.containsKey("key")) {
                        String value = bundle.getString("key");
                        if (value != null) {
                            key = value;
                        } else {
                            throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
                    }

                    return new DirectoryDetailsFragmentArgs(directory, key);
                }

                throw new IllegalArgumentException("Argument \"directory\" is marked as non-null but was passed a null value.");
            } else {
                throw new IllegalArgumentException("Required argument \"directory\" is missing and does not have an android:defaultValue");
            }
        }

        /**
         * The static companion field is built through this constructor; the marker is ignored and
         * may be null.
         */
        public ArgsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
