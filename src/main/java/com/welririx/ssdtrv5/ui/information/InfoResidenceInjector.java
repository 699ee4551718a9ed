/*
 * Lets the Hilt component inject an InfoResidenceFragment; its base class calls this once.
 */
package com.welririx.ssdtrv5.ui.information;

public interface InfoResidenceInjector {
  void injectInfoResidenceFragment(InfoResidenceFragment fragment);
}
