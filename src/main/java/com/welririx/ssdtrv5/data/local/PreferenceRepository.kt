package com.welririx.ssdtrv5.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.createDataStore
import com.welririx.ssdtrv5.model.Exchange
import com.welririx.ssdtrv5.model.Prayer
import com.welririx.ssdtrv5.model.Weather
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class PreferenceRepository(context: Context) {
    /**
     * All flows and setters share this one preference store, so every key below must be unique
     * across the settings, weather, exchange and prayer groups.
     */
    private val dataStore = context.createDataStore("goi_data_store")

    val adFreeTime: Flow<Long>
        get() = dataStore.data.map {
            // When the timestamp has never been saved, this reads as 0L, which callers will see as
            // "never" rather than as a missing value.
            it[SettingsKeys.adFreeKey] ?: 0L
        }

    val prayerTime: Flow<Long>
        get() = dataStore.data.map {
            it[PrayerKeys.updateKey] ?: 0L
        }
    val exchangeTime: Flow<Long>
        get() = dataStore.data.map {
            it[ExchangeKeys.updateKey] ?: 0L
        }
    val weatherTime: Flow<Long>
        get() = dataStore.data.map {
            it[WeatherKeys.updateKey] ?: 0L
        }

    val appTheme: Flow<Boolean>
        get() = dataStore.data.map {
            // Defaults to false until setAppMode has been called once.
            it[SettingsKeys.nightModeKey] ?: false
        }

    /**
     * An IOException while reading is turned into empty preferences, so every Weather field comes
     * back null instead of the flow failing; any other exception is rethrown to the collector.
     */
    val readWeather = dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map{ pref ->
            Weather(
                pref[WeatherKeys.iconKey],
                pref[WeatherKeys.temperatureKey],
                pref[WeatherKeys.feelKey],
                pref[WeatherKeys.descriptionKey],
                pref[WeatherKeys.sunriseKey],
                pref[WeatherKeys.sunsetKey],
                pref[WeatherKeys.windKey],
                pref[WeatherKeys.humidityKey],
                pref[WeatherKeys.pressureKey]
            )
        }

    /**
     * Reads fail over to empty preferences the same way as readWeather, which gives an Exchange
     * with all fields null.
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
                pref[ExchangeKeys.userBuyKey],
                pref[ExchangeKeys.userSellKey],
                pref[ExchangeKeys.euroBuyKey],
                pref[ExchangeKeys.euroSellKey],
                pref[ExchangeKeys.poundBuyKey],
                pref[ExchangeKeys.poundSellKey],
                pref[ExchangeKeys.riyalBuyKey],
                pref[ExchangeKeys.riyalSellKey],
                pref[ExchangeKeys.dollarBuyKey],
                pref[ExchangeKeys.dollarSellKey],
                pref[ExchangeKeys.dateKey]
            )
        }

    /**
     * Reads fail over to empty preferences the same way as readWeather, which gives a Prayer with
     * all fields null.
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
                pref[PrayerKeys.fajrKey],
                pref[PrayerKeys.sunriseKey],
                pref[PrayerKeys.zuhrKey],
                pref[PrayerKeys.asrKey],
                pref[PrayerKeys.maghribKey],
                pref[PrayerKeys.ishaKey],
                pref[ExchangeKeys.dateKey]
            )
        }

    suspend fun setAppMode(appMode: Boolean) {
        // edit applies all assignments in the block as one atomic write, and collectors of
        // dataStore.data then see the new value.
        dataStore.edit {
            it[SettingsKeys.nightModeKey] = appMode
        }
    }

    suspend fun setAdFreeTime(time: Long) {
        dataStore.edit {
            it[SettingsKeys.adFreeKey] = time
        }
    }

    suspend fun setWeatherTime(time: Long) {
        dataStore.edit {
            it[WeatherKeys.updateKey] = time
        }
    }
    suspend fun setExchangeTime(time: Long) {
        dataStore.edit {
            it[ExchangeKeys.updateKey] = time
        }
    }
    suspend fun setPrayerTime(time: Long) {
        dataStore.edit {
            it[PrayerKeys.updateKey] = time
        }
    }
    /**
     * Every field is written in a single edit, so readers never see a mix of old and new weather
     * values.
     */
    suspend fun saveWeather(weather: Weather) {
        dataStore.edit {
            // A null field is stored as an empty string, so after the first save readWeather
            // yields "" rather than null for that field; null only means nothing was saved yet.
            it[WeatherKeys.iconKey] = weather.icon ?: ""
            it[WeatherKeys.temperatureKey] = weather.temperature ?: ""
            it[WeatherKeys.feelKey] = weather.feel ?: ""
            it[WeatherKeys.descriptionKey] = weather.des ?: ""
            it[WeatherKeys.sunriseKey] = weather.sunrise ?: ""
            it[WeatherKeys.sunsetKey] = weather.sunset ?: ""
            it[WeatherKeys.windKey] = weather.wind ?: ""
            it[WeatherKeys.humidityKey] = weather.humidity ?: ""
            it[WeatherKeys.pressureKey] = weather.pressure ?: ""
        }
    }

    suspend fun saveExchange(exchange: Exchange) {
        dataStore.edit {
            // A null rate is stored as 0F, so a read-back 0 can mean either a real zero or a
            // missing rate.
            it[ExchangeKeys.userBuyKey] = exchange.uBuy ?: 0F
            it[ExchangeKeys.userSellKey] = exchange.uSell ?: 0F
            it[ExchangeKeys.euroBuyKey] = exchange.eBuy ?: 0F
            it[ExchangeKeys.euroSellKey] = exchange.eSell ?: 0F
            it[ExchangeKeys.poundBuyKey] = exchange.pBuy ?: 0F
            it[ExchangeKeys.poundSellKey] = exchange.pSell ?: 0F
            it[ExchangeKeys.riyalBuyKey] = exchange.rBuy ?: 0F
            it[ExchangeKeys.riyalSellKey] = exchange.rSell ?: 0F
            it[ExchangeKeys.dollarBuyKey] = exchange.dBuy ?: 0F
            it[ExchangeKeys.dollarSellKey] = exchange.dSell ?: 0F
            it[ExchangeKeys.dateKey] = exchange.date ?: ""

        }
    }

    suspend fun savePrayer(prayer: Prayer) {
        dataStore.edit {
            // A null time is stored as "", in the same way as saveWeather.
            it[PrayerKeys.fajrKey] = prayer.fajr ?: ""
            it[PrayerKeys.sunriseKey] = prayer.shroq ?: ""
            it[PrayerKeys.zuhrKey] = prayer.zuhr ?: ""
            it[PrayerKeys.asrKey] = prayer.asr ?: ""
            it[PrayerKeys.maghribKey] = prayer.maghrib ?: ""
            it[PrayerKeys.ishaKey] = prayer.isha ?: ""
            it[ExchangeKeys.dateKey] = prayer.date ?: ""
        }
    }
}
