/*
 * Holds the sign-up screen's navigation argument runMode and rebuilds it from a bundle, where a
 * missing key yields the default of 0. Equality and hashing use runMode alone.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.email;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpFragmentArgs implements NavArgs {
    public static final SignUpFragmentArgs.Companion Companion = new SignUpFragmentArgs.Companion(null);
    private final int runMode;

    public final int getRunMode() {
        return this.runMode;
    }

    public SignUpFragmentArgs(int runMode) {
        super();
        this.runMode = runMode;
    }

    // Uses the default runMode of 0 when bit 0 of mask is set.
    public SignUpFragmentArgs(int runMode, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with runMode 3 gives runMode 0, while mask 0 keeps 3.
        this((mask & 1) != 0 ? 0 : runMode);
    }

    public SignUpFragmentArgs() {
        this(0, 1, null);
    }

    /**
     * Static entry point for callers that read the arguments from a fragment's bundle.
     */
    public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public String toString() {
        return "SignUpFragmentArgs(runMode=" + this.runMode + ")";
    }

    public int hashCode() {
        return this.runMode;
    }

    /**
     * Equal only when the other object is a SignUpFragmentArgs with the same runMode. Null and
     * other types are never equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignUpFragmentArgs) {
                SignUpFragmentArgs that = (SignUpFragmentArgs)other;
                if (this.runMode == that.runMode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final SignUpFragmentArgs fromBundle(Bundle bundle) {
            // Throws if bundle is null, before the bundle is touched.
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.setClassLoader(SignUpFragmentArgs.class.getClassLoader());
            int runMode;
            if (bundle.containsKey("runMode")) {
                runMode = bundle.getInt("runMode");
            } else {
                // A missing key falls back to 0, matching the no-argument constructor.
                runMode = 0;
            }

            return new SignUpFragmentArgs(runMode);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
