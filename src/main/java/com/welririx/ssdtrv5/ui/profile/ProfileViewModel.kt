/*
 * Holds profile screen state and forwards theme and ad-free-time changes to PreferenceRepository
 * on viewModelScope, so pending writes are cancelled when the ViewModel is cleared.
 */
package com.welririx.ssdtrv5.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welririx.ssdtrv5.data.local.PreferenceRepository
import kotlinx.coroutines.launch

class ProfileViewModel constructor(
    private val preference: PreferenceRepository
) :ViewModel(){

    val adLoadingLiveData = MutableLiveData<Boolean>()
    val themeFlow = preference.appTheme


   /**
    * Returns the launched Job, and the preference write completes asynchronously.
    */
   fun setAdFreeTime(adFreeTime: Long) = viewModelScope.launch { preference.setAdFreeTime(adFreeTime)}

    fun setAppTheme(isDark: Boolean) =viewModelScope.launch { preference.setAppMode(isDark) }


}
