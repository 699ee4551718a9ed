/*
 * Navigation directions out of the profile screen, reached through the shared actions object. The
 * add and login actions take no arguments, while the editor action carries an int mode.
 * ActionEditor compares and hashes by mode alone, so two editor directions with the same mode are
 * equal.
 */
package com.welririx.ssdtrv5.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.ActionOnlyNavDirections;

public final class ProfileDirections {
    public static final Actions actions = new Actions(null);

    private static final class ActionEditor implements NavDirections {
        private final int mode;

        public ActionEditor(int mode) {
            this.mode = mode;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("mode", mode);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionEditor;
        }

        /**
         * No-argument form: mask 1 marks mode as omitted, so mode becomes 0.
         */
        public ActionEditor() {
            this(0, 1, null);
        }

        // Bit 0 of the mask means the mode argument was omitted and defaults to 0.
        public ActionEditor(int mode, int mask, DefaultConstructorMarker marker) {
            // For example, (5, 1, null) gives mode 0, while (5, 0, null) keeps 5; only bit 0 is
            // tested.
            this((mask & 1) != 0 ? 0 : mode);
        }

        public boolean equals(Object other) {
            // Leaving the labelled block means equal, either the same reference or the same mode;
            // every other case returns false.
            matches: {
                if (this != other) {
                    if (other instanceof ProfileDirections.ActionEditor) {
                        ProfileDirections.ActionEditor editor = (ProfileDirections.ActionEditor)other;
                        if (this.mode == editor.mode) {
                            break matches;
                        }
                    }

                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            // mode itself is the hash, which matches equals comparing only mode.
            return this.mode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ActionEditor(mode=");
            builder.append(this.mode);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Actions {
        private Actions() {
        }

        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Plain action ids with no arguments, used for add and login.
         */
        public final NavDirections toAdd() {
            return new ActionOnlyNavDirections(R.id.actionAdd1);
        }

        public final NavDirections toEditor(int mode) {
            return new ProfileDirections.ActionEditor(mode);
        }

        public final NavDirections toLogin() {
            return new ActionOnlyNavDirections(R.id.actionLogin);
        }
    }
}
