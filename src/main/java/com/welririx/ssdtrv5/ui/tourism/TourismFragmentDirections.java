/*
 * Builds navigation directions from the tourism screen to a list screen, passing the chosen key as
 * a string argument named listKey.
 */
package com.welririx.ssdtrv5.ui.tourism;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TourismFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private static final class ActionList implements NavDirections {
        private final String listKey;

        public ActionList(String listKey) {
            // Rejects a null key before it is stored.
            Intrinsics.checkNotNullParameter(listKey, "listKey");
            this.listKey = listKey;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Stored under the key "listKey" in a fresh bundle on each call.
            __outBundle.putString("listKey", listKey);
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionList;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Matches the exact class, so only another ActionList can be equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionList that = (ActionList) object;
            // Compares keys by value; for example, two actions built with "beach" are equal.
            return Intrinsics.areEqual(listKey, that.listKey);
        }

        @Override
        public int hashCode() {
            // Uses the key's hash, so equal actions have equal hash codes.
            return listKey != null ? listKey.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionList(listKey=" + listKey + ")";
        }
    }

    public static final class Companion {
        private Companion() {}

        public final NavDirections actionList(String listKey) {
            // Throws on a null key here, before the action is built.
            Intrinsics.checkNotNullParameter(listKey, "listKey");
            return new ActionList(listKey);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
