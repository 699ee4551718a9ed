/*
 * Component method the Hilt base class calls to inject InfoCostFragment.
 */
package com.welririx.ssdtrv5.ui.information.cost;

public interface InfoCostFragmentInjector {
    void injectInfoCostFragment(InfoCostFragment fragment);
}
