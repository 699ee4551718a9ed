/*
 * Typed holder for the filter dialog's single navigation argument, directoryKey. fromBundle reads
 * it from the argument bundle, using "restaurants" when the key is absent and throwing when the
 * key is present but null. Equality and hash code depend on the key alone.
 */
package com.welririx.ssdtrv5.ui.directory;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterDialogArgs implements NavArgs {
  public static final FilterDialogArgs.Companion Companion = new FilterDialogArgs.Companion(null);
  private final String directoryKey;

  public final String getDirectoryKey() {
    return this.directoryKey;
  }

  public FilterDialogArgs(String directoryKey) {
    Intrinsics.checkNotNullParameter(directoryKey, "directoryKey");
    this.directoryKey = directoryKey;
  }

  // Falls back to "restaurants" when bit 0 of the mask is set.
  public FilterDialogArgs(String directoryKey, int mask, DefaultConstructorMarker marker) {
    // FilterDialogArgs() passes mask 1, which gives the same "restaurants" default that fromBundle
    // uses for a missing key.
    this((mask & 1) != 0 ? "restaurants" : directoryKey);
  }

  public FilterDialogArgs() {
    this(null, 1, null);
  }

  /**
   * Static shortcut to Companion.fromBundle so Java callers need not go through Companion.
   */
  public static final FilterDialogArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public String toString() {
    return "FilterDialogArgs(directoryKey=" + this.directoryKey + ")";
  }

  @Override
  public int hashCode() {
    String key = this.directoryKey;
    return key != null ? key.hashCode() : 0;
  }

  @Override
  public boolean equals(Object entry) {
    if (this != entry) {
      if (!(entry instanceof FilterDialogArgs)) {
        return false;
      }

      FilterDialogArgs args = (FilterDialogArgs) entry;
      if (!Intrinsics.areEqual(this.directoryKey, args.directoryKey)) {
        return false;
      }
    }

    return true;
  }

  public static final class Companion {
    private Companion() {
    }

    public final FilterDialogArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets this class's loader on the bundle before any value is read, so unparcelled entries
      // resolve with the app's classes.
      bundle.setClassLoader(FilterDialogArgs.class.getClassLoader());
      String directoryKey;
      // Absent and null are handled differently: a bundle without "directoryKey" gives
      // "restaurants", one holding "gym" gives "gym", and one mapping the key to null throws
      // IllegalArgumentException.
      if (bundle.containsKey("directoryKey")) {
        directoryKey = bundle.getString("directoryKey");
        if (directoryKey == null) {
          throw new IllegalArgumentException("Argument \"directoryKey\" is marked as non-null but was passed a null value.");
        }
      } else {
        directoryKey = "restaurants";
      }

      return new FilterDialogArgs(directoryKey);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
