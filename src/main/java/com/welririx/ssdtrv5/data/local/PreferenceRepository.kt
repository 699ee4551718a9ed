/*
 * Stores app settings, cached weather, exchange and prayer values, and refresh timestamps in one
 * Preferences DataStore file, and exposes them as flows. Readers map the shared dataStore.data
 * stream either to a single value or to a model object. Writers are suspend functions that each
 * run one edit transaction. Timestamp and settings flows fall back to 0L or false for unset keys.
 * The three read flows replace an IOException with empty preferences and rethrow any other error,
 * and the save methods turn nulls into empty strings or 0F before writing.
 */
package com.welririx.ssdtrv5.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.welririx.ssdtrv5.model.Exchange
import com.welririx.ssdtrv5.model.Prayer
import com.welririx.ssdtrv5.model.Weather
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class PreferenceRepository(context: Context) {
    /**
     * DataStore allows only one active instance per file in a process, and this one is created in
     * the constructor, so the repository has to be constructed only once per process.
     */
    private val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("goi_data_store") }

    /**
     * The getter builds a new mapped flow on each access. Unlike the read flows below, it has no
     * catch, so an IOException from reading reaches the collector.
     */
    val adFreeTime: Flow<Long>
        get() = dataStore.data.map {
            // An unset key yields 0L, for example before setAdFreeTime has ever run.
            it[SettingsKeys.instance.adFreeKey] ?: 0L
        }

    val prayerTime: Flow<Long>
        get() = dataStore.data.map {
            it[PrayerKeys.instance.updateKey] ?: 0L
        }
    val exchangeTime: Flow<Long>
        get() = dataStore.data.map {
            it[ExchangeKeys.instance.updateKey] ?: 0L
        }
    val weatherTime: Flow<Long>
        get() = dataStore.data.map {
            it[WeatherKeys.instance.updateKey] ?: 0L
        }

    /**
     * Emits false until setAppMode stores a value. It also re-emits, possibly with the same value,
     * whenever any key in this file changes.
     */
    val appTheme: Flow<Boolean>
        get() = dataStore.data.map {
            it[SettingsKeys.instance.nightModeKey] ?: false
        }

    /**
     * Built once at construction rather than per access. Keys that were never written give null
     * fields in Weather.
     */
    val readWeather = dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                // Emitting empty preferences lets the map below produce a Weather with every field
                // null instead of ending the flow with an error.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map{ pref ->
            Weather(
                pref[WeatherKeys.instance.iconKey],
                pref[WeatherKeys.instance.temperatureKey],
                pref[WeatherKeys.instance.feelKey],
                pref[WeatherKeys.instance.descriptionKey],
                pref[WeatherKeys.instance.sunriseKey],
                pref[WeatherKeys.instance.sunsetKey],
                pref[WeatherKeys.instance.windKey],
                pref[WeatherKeys.instance.humidityKey],
                pref[WeatherKeys.instance.pressureKey]
            )
        }

    /**
     * Same recovery pattern as readWeather. Rate fields stay null until saveExchange has stored
     * them.
     */
    val readExchange = dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map{ pref ->
            Exchange(
                pref[ExchangeKeys.instance.usdBuyKey],
                pref[ExchangeKeys.instance.usdSellKey],
                pref[ExchangeKeys.instance.euroBuyKey],
                pref[ExchangeKeys.instance.euroSellKey],
                pref[ExchangeKeys.instance.poundBuyKey],
                pref[ExchangeKeys.instance.poundSellKey],
                pref[ExchangeKeys.instance.riyalBuyKey],
                pref[ExchangeKeys.instance.riyalSellKey],
                pref[ExchangeKeys.instance.dinarBuyKey],
                pref[ExchangeKeys.instance.dinarSellKey],
                pref[ExchangeKeys.instance.dateKey]
            )
        }

    /**
     * The Prayer sunrise field is read from PrayerKeys, which is kept apart from the weather
     * sunrise entry.
     */
    val readPrayer = dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map{ pref ->
            Prayer(
                pref[PrayerKeys.instance.fajrKey],
                pref[PrayerKeys.instance.sunriseKey],
                pref[PrayerKeys.instance.zuhrKey],
                pref[PrayerKeys.instance.asrKey],
                pref[PrayerKeys.instance.maghribKey],
                pref[PrayerKeys.instance.ishaKey],
                pref[PrayerKeys.instance.updateDateKey]
            )
        }

    suspend fun setAppMode(appMode: Boolean) {
        // The edit block runs as one atomic transaction and suspends until it is written.
        dataStore.edit {
            it[SettingsKeys.instance.nightModeKey] = appMode
        }
    }

    suspend fun setAdFreeTime(time: Long) {
        dataStore.edit {
            it[SettingsKeys.instance.adFreeKey] = time
        }
    }

    suspend fun setWeatherTime(time: Long) {
        dataStore.edit {
            it[WeatherKeys.instance.updateKey] = time
        }
    }
    suspend fun setExchangeTime(time: Long) {
        dataStore.edit {
            it[ExchangeKeys.instance.updateKey] = time
        }
    }
    suspend fun setPrayerTime(time: Long) {
        dataStore.edit {
            it[PrayerKeys.instance.updateKey] = time
        }
    }
    /**
     * All nine fields are written in a single edit, so readWeather collectors see either the full
     * old set or the full new set. A null field is saved as an empty string: icon == null is read
     * back as "" rather than null.
     */
    suspend fun saveWeather(weather: Weather) {
        dataStore.edit {
            it[WeatherKeys.instance.iconKey] = weather.icon ?: ""
            it[WeatherKeys.instance.temperatureKey] = weather.temperature ?: ""
            it[WeatherKeys.instance.feelKey] = weather.feel ?: ""
            it[WeatherKeys.instance.descriptionKey] = weather.des ?: ""
            it[WeatherKeys.instance.sunriseKey] = weather.sunrise ?: ""
            it[WeatherKeys.instance.sunsetKey] = weather.sunset ?: ""
            it[WeatherKeys.instance.windKey] = weather.wind ?: ""
            it[WeatherKeys.instance.humidityKey] = weather.humidity ?: ""
            it[WeatherKeys.instance.pressureKey] = weather.pressure ?: ""
        }
    }

    suspend fun saveExchange(exchange: Exchange) {
        dataStore.edit {
            // A missing rate is stored as 0F, so after a save a reader cannot tell an absent rate
            // from a zero one.
            it[ExchangeKeys.instance.usdBuyKey] = exchange.uBuy ?: 0F
            it[ExchangeKeys.instance.usdSellKey] = exchange.uSell ?: 0F
            it[ExchangeKeys.instance.euroBuyKey] = exchange.eBuy ?: 0F
            it[ExchangeKeys.instance.euroSellKey] = exchange.eSell ?: 0F
            it[ExchangeKeys.instance.poundBuyKey] = exchange.pBuy ?: 0F
            it[ExchangeKeys.instance.poundSellKey] = exchange.pSell ?: 0F
            it[ExchangeKeys.instance.riyalBuyKey] = exchange.rBuy ?: 0F
            it[ExchangeKeys.instance.riyalSellKey] = exchange.rSell ?: 0F
            it[ExchangeKeys.instance.dinarBuyKey] = exchange.dBuy ?: 0F
            it[ExchangeKeys.instance.dinarSellKey] = exchange.dSell ?: 0F
            // The date is a string, so a null date becomes "" while the rates become 0F.
            it[ExchangeKeys.instance.dateKey] = exchange.date ?: ""

        }
    }

    suspend fun savePrayer(prayer: Prayer) {
        dataStore.edit {
            it[PrayerKeys.instance.fajrKey] = prayer.fajr ?: ""
            // prayer.shroq is stored under sunriseKey, and readPrayer returns it as the second
            // Prayer argument.
            it[PrayerKeys.instance.sunriseKey] = prayer.shroq ?: ""
            it[PrayerKeys.instance.zuhrKey] = prayer.zuhr ?: ""
            it[PrayerKeys.instance.asrKey] = prayer.asr ?: ""
            it[PrayerKeys.instance.maghribKey] = prayer.maghrib ?: ""
            it[PrayerKeys.instance.ishaKey] = prayer.isha ?: ""
            it[PrayerKeys.instance.updateDateKey] = prayer.date ?: ""
        }
    }
}
