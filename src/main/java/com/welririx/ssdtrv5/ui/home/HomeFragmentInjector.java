/*
 * Contract by which a generated component injects dependencies into a HomeFragment.
 */
package com.welririx.ssdtrv5.ui.home;

public interface HomeFragmentInjector {
    void  injectHomeFragment(HomeFragment fragment);
}
