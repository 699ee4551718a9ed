package com.welririx.ssdtrv5.ui.profile.add;

/**
 * Lets a component inject dependencies into an AddDirectory2Fragment.
 */
public interface AddDirectory2Injector {
  void injectAddDirectory2Fragment(AddDirectory2Fragment addDirectory2Fragment);
}
