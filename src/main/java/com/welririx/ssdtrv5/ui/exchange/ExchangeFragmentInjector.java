/*
 * HiltExchangeFragment casts its component to this to inject an ExchangeFragment.
 */
package com.welririx.ssdtrv5.ui.exchange;

public interface ExchangeFragmentInjector {

  void injectExchangeFragment(ExchangeFragment exchangeFragment);
}
