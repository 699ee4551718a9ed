package com.welririx.ssdtrv5.ui.prayer;

// Returns the fully qualified name of the prayer ViewModel
public final class PrayerViewModelName {
  /**
   * Nothing checks this string against the class. It must be updated whenever PrayerViewModel is
   * renamed or moved.
   */
  public static String getViewModelClassName() {
    return "com.welririx.ssdtrv5.ui.prayer.PrayerViewModel";
  }
}
