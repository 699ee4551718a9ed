/*
 * Declares the hook through which the dependency component injects TourismFragment.
 */
package com.welririx.ssdtrv5.ui.tourism;

public interface TourismEntryPoint {
    void injectTourismFragment(TourismFragment fragment);
}
