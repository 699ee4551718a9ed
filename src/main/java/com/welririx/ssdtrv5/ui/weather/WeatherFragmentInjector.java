/*
 * Hilt component entry point that injects a WeatherFragment.
 */
package com.welririx.ssdtrv5.ui.weather;

public interface WeatherFragmentInjector {
    void injectWeatherFragment(WeatherFragment fragment);
}
