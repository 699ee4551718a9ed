/*
 * Holds the single integer mode argument of the profile editor, read from a Bundle with a default
 * of 0. Instances compare by value: two are equal when their modes match, and hashCode is the mode
 * itself.
 */
package com.welririx.ssdtrv5.ui.profile.editor;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileEditorFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final int mode;

  public ProfileEditorFragmentArgs() {
    // Passes mask 1, so this constructor ends up with mode 0 and the 0 passed as mode is ignored.
    this(0, 1, null);
  }

  public ProfileEditorFragmentArgs(int mode) {
    this.mode = mode;
  }

  // Kotlin default-argument constructor: bit 0 of the mask selects the default mode.
  public ProfileEditorFragmentArgs(int mode, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0 : mode);
  }

  public final int getMode() {
    return this.mode;
  }

  public static final ProfileEditorFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal at once. Otherwise only another ProfileEditorFragmentArgs with
    // the same mode matches, and null fails the instanceof test.
    if (this != other) {
      if (other instanceof ProfileEditorFragmentArgs) {
        ProfileEditorFragmentArgs otherArgs = (ProfileEditorFragmentArgs) other;
        if (mode == otherArgs.mode) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return mode;
  }

  @Override
  public String toString() {
    return "ProfileEditorFragmentArgs(mode=" + mode + ")";
  }

  public static final class Companion {
    
    private Companion() {
      super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.welririx.ssdtrv5.ui.profile.editor.ProfileEditorFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
      // Sets this class's loader before reading, so any parcelled values in the bundle unpack with
      // the app's classes.
      bundle.setClassLoader(ProfileEditorFragmentArgs.class.getClassLoader());
      // A missing "mode" key gives 0, the same as the no-argument constructor. For example, an
      // empty bundle yields mode=0.
      int mode = bundle.containsKey("mode") ? bundle.getInt("mode") : 0;
      return new ProfileEditorFragmentArgs(mode);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
