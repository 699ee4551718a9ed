package com.welririx.ssdtrv5.ui.prayer.di;

import com.google.gson.Gson;

public final class GsonProvider {
  /** The Gson instance the prayer responses are read with. */
  public static Gson provide() {
    // Uses default settings, so JSON keys must match field names unless a field is annotated.
    return new Gson();
  }
}
