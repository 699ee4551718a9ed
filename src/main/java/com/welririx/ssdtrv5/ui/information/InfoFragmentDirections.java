/*
 * Supplies the navigation actions that leave the info screen. Each Companion method wraps one R.id
 * action in an ActionOnlyNavDirections, which carries no arguments, ready to pass to a
 * NavController. Callers reach the methods through the static Companion instance.
 */
package com.welririx.ssdtrv5.ui.information;

import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfoFragmentDirections {
  public static final InfoFragmentDirections.Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker is ignored; the static field passes null here to build the single instance.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections toInfoCost() {
      return new ActionOnlyNavDirections(R.id.actionInfoCost);
    }

    public final NavDirections toInfoTransport() {
      return new ActionOnlyNavDirections(R.id.actionInfoTransport);
    }

    public final NavDirections toInfoPhone() {
      return new ActionOnlyNavDirections(R.id.actionInfoPhone);
    }

    public final NavDirections toInfoResidence() {
      return new ActionOnlyNavDirections(R.id.actionInfoResidence);
    }

    public final NavDirections toInfoMoney() {
      return new ActionOnlyNavDirections(R.id.actionInfoMoney);
    }
  }
}
