/*
 * Supplies the MainViewModel key string from MainViewModelNames, rejecting a null through Dagger's
 * provides-method null check.
 */
package com.welririx.ssdtrv5.ui.core;

import dagger.internal.Preconditions;

public final class MainViewModelKeyProvider {
  public static String getMainViewModelKey() {
    String key = MainViewModelNames.getMainViewModelName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
