package com.welririx.ssdtrv5.ui.prayer;

/** Injects the dependencies of a {@link PrayerFragment}. */
public interface PrayerFragmentInjector {
  /**
   * Called once per fragment, from HiltPrayerFragment.inject, after the component context exists.
   */
  void injectPrayerFragment(PrayerFragment prayerFragment);
}
