/*
 * Exposes, through a Companion singleton, one navigation action without arguments.
 */
package com.welririx.ssdtrv5.ui.profile.add;

import androidx.navigation.NavDirections;

import androidx.navigation.ActionOnlyNavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddDirectoryDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    
    private Companion() {
      super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.navigation.NavDirections actionToProfile() {
      return new ActionOnlyNavDirections(R.id.actionGlobalProfile);
    }

    /**
     * Only delegates to the private constructor; the static Companion field is built through it.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
