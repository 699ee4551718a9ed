/*
 * Drives the weather and forecast screens with data written to a temporary JSON file, whose path
 * goes into the weather.data system property; after each test that property is cleared and
 * AdLoader.failLoads is switched off. serve writes Istanbul's current reading and two forecast
 * steps, plus a second city. openTile returns home and taps a tile, and openWeather waits until
 * the weather screen shows a temperature with no loading dialog. Tests compare the shown fields
 * with a Weather value built the same way and check what the preference store keeps, the hour-long
 * cache, a failed call, and ad loading with and without ad-free time.
 */
package com.welririx.ssdtrv5.ui.weather

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.model.Weather
import com.welririx.ssdtrv5.navController
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.weather.format.WeatherFormatter
import com.welririx.ssdtrv5.ui.weather.forecast.ForecastAdapter
import com.welririx.ssdtrv5.util.LoadingDialog
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Goes back to home and taps its tile at the position (0 weather, 1 exchange, 3 prayer). */
fun MainActivity.openTile(position: Int) {
    // Pops back to home without removing it (inclusive false), so each tap starts from home
    // whatever screen was open.
    navController.popBackStack(R.id.homeFragment, false)
    App.idle()
    findViewById<RecyclerView>(R.id.mainTopRV)!!.getChildAt(position).performClick()
    App.idle()
}

fun MainActivity.text(id: Int) = screen!!.requireView().findViewById<TextView>(id)!!.text.toString()

/**
 * True only while a dialog exists and is showing; no dialog counts as not shown.
 */
