package com.welririx.ssdtrv5.ui.core;

public final class MainViewModelKeyProvider implements k.a.a {
  public static String getMainViewModelKey() {
    // The key is the class name itself, so it changes whenever MainViewModel is renamed or moved.
    String key = MainViewModelNames.getMainViewModelName();
    i.b.c.c(key);
    return key;
  }
}
