/*
 * Exposes, through a Companion singleton, one navigation action that carries no arguments.
 */
package com.welririx.ssdtrv5.ui.profile.add;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddDirectory2FragmentDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    
    private Companion() {
      super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.navigation.NavDirections actionAddDirectory2() {
      return new ActionOnlyNavDirections(R.id.actionAdd3);
    }

    /**
     * Delegates to the private constructor and is used to create the static Companion field.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
