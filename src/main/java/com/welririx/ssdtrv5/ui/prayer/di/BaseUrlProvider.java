package com.welririx.ssdtrv5.ui.prayer.di;

public final class BaseUrlProvider {
  /**
   * The prayer-time service's base URL, from the setting prayer.url; it ends in a slash so the
   * service paths resolve under it.
   */
  public static String provide() {
    // The property is read on each call; when it is unset, the default applies.
    return System.getProperty("prayer.url", "https://api.aladhan.com/v1/");
  }
}
