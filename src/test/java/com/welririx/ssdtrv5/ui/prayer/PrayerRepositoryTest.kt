/*
 * Tests PrayerRepository.syncNotifiedPrayer against an in-memory Room database and a fake calendar
 * service that parses fixed JSON. sync seeds seven notified prayers at 00:00, runs the sync with a
 * fixed query row and returns the stored times in DAO order. One test checks that today's entry is
 * picked and written even when the default locale writes digits differently. The other checks that
 * a calendar without today leaves every row as seeded.
 */
package com.welririx.ssdtrv5.ui.prayer

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.welririx.ssdtrv5.ui.prayer.data.local.PrayerDatabase
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.NotifiedPrayer
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint
import com.welririx.ssdtrv5.ui.prayer.data.remote.api.CalendarApiService
import com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity.PrayerResponse
import com.welririx.ssdtrv5.ui.prayer.repository.PrayerRepository
import com.welririx.ssdtrv5.ui.prayer.repository.remote.PrayerSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrayerRepositoryTest {
    /**
     * A fresh in-memory database for each test instance; close shuts it after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PrayerDatabase::class.java).build()
    private val defaultLocale = Locale.getDefault()

    /** Answers a calendar of yesterday and today, as the service's JSON, and keeps the query. */
    private class Calendar2Days(private val json: String) : CalendarApiService {
        // Stays null until getCalendar runs, so asserting on it also proves the service was
        // called.
        var query: List<String>? = null
        override suspend fun getCalendar(latitude: String, longitude: String, method: String, month: String, year: String): PrayerResponse {
            query = listOf(latitude, longitude, method, month, year)
            return Gson().fromJson(json, PrayerResponse::class.java)
        }
    }

    /**
     * The json parameter is the gregorian day of month. Only Fajr and the hijri date differ
     * between the two days used, so the stored values show which day was picked.
     */
    private fun day(json: String, fajr: String, hijri: String) =
        """{"date": {"gregorian": {"day": "$json"}, "hijri": {"date": "$hijri"}},
            "timings": {"Fajr": "$fajr", "Sunrise": "07:01 (+03)", "Dhuhr": "12:30", "Asr": "15:10",
                        "Maghrib": "17:45", "Isha": "19:05", "Imsak": "05:50"}}"""

    @After
    fun close() {
        Locale.setDefault(defaultLocale)
        db.close()
    }

    /**
     * Formats with Locale.US, so today and yesterday are ASCII two-digit days such as 07, whatever
     * default locale a test sets later.
     */
    private val format = SimpleDateFormat("dd", Locale.US)
    private val today = format.format(Calendar.getInstance().time)
    /**
     * Calendar rolls back into the previous month on the 1st, so yesterday always differs from
     * today.
     */
    private val yesterday = format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time)

    /** Syncs a store of unset times ("00:00") with the service and gives the stored times. */
    private fun sync(service: CalendarApiService): List<String> {
        val dao = db.notifiedPrayerDao()
        val repository = PrayerRepository(PrayerSource(service), dao, db.prayerApiDao(), db.msSettingDao())
        return runBlocking {
            for (name in listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha", "Sunrise", "Imsak")) {
                dao.insert(NotifiedPrayer(name, true, "00:00"))
            }
            // The query row's fields reach the service in this order: latitude, longitude, method,
            // month, year.
            repository.syncNotifiedPrayer(PrayerApiClint(1, "41.0082", "28.9784", "13", "3", "2024"))
        }.map { it.prayerTime }
    }

    @Test
    fun syncStoresTodaysTimesWhateverDigitsTheLocaleWrites() {
        val service = Calendar2Days("""{"code": 200, "status": "OK", "data": [
            ${day(yesterday, "06:00", "01-07-1445")}, ${day(today, "06:05", "02-07-1445")}]}""")
        // The day of month is written in Arabic-Indic digits under an Arabic locale.
        Locale.setDefault(Locale("ar"))

        val stored = sync(service)

        assertEquals(listOf("41.0082", "28.9784", "13", "3", "2024"), service.query)
        // Fajr is today's 06:05, not yesterday's 06:00. Sunrise keeps its (+03) suffix, and the
        // seventh seeded row ends up holding the hijri date 02-07-1445.
        assertEquals(listOf("06:05", "12:30", "15:10", "17:45", "19:05", "07:01 (+03)", "02-07-1445"), stored)
    }

    @Test
    fun aCalendarWithoutTodayLeavesTheStoredTimes() {
        val service = Calendar2Days("""{"code": 200, "status": "OK", "data": [${day(yesterday, "06:00", "01-07-1445")}]}""")
        // Without an entry for today, all seven rows keep their seeded 00:00.
        assertEquals(List(7) { "00:00" }, sync(service))
    }
}
