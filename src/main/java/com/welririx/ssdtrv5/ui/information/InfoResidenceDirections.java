/*
 * Builds the navigation action from the residence screen to its details screen, carrying a type
 * and a title string. toInfoResidenceDetails wraps both strings in a private NavDirections. Its
 * getArguments writes them under "type" and "title", the keys InfoResidenceDetailsArgs.fromBundle
 * reads back on the other side. The action id stays fixed, so two instances differ only by their
 * strings.
 */
package com.welririx.ssdtrv5.ui.information;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfoResidenceDirections {
  public static final InfoResidenceDirections.Companion Companion = new Companion(null);

  /**
   * Immutable value object; equals and hashCode compare both strings null-safely, so equal
   * arguments give equal actions.
   */
  private static final class ActionToInfoResidenceDetails implements NavDirections {
    private final String type;

    private final String title;

    public ActionToInfoResidenceDetails(String type, String title) {
      this.type = type;
      this.title = title;
    }

    @Override
    public int getActionId() {
      return R.id.action_infoResidence_to_infoResidenceDetails;
    }

    @Override
    public Bundle getArguments() {
      // A fresh Bundle on each call, so changes a caller makes to it never reach this action or
      // later calls.
      Bundle __result = new Bundle();
      __result.putString("type", this.type);
      __result.putString("title", this.title);
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToInfoResidenceDetails that = (ActionToInfoResidenceDetails) object;
      if (type != null ? !type.equals(that.type) : that.type != null) {
        return false;
      }
      if (title != null ? !title.equals(that.title) : that.title != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      // Example: type hash a and title hash b give 31*a + b; a null string adds 0.
      result = 31 * result + (type != null ? type.hashCode() : 0);
      result = 31 * result + (title != null ? title.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionInfoResidenceToInfoResidenceDetails("
          + "type=" + type
          + ", "
          + "title=" + title
          + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections toInfoResidenceDetails(String type,
        String title) {
      // No null check here: a null is written into the bundle and only rejected when the details
      // screen parses it with InfoResidenceDetailsArgs.fromBundle.
      return new ActionToInfoResidenceDetails(type, title);
    }
  }
}
