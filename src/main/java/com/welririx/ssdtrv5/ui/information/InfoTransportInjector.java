/*
 * Lets the Hilt component inject an InfoTransportFragment; its base class calls this once.
 */
package com.welririx.ssdtrv5.ui.information;

public interface InfoTransportInjector {
  void injectInfoTransportFragment(InfoTransportFragment fragment);
}
