/*
 * Hilt component entry point that injects a WeatherForecastFragment.
 */
package com.welririx.ssdtrv5.ui.weather;

public interface ForecastFragmentInjector {
    void injectWeatherForecastFragment(WeatherForecastFragment fragment);
}
