/*
 * Provides navigation directions from the sign-in screen to the email and phone screens. Each call
 * returns an action that takes no arguments, built from its resource id.
 */
package com.welririx.ssdtrv5.ui.profile.signIn;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignInFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public final NavDirections actionToEmail() {
            return new ActionOnlyNavDirections(R.id.actionEmail);
        }

        public final NavDirections actionToPhone() {
            return new ActionOnlyNavDirections(R.id.actionPhone);
        }

        /**
         * The marker is ignored. This public constructor exists so the static Companion field can
         * be built.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
