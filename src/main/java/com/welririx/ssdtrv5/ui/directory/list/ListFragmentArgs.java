/*
 * Holds the two navigation arguments of the directory list screen, a DirectoryFilter and a
 * directory key, and rebuilds them from a Bundle. fromBundle delegates to
 * Companion.createFromBundle. Both arguments must be present and non-null, or an
 * IllegalArgumentException names the missing one. Equality, hashing and the string form are based
 * on the values of both fields.
 */
package com.welririx.ssdtrv5.ui.directory.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.welririx.ssdtrv5.model.DirectoryFilter;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class ListFragmentArgs implements NavArgs {

  public static final Companion Companion = new Companion(null);

  private final DirectoryFilter filter;

  private final String directoryKey;

  public ListFragmentArgs(DirectoryFilter filter, String directoryKey) {
    this.filter = filter;
    this.directoryKey = directoryKey;
  }

  public final DirectoryFilter getFilter() {
    return this.filter;
  }

  public final String getDirectoryKey() {
    return this.directoryKey;
  }

  public static final ListFragmentArgs fromBundle(Bundle bundle) {
    return Companion.createFromBundle(bundle);
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ListFragmentArgs)) {
      return false;
    }
    ListFragmentArgs other = (ListFragmentArgs) object;
    if (!Intrinsics.areEqual(filter, other.filter)) {
      return false;
    }
    if (!Intrinsics.areEqual(directoryKey, other.directoryKey)) {
      return false;
    }
    return true;
  }

  /**
   * Example: the filter hash times 31, plus the key hash; a null field counts as 0.
   */
  public int hashCode() {
    return (filter != null ? filter.hashCode() : 0) * 31
        + (directoryKey != null ? directoryKey.hashCode() : 0);
  }

  public String toString() {
    return "ListFragmentArgs(filter=" + filter + ", directoryKey=" + directoryKey + ")";
  }

  /**
   * Holds the Bundle parsing so that fromBundle can stay static; the marker constructor only
   * forwards to the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ListFragmentArgs createFromBundle(Bundle bundle) {
      DirectoryFilter filter;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader must be set before the DirectoryFilter stored in the Bundle can be read
      // back.
      bundle.setClassLoader(ListFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("filter")) {
        throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(DirectoryFilter.class) && !Serializable.class.isAssignableFrom(DirectoryFilter.class)) {
        throw new UnsupportedOperationException(DirectoryFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
        filter = (DirectoryFilter)bundle.get("filter");
        if (filter == null) {
          throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("directoryKey")) {
          throw new IllegalArgumentException("Required argument \"directoryKey\" is missing and does not have an android:defaultValue");
        } else {
          String directoryKey = bundle.getString("directoryKey");
          if (directoryKey == null) {
            throw new IllegalArgumentException("Argument \"directoryKey\" is marked as non-null but was passed a null value.");
          } else {
            return new ListFragmentArgs(filter, directoryKey);
          }
        }
      }
    }
  }
}
