/*
 * Holds the arguments of the directory edit screen and rebuilds them from a navigation Bundle. The
 * DirectoryItem is optional: a missing "directory_item" entry and one stored as null both give a
 * null item. "key" must be present and non-null. fromBundle forwards to ArgsCompanion, and equals
 * and hashCode compare both fields null-safely.
 */
package com.welririx.ssdtrv5.ui.directory.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welririx.ssdtrv5.model.DirectoryItem;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryEditFragmentArgs implements NavArgs {
    public static final ArgsCompanion companion = new ArgsCompanion(null);
    /**
     * Null when the editor is opened without an item, which fromBundle allows.
     */
    private final DirectoryItem directoryItem;
    private final String key;

    public DirectoryEditFragmentArgs(DirectoryItem directoryItem, String key) {
        // Only the key is enforced here, whereas the details arguments reject a null directory as
        // well.
        Intrinsics.checkNotNullParameter(key, "key");
        this.directoryItem = directoryItem;
        this.key = key;
    }

    public final DirectoryItem getDirectoryItem() {
        return this.directoryItem;
    }

    public final String getKey() {
        return this.key;
    }

    public static final DirectoryEditFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DirectoryEditFragmentArgs) {
                DirectoryEditFragmentArgs other = (DirectoryEditFragmentArgs)o;
                if (Intrinsics.areEqual(this.directoryItem, other.directoryItem) && Intrinsics.areEqual(this.key, other.key)) {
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
        DirectoryItem item = this.directoryItem;
        // A null item adds 0, so (null, "k") hashes to 31 * 0 + "k".hashCode().
        int result = (item != null ? item.hashCode() : 0) * 31;
        String keyValue = this.key;
        return result + (keyValue != null ? keyValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DirectoryEditFragmentArgs(directoryItem=" + this.directoryItem + ", key=" + this.key + ")";
    }

    public static final class ArgsCompanion {
        private ArgsCompanion() {

        }

        public final DirectoryEditFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Lets the Bundle find the app's DirectoryItem class when it unmarshals the item.
            bundle.setClassLoader(DirectoryEditFragmentArgs.class.getClassLoader());
            DirectoryItem directoryItem;
            if (bundle.containsKey("directory_item")) {
                // The Parcelable or Serializable check runs only when the entry exists, so a
                // bundle without an item skips it.
                if (!Parcelable.class.isAssignableFrom(DirectoryItem.class)) {
                    String className = DirectoryItem.class.getName();
                    if (!Serializable.class.isAssignableFrom(DirectoryItem.class)) {
                        throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }

                // No null check follows, so an entry that is present but null is kept as a null
                // item.
                directoryItem = (DirectoryItem)bundle.get("directory_item");
            } else {
                directoryItem = null;
            }

            // The key is validated after the item is read, so a bad item type throws before a
            // missing key is reported.
            if (bundle.containsKey("key")) {
                String key = bundle.getString("key");
                if (key == null) {
                    throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
                } else {
                    return new DirectoryEditFragmentArgs(directoryItem, key);
                }
            } else {
                throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
            }
        }

        public ArgsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
