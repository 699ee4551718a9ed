/*
 * HiltListFragment casts its component to this to inject a ListFragment.
 */
package com.welririx.ssdtrv5.ui.directory.list;

public interface ListFragmentInjector {

  void injectListFragment(ListFragment listFragment);
}
