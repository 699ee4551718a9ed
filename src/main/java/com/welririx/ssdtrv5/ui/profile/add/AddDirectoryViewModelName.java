package com.welririx.ssdtrv5.ui.profile.add;

/**
 * Supplies the fully qualified class name of AddDirectoryViewModel as a string.
 */
public final class AddDirectoryViewModelName {
  public static String getClassName() {
    return "com.welririx.ssdtrv5.ui.profile.add.AddDirectoryViewModel";
  }
}
