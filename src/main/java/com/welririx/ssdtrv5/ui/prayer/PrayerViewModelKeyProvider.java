package com.welririx.ssdtrv5.ui.prayer;

/** Provides the key under which the prayer ViewModel is registered. */
public final class PrayerViewModelKeyProvider implements k.a.a {
  /**
   * The key is the class-name string, so it changes whenever PrayerViewModelName changes.
   */
  public static String getViewModelKey() {
    String s = PrayerViewModelName.getViewModelClassName();
    i.b.c.c(s);
    return s;
  }
}
