/*
 * Gives the phone sign-in flow its navigation action back to the home screen, taken from the
 * global directions.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.phone;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneSignInDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public final NavDirections getMainAction() {
            return com.welririx.ssdtrv5.GlobalDirections.companion.actionGlobalHome();
        }

        /**
         * The marker is unused. It forwards to the private constructor for the static Companion
         * field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
