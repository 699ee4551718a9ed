/*
 * Checks MainViewModel's time windows against a real PreferenceRepository that the test and the
 * view model share, under a plain Application rather than the manifest's. Each case writes
 * timestamps into the store, then reads the view model's LiveData through first.
 */
package com.welririx.ssdtrv5.ui.core

import android.os.Looper
import androidx.lifecycle.LiveData
import android.app.Application
import com.welririx.ssdtrv5.data.local.PreferenceRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    private val preference = PreferenceRepository(RuntimeEnvironment.getApplication())
    private val viewModel = MainViewModel(preference)
    private val hour = 3_600_000L

    private fun ago(millis: Long) = System.currentTimeMillis() - millis

    /** The first value the LiveData gets, once the preference store has answered. */
    private fun <T> LiveData<T>.first(): T? {
        // observeForever makes the LiveData active so it starts loading. The main looper is then
        // idled every 5 ms until a value arrives or 5 s pass, and null comes back on timeout.
        observeForever { }
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value
    }

    @Test
    fun adFreeLastsTwoHoursFromTheStoredTime() {
        // With nothing stored, the user is not ad-free. The window is two hours, so a time one
        // minute inside it is ad-free and one minute past it is not.
        assertEquals(false, viewModel.isAdFree().first())
        runBlocking { preference.setAdFreeTime(ago(2 * hour - 60_000)) }
        assertEquals(true, viewModel.isAdFree().first())
        runBlocking { preference.setAdFreeTime(ago(2 * hour + 60_000)) }
        assertEquals(false, viewModel.isAdFree().first())
    }

    @Test
    fun cachedDataIsRefreshedAfterItsWindow() {
        // With nothing stored, weather needs an update. The weather and exchange windows are one
        // hour and prayer's is eight, each probed one minute either side.
        assertEquals(true, viewModel.isUpdateWeather().first())
        runBlocking {
            preference.setWeatherTime(ago(hour - 60_000))
            preference.setExchangeTime(ago(hour + 60_000))
            preference.setPrayerTime(ago(8 * hour - 60_000))
        }
        assertEquals(false, viewModel.isUpdateWeather().first())
        assertEquals(true, viewModel.isUpdateExchange().first())
        assertEquals(false, viewModel.isUpdatePrayer().first())
        runBlocking { preference.setPrayerTime(ago(8 * hour + 60_000)) }
        assertEquals(true, viewModel.isUpdatePrayer().first())
    }
}
