/*
 * Lets the Hilt component inject an InfoBanknotesFragment; its base class calls this once.
 */
package com.welririx.ssdtrv5.ui.information;

public interface InfoBanknotesInjector {
  void injectInfoBanknotesFragment(InfoBanknotesFragment fragment);
}
