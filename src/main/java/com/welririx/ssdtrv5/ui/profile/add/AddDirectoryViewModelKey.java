package com.welririx.ssdtrv5.ui.profile.add;

public final class AddDirectoryViewModelKey implements k.a.a {
  // Returns the view model's class name after a non-null check.
  public static String getKey() {
    String className = AddDirectoryViewModelName.getClassName();
    i.b.c.c(className);
    return className;
  }
}
