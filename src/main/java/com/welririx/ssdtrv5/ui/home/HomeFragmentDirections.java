/*
 * Builds navigation directions away from the home screen. The static Companion holds one method
 * per destination, and each method returns a new ActionOnlyNavDirections that wraps one action id
 * and carries no arguments.
 */
package com.welririx.ssdtrv5.ui.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class HomeFragmentDirections {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        @NotNull
        public final NavDirections actionToPrayer() {
            // Each call makes a new object. The action id must exist in the navigation graph the
            // controller uses, or navigating with it fails.
            return new ActionOnlyNavDirections(R.id.actionPrayer);
        }

        @NotNull
        public final NavDirections actionToWeather() {
            return new ActionOnlyNavDirections(R.id.actionWeather);
        }

        @NotNull
        public final NavDirections actionToExchange() {
            return new ActionOnlyNavDirections(R.id.actionExchange);
        }

        @NotNull
        public final NavDirections actionToDirectory() {
            return new ActionOnlyNavDirections(R.id.actionDirectory);
        }

        @NotNull
        public final NavDirections actionToProfile() {
            return new ActionOnlyNavDirections(R.id.actionProfile);
        }

        @NotNull
        public final NavDirections actionToTransport() {
            return new ActionOnlyNavDirections(R.id.actionTransport);
        }

        @NotNull
        public final NavDirections actionToInfo() {
            return new ActionOnlyNavDirections(R.id.actionInfo);
        }

        @NotNull
        public final NavDirections actionToTourism() {
            return new ActionOnlyNavDirections(R.id.actionTourism);
        }

        /**
         * Private, so outside code can reach it only through the marker overload below.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
