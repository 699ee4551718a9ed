package com.welririx.ssdtrv5.ui.profile.add;

import dagger.internal.Preconditions;

public final class AddDirectoryViewModelKey {
  // Returns the view model's class name after a non-null check.
  public static String getKey() {
    String className = AddDirectoryViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