fun dialogShown() = LoadingDialog.getCurrentDialog()?.isShowing == true

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    /**
     * One file per test instance, deleted when the JVM exits.
     */
    private val data = File.createTempFile("weather", ".json").apply { deleteOnExit() }

    @After
    fun clearSettings() {
        System.clearProperty("weather.data")
        AdLoader.failLoads(false)
    }

    /** Serves Istanbul at the given temperature (and a place farther off that must not be shown). */
    private fun serve(temp: Double, wind: Double = 3.2) {
        // feels_like is always two below temp, so 21.6 gives 19.6, which is shown as 19.
        fun step(dt: Long, t: Double, icon: String, description: String) =
            """{"dt": $dt, "temp": $t, "feels_like": ${t - 2}, "humidity": 55, "pressure": 1009, "wind": $wind,
                "icon": "$icon", "main": "Sky", "description": "$description"}"""
        data.writeText("""[
            {"name": "Istanbul", "country": "TR", "lat": 41.01, "lon": 28.97, "sunrise": 1704778080, "sunset": 1704808680,
             "current": ${step(1704790800, temp, "01d", "clear sky")},
             "forecast": [${step(1704801600, 18.4, "02d", "few clouds")}, ${step(1704812400, 16.6, "10n", "light rain")}]},
            {"name": "Ankara", "country": "TR", "lat": 39.93, "lon": 32.86, "sunrise": 1704777120, "sunset": 1704807900,
             "current": ${step(1704790800, 1.5, "13d", "snow")}, "forecast": []}]""")
        System.setProperty("weather.data", data.path)
    }

    private fun MainActivity.openWeather() {
        openTile(0)
        // idleUntil reports whether the condition came true, so assertTrue fails if it never does.
        assertTrue(App.idleUntil { screen is WeatherFragment && !dialogShown() && text(R.id.tvTemperature).isNotEmpty() })
    }

    @Test
    fun weatherShowsTheServedValuesForIstanbulAndKeepsThem() {
        serve(21.6)
        val activity = App.launch()
        activity.openWeather()

        // 21.6 shows as 21 and 19.6 as 19, so temperatures are cut to whole degrees. A wind of 3.2
        // falls in the light-breeze band.
        val shown = Weather(
            "01d", "21", activity.getString(R.string.feel_like, "19"), "clear sky",
            WeatherFormatter.formatTime(1704778080), WeatherFormatter.formatTime(1704808680),
            activity.getString(R.string.light_breeze) + ", 3.2 m/s", "55%", "1009 hPa"
        )
        val ids = listOf(R.id.tvTemperature, R.id.tvFeel, R.id.tvState, R.id.tvSunrise, R.id.tvSunset, R.id.tvWind, R.id.tvHumidity, R.id.tvPressure)
        assertEquals(
            listOf(shown.temperature, shown.feel, shown.des, shown.sunrise, shown.sunset, shown.wind, shown.humidity, shown.pressure),
            ids.map { activity.text(it) }
        )
        assertEquals(WeatherFormatter.getTodayDate(), activity.text(R.id.tvDate))
        // The same values reach the preference store after they are shown, hence the wait.
        assertTrue(App.idleUntil { runBlocking { activity.preferences.readWeather.first() } == shown })
    }

    @Test
    fun withinTheHourTheStoredWeatherIsShownWithoutACall() {
        serve(21.6)
        val activity = App.launch()
        activity.openWeather()
        val sunrise = activity.text(R.id.tvSunrise)
        assertTrue(App.idleUntil { runBlocking { activity.preferences.readWeather.first().temperature } == "21" })
        // The prayer screen keeps its own sunrise beside the weather's.
        activity.openTile(3)
        // Waits until the prayer times are stored before serving new weather.
        assertTrue(App.idleUntil { runBlocking { activity.preferences.readPrayer.first().fajr } != null })

        // New data is served, but within the hour the stored values are shown, so 21 and the
        // earlier sunrise remain.
        serve(5.0)
        activity.openWeather()
        assertEquals("21", activity.text(R.id.tvTemperature))
        assertEquals(sunrise, activity.text(R.id.tvSunrise))

        // Backdates the stored weather time by 61 minutes, past the hour, so the next open calls
        // again and shows 5.
        runBlocking { activity.preferences.setWeatherTime(System.currentTimeMillis() - 61 * 60_000) }
        activity.openWeather()
        assertTrue(App.idleUntil { activity.text(R.id.tvTemperature) == "5" })
    }

    @Test
    fun theForecastListsTheServedSteps() {
        serve(21.6, wind = 4.6)
        val activity = App.launch()
        activity.openWeather()
        activity.click(R.id.forecastButton)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Two forecast steps give two rows.
        assertTrue(App.idleUntil { activity.screen is WeatherForecastFragment && list.childCount == 2 && !dialogShown() })

        val rows = (0 until 2).map {
            val item = (list.findViewHolderForAdapterPosition(it) as ForecastAdapter.ViewHolder).binding
            listOf(item.timeText, item.temperatureText, item.windSpeedText, item.humidityText, item.pressureText).map { it.text.toString() }
        }
        fun time(dt: Long) = TextView(activity).also { WeatherFormatter.setDateText(it, dt) }.text.toString()
        // Temperatures 18.4 and 16.6 show as 18 and 16, but wind 4.6 shows as 5, so forecast wind
        // is rounded rather than cut.
        assertEquals(listOf(time(1704801600), "18", "5", "55", "1009"), rows[0])
        assertEquals(listOf(time(1704812400), "16", "5", "55", "1009"), rows[1])
    }

    @Test
    fun aFailedCallLeavesTheScreensUsable() {
        val activity = App.launch()
        // Points the client at a local port where the call fails, before the tile is opened.
        System.setProperty("weather.url", "http://127.0.0.1:9/")
        // Offline, the native ad fails as well.
        AdLoader.failLoads(true)
        activity.openTile(0)
        val forecastButton = activity.findViewById<View>(R.id.forecastButton)!!
        // Even after the failure the dialog closes and the forecast button is reachable.
        assertTrue(App.idleUntil { !dialogShown() && forecastButton.isShown })

        activity.click(R.id.forecastButton)
        assertTrue(App.idleUntil { activity.screen is WeatherForecastFragment && !dialogShown() })
        // Taps the title and then back, and ends on home.
        activity.click(R.id.title)
        activity.click(R.id.backButton)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun adsComeFromTheStandInAndNoneAreAskedForWhenAdFree() {
        serve(21.6)
        val activity = App.launch()
        activity.openWeather()
        // One native ad goes into the weather screen's ad frame.
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.adFrame)!!.childCount)
        activity.click(R.id.forecastButton)
        val banners = activity.findViewById<FrameLayout>(R.id.adContainer)!!
        assertTrue(App.idleUntil { banners.childCount == 1 && banners.getChildAt(0) is AdView })
        // Another write to the preference store brings no second banner.
        runBlocking { activity.preferences.setWeatherTime(System.currentTimeMillis()) }
        // A condition that never holds just idles for the given limit, giving a second banner time
        // to appear if one were coming.
        App.idleUntil(500) { false }
        assertEquals(1, banners.childCount)

        runBlocking { activity.preferences.setAdFreeTime(System.currentTimeMillis()) }
        val requests = AdRequest.getRequestCount()
        // From here on ad-free time is set: the ad card is hidden, the forecast has no banner, and
        // the ad request count does not change.
        activity.openWeather()
        assertTrue(App.idleUntil { !activity.findViewById<View>(R.id.adCard)!!.isShown })
        activity.click(R.id.forecastButton)
        App.idleUntil(500) { false }
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.adContainer)!!.childCount)
        assertEquals(requests, AdRequest.getRequestCount())
    }
}
