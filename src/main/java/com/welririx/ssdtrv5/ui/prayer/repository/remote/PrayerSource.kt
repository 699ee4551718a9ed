package com.welririx.ssdtrv5.ui.prayer.repository.remote

import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint
import com.welririx.ssdtrv5.ui.prayer.data.remote.api.CalendarApiService
import com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity.PrayerResponse

/**
 * Fetches the month's prayer times for the place, method and month stored in the client row.
 */
class PrayerSource(private val service: CalendarApiService) {
    /**
     * All five request parameters come from the stored row as text. Network and parsing failures
     * propagate to the caller.
     */
    suspend fun fetchPrayer(clint: PrayerApiClint): PrayerResponse =
        service.getCalendar(clint.latitude, clint.longitude, clint.method, clint.month, clint.year)
}
