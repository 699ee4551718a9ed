/*
 * Exposes, through a Companion singleton, one navigation action that carries no arguments.
 */
package com.welririx.ssdtrv5.ui.profile.add;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddDirectory1FragmentDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    
    private Companion() {
      super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.navigation.NavDirections actionAddDirectory1() {
      return new ActionOnlyNavDirections(R.id.actionAdd2);
    }

    /**
     * Only delegates to the private constructor; the static Companion field is created through it.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
