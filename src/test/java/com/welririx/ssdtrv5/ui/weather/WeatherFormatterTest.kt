/*
 * Calls WeatherFormatter directly against a plain Application, so resource strings and raw
 * resources are checked without launching the app. One test probes wind speeds in m/s at the edges
 * of the bands. The other maps icon codes to animation names and checks that each day and night
 * code names an existing raw resource.
 */
package com.welririx.ssdtrv5.ui.weather

import android.app.Application
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.ui.weather.format.WeatherFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherFormatterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun windSpeedsFallInTheirBands() {
        fun wind(speed: Double) = WeatherFormatter.getWindDescription(context, speed)
        assertEquals(context.getString(R.string.calm), wind(0.0))
        // 0.29 is still calm, while 1.5 is already a light breeze.
        assertEquals(context.getString(R.string.calm), wind(0.29))
        assertEquals(context.getString(R.string.light_breeze), wind(1.5))
        assertEquals(context.getString(R.string.moderate_breeze), wind(7.8))
        // 7.8 and 7.9 lie on either side of the moderate-to-fresh boundary.
        assertEquals(context.getString(R.string.fresh_breeze), wind(7.9))
        assertEquals(context.getString(R.string.hurricane), wind(32.6))
    }

    @Test
    fun everyIconCodeNamesAnAnimationTheAppHas() {
        assertEquals("weather_cloudy_night", WeatherFormatter.getAnimationName("02n"))
        assertEquals("weather_rainy_night", WeatherFormatter.getAnimationName("10n"))
        // Null and unknown codes both fall back to sunny.
        assertEquals("sunny", WeatherFormatter.getAnimationName(null))
        assertEquals("sunny", WeatherFormatter.getAnimationName("99x"))
        // Eighteen codes: each of the nine numbers with d and with n.
        val codes = listOf("01", "02", "03", "04", "09", "10", "11", "13", "50").flatMap { listOf(it + "d", it + "n") }
        for (code in codes) {
            val name = WeatherFormatter.getAnimationName(code)
            // getIdentifier returns 0 when no raw resource has the name, and the name is used as
            // the failure message.
            assertNotEquals(name, 0, context.resources.getIdentifier(name, "raw", context.packageName))
        }
    }
}
