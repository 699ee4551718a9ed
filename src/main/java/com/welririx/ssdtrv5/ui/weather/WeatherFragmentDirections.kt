package com.welririx.ssdtrv5.ui.weather

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welririx.ssdtrv5.R

/**
 * Holds only the companion's factory; the private constructor keeps it from being instantiated.
 */
class WeatherFragmentDirections private constructor() {
    companion object {
        /** Opens the forecast list; the action carries no arguments. */
        fun actionToForecast(): NavDirections = ActionOnlyNavDirections(R.id.actionForecast)
    }
}
