package com.welririx.ssdtrv5.ui.prayer;

import dagger.internal.Preconditions;

/** Provides the key under which the prayer ViewModel is registered. */
public final class PrayerViewModelKeyProvider {
  /**
   * The key is the class-name string, so it changes whenever PrayerViewModelName changes.
   */
  public static String getViewModelKey() {
    String s = PrayerViewModelName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }
}
