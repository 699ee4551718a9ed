/*
 * Builds navigation directions from the email profile screen. It offers the shared home action and
 * a register action that carries an integer runMode argument in its bundle.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.email;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileEmailFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Private, so callers only see it as the NavDirections returned by actionRegister.
     */
    private static final class ActionRegister implements NavDirections {
        private final int runMode;

        public ActionRegister(int runMode) {
            this.runMode = runMode;
        }

        @Override
        public Bundle getArguments() {
            // A fresh bundle is built on each call, so changing a returned bundle does not touch
            // the action's stored runMode.
            Bundle __outBundle = new Bundle();
            __outBundle.putInt("runMode", runMode);
            return __outBundle;
        }

        // Uses the default runMode of 0 when bit 0 of mask is set.
        public ActionRegister(int runMode, int mask, DefaultConstructorMarker marker) {
            // For example, runMode 5 with mask 1 yields 0, while runMode 5 with mask 0 keeps 5.
            this((mask & 1) != 0 ? 0 : runMode);
        }

        public ActionRegister() {
            this(0, 1, null);
        }

        @Override
        public int getActionId() {
            return R.id.actionRegister;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Compares exact classes, so only another ActionRegister can be equal, and then only
            // by runMode.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRegister that = (ActionRegister) object;
            return runMode == that.runMode;
        }

        @Override
        public int hashCode() {
            // Returns runMode itself, which stays consistent with equals comparing only that
            // field.
            return runMode;
        }

        @Override
        public String toString() {
            return "ActionRegister(runMode=" + runMode + ")";
        }
    }

    public static final class Companion {
        private Companion() {}

        public final NavDirections getMainAction() {
            return com.welririx.ssdtrv5.GlobalDirections.companion.actionGlobalHome();
        }

        public final NavDirections actionRegister(int runMode) {
            return new ActionRegister(runMode);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
