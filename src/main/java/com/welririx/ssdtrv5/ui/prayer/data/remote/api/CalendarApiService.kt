package com.welririx.ssdtrv5.ui.prayer.data.remote.api

import com.welririx.ssdtrv5.ui.prayer.data.remote.remoteentity.PrayerResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The monthly prayer-time calendar: one entry per day of the given month at the given place,
 * computed with the given method.
 */
interface CalendarApiService {
    /**
     * This relative path resolves against the base URL, which must end in a slash. Every parameter
     * is sent as text in the query string.
     */
    @GET("calendar")
    suspend fun getCalendar(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("method") method: String,
        @Query("month") month: String,
        @Query("year") year: String
    ): PrayerResponse
}
