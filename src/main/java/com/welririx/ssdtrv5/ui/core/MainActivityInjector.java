/*
 * Activity injection contract; BaseActivity calls it once, before super.onCreate.
 */
package com.welririx.ssdtrv5.ui.core;

public interface MainActivityInjector {

    void injectMainActivity(MainActivity mainActivity);
}
