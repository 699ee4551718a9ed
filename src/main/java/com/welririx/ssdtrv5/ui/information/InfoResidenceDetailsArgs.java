/*
 * Holds the two string arguments of the residence details screen and rebuilds them from a
 * navigation Bundle. fromBundle reads the keys "type" and "title", the same keys
 * InfoResidenceDirections writes, and rejects a missing key or a null value. An instance it
 * returns therefore never holds null, though the public constructor accepts nulls. equals,
 * hashCode and toString work on both fields by value.
 */
package com.welririx.ssdtrv5.ui.information;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfoResidenceDetailsArgs implements NavArgs {
  private final String type;

  private final String title;

  public InfoResidenceDetailsArgs(String type, String title) {
    this.type = type;
    this.title = title;
  }

  public String getType() {
    return this.type;
  }

  public String getTitle() {
    return this.title;
  }

  public static final InfoResidenceDetailsArgs.Companion Companion = new Companion(null);

  public static final InfoResidenceDetailsArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final InfoResidenceDetailsArgs fromBundle(Bundle bundle) {
      // Set before any read so unparcelling uses this class's loader.
      bundle.setClassLoader(InfoResidenceDetailsArgs.class.getClassLoader());
      // Presence is checked separately from nullness: a key mapped to null passes this check, then
      // fails the next one with its own message.
      if (!bundle.containsKey("type")) {
        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
      }
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      // Type is checked first, so a bundle missing both keys reports "type".
      if (!bundle.containsKey("title")) {
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      return new InfoResidenceDetailsArgs(type, title);
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    InfoResidenceDetailsArgs that = (InfoResidenceDetailsArgs) object;
    // Null-safe comparison: two null types count as equal, and a null against a non-null does not.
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
    // Example: with type hash a and title hash b, the result is 31*a + b, wrapping on int
    // overflow; a null field adds 0.
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InfoResidenceDetailsArgs("
        + "type=" + type
        + ", "
        + "title=" + title
        + ")";
  }
}
