/*
 * Checks the prayer screen end to end against a calendar fetched over HTTP from the address in the
 * prayer.url system property. today fetches the current month for fixed coordinates and method and
 * picks today's entry. The tests compare that entry with the times shown, the Room rows a sync
 * writes and the stored calendar query. Further tests cover reusing stored times less than eight
 * hours old and showing an error snackbar when the server can't be reached.
 */
package com.welririx.ssdtrv5.ui.prayer

import android.widget.TextView
import com.google.gson.Gson
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.model.Prayer
import com.welririx.ssdtrv5.navController
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity.Data
import com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity.PrayerResponse
import com.welririx.ssdtrv5.ui.prayer.settings.VerseRepository
import com.welririx.ssdtrv5.ui.weather.openTile
import com.welririx.ssdtrv5.ui.weather.text
import java.net.URL
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrayerTest {
    /**
     * Six time views in screen order, matching the order times() builds: fajr, shroq, dhuhr, asr,
     * maghrib, isha.
     */
    private val timeIds = listOf(R.id.pt1, R.id.pt2, R.id.pt3, R.id.pt4, R.id.pt5, R.id.pt6)

    /** Today's entry of the calendar the stand-in computes for Istanbul (method 13). */
    private fun today(): Data {
        val now = LocalDate.now()
        val query = "calendar?latitude=41.0082&longitude=28.9784&method=13&month=${now.monthValue}&year=${now.year}"
        val calendar = Gson().fromJson(URL(System.getProperty("prayer.url") + query).readText(), PrayerResponse::class.java)
        // The gregorian day is parsed as an Int, so "07" matches dayOfMonth 7; first throws if the
        // month has no entry for today.
        return calendar.data.first { it.date.gregorian!!.day.toInt() == now.dayOfMonth }
    }

    /**
     * Removes only the literal (+03) text from each timing before comparing with the screen.
     */
    private fun Data.times() = timings.run { listOf(fajr, shroq, dhuhr, asr, maghrib, isha) }.map { it.replace("(+03)", "") }

    private fun MainActivity.shownTimes() = timeIds.map { text(it) }

    @Test
    fun todaysTimesFromTheStandInAreShownWithTheHijriDateAndTheVerse() {
        val activity = App.launch()
        val today = today()
        activity.openTile(3)
        // Waits until the fragment shows today's times; the result is ignored so that the
        // assertEquals below reports any mismatch.
        App.idleUntil { activity.screen is PrayerFragment && activity.shownTimes() == today.times() }
        assertEquals(today.times(), activity.shownTimes())
        assertEquals(today.date.hijri!!.date, activity.text(R.id.time))
        val verse = VerseRepository.factory.getRepository(activity).verse.text
        assertEquals(activity.getString(R.string.splash_verse, verse), activity.text(R.id.tvVerse))
        // The hijri date saved to preferences shows that the fetched day was stored as well as
        // displayed.
        assertTrue(App.idleUntil { runBlocking { activity.preferences.readPrayer.first() }.date == today.date.hijri!!.date })
    }

    @Test
    fun aSyncLeavesTodaysTimesInTheDatabase() {
        val activity = App.launch()
        val today = today()
        activity.openTile(3)
        val db = (activity.screen as PrayerFragment).db
        // Database order differs from screen order: shroq comes after isha, and the hijri date
        // fills the seventh row.
        val expected = today.timings.run { listOf(fajr, dhuhr, asr, maghrib, isha, shroq) } + today.date.hijri!!.date
        App.idleUntil { runBlocking { db.notifiedPrayerDao().getAll() }.map { it.prayerTime } == expected }
        assertEquals(expected, runBlocking { db.notifiedPrayerDao().getAll() }.map { it.prayerTime })
        val now = LocalDate.now()
        // An empty observeForever observer keeps the LiveData active, so its value fills in while
        // the test polls.
        val calendarRow = db.prayerApiDao().observeAll().also { it.observeForever { } }
        assertTrue(App.idleUntil {
            calendarRow.value?.run { listOf(latitude, longitude, method, month, year) } ==
                listOf("41.0082", "28.9784", "13", "${now.monthValue}", "${now.year}")
        })
    }

    @Test
    fun withinEightHoursTheTimesComeFromTheStore() {
        val activity = App.launch()
        // Seven fields: six times followed by the hijri date.
        val stored = Prayer("05:01", "06:31", "12:02", "15:03", "17:34", "19:05", "27-06-1445")
        runBlocking {
            activity.preferences.savePrayer(stored)
            // Sets the fetch time to 8 * 60 - 1 = 479 minutes ago, one minute inside eight hours,
            // so the screen must show the stored prayer.
            activity.preferences.setPrayerTime(System.currentTimeMillis() - (8 * 60 - 1) * 60_000)
        }
        // The weather screen stores its own sunrise beside the prayer's.
        activity.openTile(0)
        assertTrue(App.idleUntil { runBlocking { activity.preferences.readWeather.first().sunrise } != null })

        activity.openTile(3)
        assertTrue(App.idleUntil { activity.screen is PrayerFragment && activity.text(R.id.pt1) == "05:01" })
        assertEquals(listOf("05:01", "06:31", "12:02", "15:03", "17:34", "19:05"), activity.shownTimes())
        assertEquals("27-06-1445", activity.text(R.id.time))
    }

    @Test
    fun aFailedFetchShowsTheError() {
        val activity = App.launch()
        // Points the service at a local address before the tile opens, so the fetch fails and the
        // error snackbar appears.
        System.setProperty("prayer.url", "http://127.0.0.1:9/")
        activity.openTile(3)
        assertTrue(App.idleUntil {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Please reopen the app"
        })
        // Back must still return to home from the error state.
        activity.click(R.id.backButton)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
    }
}
