/*
 * Declares a Room database over three tables and a routine that resets them to fixed starting
 * rows. populateDatabase hands the work to a coroutine on the IO dispatcher, so it returns at once
 * and the rows are written later. Inside that coroutine the settings table is reset first, then
 * the notification rows, then the single request row. Each reset calls deleteAll on its table
 * before inserting.
 */
package com.welririx.ssdtrv5.ui.prayer.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.NotifiedPrayerDao
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.PrayerApiDao
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.SettingDao
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.MsSetting
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.NotifiedPrayer
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

@Database(
    entities = [MsSetting::class,NotifiedPrayer::class,PrayerApiClint::class], version = 1, exportSchema = false
)
/**
 * Room generates the implementation of this class and its three DAO getters; with exportSchema
 * false, no schema file is written for future migrations.
 */
abstract class PrayerDatabase : RoomDatabase() {
    abstract fun msSettingDao(): SettingDao
    abstract fun notifiedPrayerDao(): NotifiedPrayerDao
    abstract fun prayerApiDao(): PrayerApiDao
    companion object {
        fun populateDatabase(instance: PrayerDatabase) {
            // GlobalScope ties this job to no lifecycle, so it keeps running after the caller is
            // gone. The three steps run in order inside one coroutine, and an exception in one
            // stops the ones after it.
            GlobalScope.launch(Dispatchers.IO) {
                populateMsSetting(instance.msSettingDao())
                populateNotifiedPrayer(instance.notifiedPrayerDao())
                populateMsApi1(instance.prayerApiDao())
            }
        }
        private suspend fun populateMsApi1(prayerApiDao: PrayerApiDao) {
            prayerApiDao.deleteAll()
            // Coordinates are stored as strings, followed by method "13" and today's month and
            // year, so a fetch that runs before the screen writes them asks for this month.
            val prayerApiClint = PrayerApiClint(1,"41.0082","28.9784",
                "13",LocalDate().monthOfYear.toString(), LocalDate().year.toString())
            prayerApiDao.insert(prayerApiClint)
        }
        private suspend fun populateMsSetting(msSettingDao: SettingDao) {
            msSettingDao.deleteAll()
            val msSetting = MsSetting(1,false)
            msSettingDao.insert(msSetting)
        }
        private suspend fun populateNotifiedPrayer(notifiedPrayerDao: NotifiedPrayerDao) {
            // Seven rows are inserted, one call each, and every one starts with true and the time
            // string "00:00".
            notifiedPrayerDao.deleteAll()
            val notifiedPrayerFajr = NotifiedPrayer("Fajr",true,"00:00")
            notifiedPrayerDao.insert(notifiedPrayerFajr)
            val notifiedPrayerDhuhr = NotifiedPrayer("Dhuhr",true,"00:00")
            notifiedPrayerDao.insert(notifiedPrayerDhuhr)
            val notifiedPrayerAsr = NotifiedPrayer("Asr",true,"00:00")
            notifiedPrayerDao.insert(notifiedPrayerAsr)
            val notifiedPrayerMaghrib = NotifiedPrayer("Maghrib",true,"00:00")
            notifiedPrayerDao.insert(notifiedPrayerMaghrib)
            val notifiedPrayerIsha = NotifiedPrayer("Isha",true,"00:00")
            notifiedPrayerDao.insert(notifiedPrayerIsha)
            val notifiedPrayerSunrise = NotifiedPrayer("Sunrise",true,"00:00")
            notifiedPrayerDao.insert(notifiedPrayerSunrise)
            val notifiedPrayerImsak = NotifiedPrayer("Imsak",true,"00:00")
            notifiedPrayerDao.insert(notifiedPrayerImsak)
        }
    }
}
