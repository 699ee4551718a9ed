/*
 * Lets the Hilt component inject an InfoResidenceDetails; its base class calls this once.
 */
package com.welririx.ssdtrv5.ui.information;

public interface InfoResidenceDetailsInjector {
  void injectInfoResidenceDetails(InfoResidenceDetails fragment);
}
