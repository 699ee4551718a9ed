/*
 * Gives the email sign-in flow its navigation action back to the home screen.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.email;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmailNavigationDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Same main action as ProfileEmailFragmentDirections, taken from the shared
         * global action to home.
         */
        public final NavDirections getMainAction() {
            return com.welririx.ssdtrv5.GlobalDirections.companion.actionGlobalHome();
        }

        /**
         * Ignores its marker and defers to the private constructor so that the static Companion
         * field can be created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
