/*
 * Exposes the stored prayer API configuration and the settings as LiveData wrapped in Resource,
 * and refreshes stored prayer times from the remote source. The two getters first emit a loading
 * state, then small observer classes forward each database emission as success. syncNotifiedPrayer
 * fetches remote day data, picks today's entry, writes each time by name into the notified-prayer
 * table, and then returns whatever that table holds.
 */
package com.welririx.ssdtrv5.ui.prayer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.welririx.ssdtrv5.intents.ArabicNumeralsKt.toAsciiDigits
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.NotifiedPrayerDao
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.PrayerApiDao
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.SettingDao
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.MsSetting
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.NotifiedPrayer
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint
import com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity.Data
import com.welririx.ssdtrv5.ui.prayer.repository.remote.PrayerSource
import com.welririx.ssdtrv5.ui.prayer.resource.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class PrayerRepository(
    private val prayerSource: PrayerSource,
    private val prayerDao: NotifiedPrayerDao,
    private val api1Dao: PrayerApiDao,
    private val settingDao: SettingDao
) {
    /**
     * Each call builds a new mediator, so observers first see loading with no data; after that,
     * every DAO emission becomes success, including null when no row exists.
     */
    fun getPrayerApi(): LiveData<Resource<PrayerApiClint>> {
        val result = MediatorLiveData<Resource<PrayerApiClint>>()
        val localData = api1Dao.observeAll()
        // Set before addSource so the loading state is the first value observers receive.
        result.value = Resource.factory.loading(null)
        result.addSource(localData, PrayerApiObserver(result))
        return result
    }
    /**
     * Wraps each value unchanged and never produces an error state.
     */
    private class PrayerApiObserver(private val result: MediatorLiveData<Resource<PrayerApiClint>>) : Observer<PrayerApiClint?> {
        override fun onChanged(data: PrayerApiClint?) {
            result.setValue(Resource.factory.success(data))
        }
    }
    /**
     * Follows the same pattern as getPrayerApi, over the settings row from settingDao.observe.
     */
    fun getSettings(): LiveData<Resource<MsSetting>> {
        val result = MediatorLiveData<Resource<MsSetting>>()
        val localData = settingDao.observe()
        result.value = Resource.factory.loading(null)
        result.addSource(localData, SettingObserver(result))
        return result
    }
    private class SettingObserver(private val result: MediatorLiveData<Resource<MsSetting>>) : Observer<MsSetting?> {
        override fun onChanged(data: MsSetting?) {
            result.setValue(Resource.factory.success(data))
        }
    }

    /**
     * Any exception from the fetch or the updates is caught, so the method returns the stored rows
     * whether or not the refresh worked.
     */
    suspend fun syncNotifiedPrayer(clint: PrayerApiClint): List<NotifiedPrayer> {
        try {
            val response = prayerSource.fetchPrayer(clint)
            // Today's day of month, with locale digits turned into ASCII to match the Gregorian day
            val currentDay: String =
                SimpleDateFormat("dd", Locale.getDefault()).format(Date()).toString()
            val asciiTodayDay = toAsciiDigits(currentDay)
            // If no returned day matches today, data is null and the stored timings are kept.
            val data: Data? = response.data.firstOrNull { it.date.gregorian?.day == asciiTodayDay }
            val timings = data?.timings
                // The keys name the rows passed to prayerDao.update, and insertion order fixes the
                // order of the updates.
                val timesByPrayer = LinkedHashMap<String, String>()
                timesByPrayer["Fajr"] = timings?.fajr.toString()
                timesByPrayer["Dhuhr"] =timings?.dhuhr.toString()
                timesByPrayer["Asr"] = timings?.asr.toString()
                timesByPrayer["Maghrib"] = timings?.maghrib.toString()
                timesByPrayer["Isha"] = timings?.isha.toString()
                // Sunrise is filled from the shroq field.
                timesByPrayer["Sunrise"] = timings?.shroq.toString()

            // The Imsak entry holds today's Hijri date
            timesByPrayer["Imsak"] =data?.date?.hijri?.date.toString()

            // Rows are written only when a returned day matched today, giving one update per key,
            // seven in total.
            if (data != null) for (m in timesByPrayer.entries) {
                prayerDao.update(m.key, m.value)
            }
            } catch (ex: Exception) {
            System.out.print("not connected to internet and using the offline data")
            }

        // Runs after the try, so it executes on both a successful refresh and a caught failure.
        val prayers = prayerDao.getAll()

        return prayers
    }

}
