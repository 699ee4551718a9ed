/*
 * Builds the navigation action from the directory screen to the filter screen.
 * Companion.actionFilter takes a non-null category key and wraps it in ActionFilter, whose action
 * id is R.id.actionFilter and whose argument bundle holds the key under "directoryKey", the same
 * name FilterDialogArgs.fromBundle reads.
 */
package com.welririx.ssdtrv5.ui.directory;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DirectoryFragmentDirections {
  public static final DirectoryFragmentDirections.Companion Companion = new DirectoryFragmentDirections.Companion(null);

  private static final class ActionFilter implements NavDirections {
    private final String directoryKey;

    public ActionFilter(String directoryKey) {
      Intrinsics.checkNotNullParameter(directoryKey, "directoryKey");
      this.directoryKey = directoryKey;
    }

    @Override
    public int getActionId() {
      return R.id.actionFilter;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle on each call, so changes to one returned bundle do not reach the action or
      // other callers.
      Bundle result = new Bundle();
      result.putString("directoryKey", this.directoryKey);
      return result;
    }

    // Falls back to "restaurants" when bit 0 of the mask is set.
    public ActionFilter(String directoryKey, int mask, DefaultConstructorMarker marker) {
      // ActionFilter() passes mask 1, so it ends up with directoryKey "restaurants"; mask 0 keeps
      // the given key, which the main constructor then null-checks.
      this((mask & 1) != 0 ? "restaurants" : directoryKey);
    }

    public ActionFilter() {
      this(null, 1, null);
    }

    @Override
    public String toString() {
      return "ActionFilter(directoryKey=" + this.directoryKey + ")";
    }

    @Override
    public int hashCode() {
      // hashCode and equals both go by directoryKey alone, so two actions built with the same key
      // are equal and hash alike.
      return this.directoryKey != null ? this.directoryKey.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof ActionFilter) {
          ActionFilter other = (ActionFilter) o;
          if (Intrinsics.areEqual(this.directoryKey, other.directoryKey)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public final NavDirections actionFilter(String directoryKey) {
      Intrinsics.checkNotNullParameter(directoryKey, "directoryKey");
      // The key is checked here as well as in the constructor, so a null fails at the public entry
      // point.
      return new ActionFilter(directoryKey);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
