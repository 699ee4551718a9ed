package com.welririx.ssdtrv5.ui.profile.add;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddDirectoryViewModelKey implements Provider {
  // Returns the view model's class name after a non-null check.
  public static String getKey() {
    String className = AddDirectoryViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
