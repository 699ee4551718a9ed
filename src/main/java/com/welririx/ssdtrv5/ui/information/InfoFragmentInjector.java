/*
 * Lets the Hilt component inject an InfoFragment; its base class calls this once.
 */
package com.welririx.ssdtrv5.ui.information;

public interface InfoFragmentInjector {
  void injectInfoFragment(InfoFragment fragment);
}
