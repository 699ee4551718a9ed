/*
 * Builds the navigation action that opens the station dialog. ActionFactory.actionDialog wraps
 * five values into ActionDialogArgs: a station, the station array of its line, a name, an icon
 * label and a color. The navigation library turns this object into the destination id and the
 * arguments Bundle. Value equality, hashing and toString follow the five fields.
 */
package com.welririx.ssdtrv5.ui.transport;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.TransportStation;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransportListFragmentDirections {
    /**
     * A single stateless factory, through which callers reach actionDialog.
     */
    public static final ActionFactory actionFactory = new ActionFactory(null);

    private static final class ActionDialogArgs implements NavDirections {
        private final TransportStation station;
        private final TransportStation[] stations;
        private final String name;
        private final String icon;
        private final int color;


        public ActionDialogArgs(TransportStation station, TransportStation[] stations, String name, String icon, int color) {
            this.station = station;
            this.stations = stations;
            this.name = name;
            this.icon = icon;
            this.color = color;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // TransportStation's type is checked at runtime to choose between putParcelable and
            // putSerializable; a null station is still written under the station key.
            if (Parcelable.class.isAssignableFrom(TransportStation.class)) {
                bundle.putParcelable("station", station);
            } else if (Serializable.class.isAssignableFrom(TransportStation.class)) {
                bundle.putSerializable("station", (Serializable) (Object) station);

            } else {
                throw new UnsupportedOperationException(TransportStation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The station array goes under the line key, and the name, icon and color go under
            // their own keys.
            bundle.putParcelableArray("line", stations);
            bundle.putString("name", name);
            bundle.putString("icon", icon);
            bundle.putInt("color", color);
            return bundle;
        }

        @Override
        public int getActionId() {
            // The navigation library uses this id to find the action, and through it the dialog
            // destination, in the graph.
            return R.id.actionDialog;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof ActionDialogArgs) {
                if (Intrinsics.areEqual(station, ((ActionDialogArgs) other).station)
                        && Intrinsics.areEqual(stations, ((ActionDialogArgs) other).stations)
                        && Intrinsics.areEqual(name, ((ActionDialogArgs) other).name)
                        && Intrinsics.areEqual(icon, ((ActionDialogArgs) other).icon)
                        && color == ((ActionDialogArgs) other).color) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = station != null ? station.hashCode() : 0;
            // Arrays.hashCode hashes the array by content, and each step multiplies the running
            // value by 31; for example, a color of 5 with all other fields null gives 31*0+5 = 5.
            result = 31 * result + (stations != null ? Arrays.hashCode(stations) : 0);
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (icon != null ? icon.hashCode() : 0);
            result = 31 * result + color;
            return result;
        }

        @Override
        public String toString() {
            return "ActionDialog(station=" + station + ", line=" + Arrays.toString(stations) + ", name=" + name + ", icon=" + icon + ", color=" + color + ")";
        }
    }

    public static final class ActionFactory {
        private ActionFactory() {
        }

        public final NavDirections actionDialog(TransportStation station, TransportStation[] stations, String name, String icon, int color) {
            // No argument is checked here, so a null station or a null array is passed on as it
            // is.
            return new ActionDialogArgs(station, stations, name, icon, color);
        }

        public ActionFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
