package com.welririx.ssdtrv5.ui.core;

/**
 * Hook through which the activity component injects MainActivity.
 */
public interface MainActivityListener {

    void injectMainActivity(MainActivity mainActivity);
}
