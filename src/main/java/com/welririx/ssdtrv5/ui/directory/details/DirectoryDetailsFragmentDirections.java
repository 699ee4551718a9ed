/*
 * Builds the navigation actions that leave the directory details screen. actionSignIn carries no
 * arguments. actionDirectoryEditor wraps an optional DirectoryItem and a required key in
 * ActionDirectoryEditor. Its getArguments writes them under "directory_item" and "key", the same
 * entries DirectoryEditFragmentArgs.fromBundle reads.
 */
package com.welririx.ssdtrv5.ui.directory.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.DirectoryItem;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryDetailsFragmentDirections {
    /**
     * Static entry point for both action factories.
     */
    public static final DirectionsCompanion companion = new DirectionsCompanion(null);

    public static final class DirectionsCompanion {
        private DirectionsCompanion() {

        }

        public final NavDirections actionSignIn() {
            return new ActionOnlyNavDirections(R.id.actionSignIn);
        }

        public final NavDirections actionDirectoryEditor(DirectoryItem directoryItem, String key) {
            // Only the key is checked; a null item is allowed and reaches the editor as a null
            // directory_item.
            Intrinsics.checkNotNullParameter(key, "key");
            return new DirectoryDetailsFragmentDirections.ActionDirectoryEditor(directoryItem, key);
        }

        public DirectionsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionDirectoryEditor implements NavDirections {

        private final DirectoryItem directoryItem;
        private final String key;

        public ActionDirectoryEditor(DirectoryItem directoryItem, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.directoryItem = directoryItem;
            this.key = key;
        }

        @Override
        public int getActionId() {
            return R.id.actionDirectoryEditor;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The type test runs at call time: a Parcelable item goes in with putParcelable,
            // otherwise a Serializable one with putSerializable. If it is neither, no item entry
            // is written and the editor sees it as absent.
            if (Parcelable.class.isAssignableFrom(DirectoryItem.class)) {
                result.putParcelable("directory_item", this.directoryItem);
            } else if (Serializable.class.isAssignableFrom(DirectoryItem.class)) {
                result.putSerializable("directory_item", (Serializable)(Object)this.directoryItem);
            }

            result.putString("key", this.key);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DirectoryDetailsFragmentDirections.ActionDirectoryEditor) {
                    DirectoryDetailsFragmentDirections.ActionDirectoryEditor other = (DirectoryDetailsFragmentDirections.ActionDirectoryEditor)o;
                    // Both fields go through null-safe equality, since directoryItem may be null
                    // here.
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
            // Uses the same 31 * item hash + key hash scheme; a null item contributes 0, so (null,
            // key) hashes to the key's hash alone.
            int result = (item != null ? item.hashCode() : 0) * 31;
            String keyValue = this.key;
            return result + (keyValue != null ? keyValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionDirectoryEditor(directoryItem=" + this.directoryItem + ", key=" + this.key + ")";
        }
    }
}
