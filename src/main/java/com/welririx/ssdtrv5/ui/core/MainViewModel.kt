/*
 * Exposes the cached weather, exchange and prayer data from PreferenceRepository as LiveData, and
 * decides when each should be fetched again or when ads are hidden. Each check method starts a
 * coroutine in viewModelScope that collects a stored timestamp flow and, on every emission,
 * publishes a Boolean comparing that time with the current clock. Save methods write data on
 * Dispatchers.IO, and the set*Time methods store the fetch timestamps.
 */
package com.welririx.ssdtrv5.ui.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welririx.ssdtrv5.data.local.PreferenceRepository
import com.welririx.ssdtrv5.model.Exchange
import com.welririx.ssdtrv5.model.Prayer
import com.welririx.ssdtrv5.model.Weather
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(
    private val preference: PreferenceRepository,
) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers.
     */
    val weather = preference.readWeather.asLiveData()

    val exchange = preference.readExchange.asLiveData()

    val prayer = preference.readPrayer.asLiveData()

    // Ad-free for two hours after the stored time
    fun isAdFree(): LiveData<Boolean> {
        // Each call returns a new LiveData with no value until the timestamp flow first emits.
        val isTime = MutableLiveData<Boolean>()
        viewModelScope.launch {
            preference.adFreeTime.collect { time ->
                val cal = Calendar.getInstance()
                // Setting value is allowed here because viewModelScope runs on the main
                // dispatcher; e.g. a time stored at 10:00 gives true until 12:00.
                isTime.value = time + 2 * 60 * 60 * 1000 > cal.timeInMillis
            }
        }

        return isTime
    }

    // Exchange data is refreshed after one hour
    fun isUpdateExchange(): LiveData<Boolean> {
        val isTime = MutableLiveData<Boolean>()
        viewModelScope.launch {
            preference.exchangeTime.collect { time ->
                val cal = Calendar.getInstance()
                // E.g. a fetch 90 minutes ago gives 5400000 > 3600000, so true; exactly one hour
                // gives false.
                isTime.value = cal.timeInMillis - time > 3600000
            }
        }

        return isTime
    }

    // Prayer data is refreshed after eight hours
    fun isUpdatePrayer(): LiveData<Boolean> {
        val isTime = MutableLiveData<Boolean>()
        viewModelScope.launch {
            preference.prayerTime.collect { time ->
                val cal = Calendar.getInstance()
                // 8 * 3600000 is 28800000 ms.
                isTime.value = cal.timeInMillis - time > 8 * 3600000
            }
        }

        return isTime
    }

    // Weather data is refreshed after one hour
    fun isUpdateWeather(): LiveData<Boolean> {
        val isTime = MutableLiveData<Boolean>()
        viewModelScope.launch {
            preference.weatherTime.collect { time ->
                val cal = Calendar.getInstance()
                isTime.value = cal.timeInMillis - time > 1 * 3600000
            }
        }

        return isTime
    }

    /**
     * Runs on the IO dispatcher; the returned Job lets the caller wait for or cancel the write.
     */
    fun saveExchange(exchange: Exchange): Job = viewModelScope.launch(Dispatchers.IO) {
        preference.saveExchange(exchange)
    }

    fun savePrayer(prayer: Prayer): Job = viewModelScope.launch(Dispatchers.IO) {
        preference.savePrayer(prayer)
    }

    fun saveWeather(weather: Weather): Job = viewModelScope.launch(Dispatchers.IO) {
        preference.saveWeather(weather)
    }

    /**
     * Unlike the save methods, this runs on viewModelScope's default main dispatcher.
     */
    fun setExchangeTime(time: Long): Job = viewModelScope.launch {
        preference.setExchangeTime(time)
    }

    fun setPrayerTime(time: Long): Job = viewModelScope.launch {
        preference.setPrayerTime(time)
    }

    fun setWeatherTime(time: Long): Job = viewModelScope.launch {
        preference.setWeatherTime(time)
    }
}
