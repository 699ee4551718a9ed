package com.welririx.ssdtrv5.ui.core;

public final class MainViewModelNames {
  /**
   * Returns the fully qualified class name of MainViewModel.
   */
  public static String getMainViewModelName() {
    // The string must match MainViewModel's real package and class name; a rename or move there
    // silently breaks anyone keying on this value.
    return "com.welririx.ssdtrv5.ui.core.MainViewModel";
  }
}
