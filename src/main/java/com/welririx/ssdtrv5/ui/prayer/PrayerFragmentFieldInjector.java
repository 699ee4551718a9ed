/*
 * Writes the given PrayerDatabase straight into the fragment's db field, replacing any earlier
 * value.
 */
package com.welririx.ssdtrv5.ui.prayer;

import com.welririx.ssdtrv5.ui.prayer.data.local.PrayerDatabase;

public final class PrayerFragmentFieldInjector {
  public static void injectDatabase(PrayerFragment instance, PrayerDatabase db) {
    instance.db = db;
  }
}
