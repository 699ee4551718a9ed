package com.welririx.ssdtrv5.ui.profile.add;

/**
 * Lets a component inject dependencies into an AddDirectory1Fragment.
 */
public interface AddDirectory1Injector {
  void injectAddDirectory1Fragment(AddDirectory1Fragment addDirectory1Fragment);
}
