/*
 * Holds the state behind the prayer screen. The settings and API client streams are taken from the
 * repository once, at construction, and exposed unchanged. The synced prayer list lives in a
 * private MutableLiveData that only syncNotifiedPrayers writes, exposed through a read-only
 * property.
 */
package com.welririx.ssdtrv5.ui.prayer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.MsSetting
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.NotifiedPrayer
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint
import com.welririx.ssdtrv5.ui.prayer.repository.PrayerRepository
import com.welririx.ssdtrv5.ui.prayer.resource.Resource
import kotlinx.coroutines.launch

class PrayerViewModel(application: Application, val repository: PrayerRepository): AndroidViewModel(application) {

    val settingsLiveData: LiveData<Resource<MsSetting>> = repository.getSettings()
    val apiClientLiveData: LiveData<Resource<PrayerApiClint>> = repository.getPrayerApi()
    private var notifiedPrayers: MutableLiveData<Resource<List<NotifiedPrayer>>> = MutableLiveData()
    val notifiedPrayersLiveData: LiveData<Resource<List<NotifiedPrayer>>>
        get() = notifiedPrayers


    /**
     * Posts LOADING, then either SUCCESS with the repository's list or ERROR with the exception
     * text, where a null message becomes "null". postValue accepts writes from any thread. Each
     * call starts its own coroutine, which is cancelled when the view model is cleared.
     */
    fun syncNotifiedPrayers(msApi: PrayerApiClint) = viewModelScope.launch {
        notifiedPrayers.postValue(Resource.factory.loading(null))
        try {
            val data = repository.syncNotifiedPrayer(msApi)
            notifiedPrayers.postValue(Resource.factory.success(data))
        } catch (e: Exception) {
            notifiedPrayers.postValue(Resource.factory.error(e.message.toString(), null))
        }
    }

}
