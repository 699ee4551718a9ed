/*
 * Declares two Retrofit GET endpoints, resolved against the client's base URL, that send latitude,
 * longitude and units as query strings. Each returns a one-shot RxJava Single of the decoded
 * response model.
 */
package com.welririx.ssdtrv5.ui.weather.api;

import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.model.WeatherResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    @GET("weather?")
    Single<WeatherResponse> getWeather(
            @Query("lat") final String latitude,
            @Query("lon") final String longitude,
            @Query("units") final String units
    );

    /**
     * Same parameters as getWeather; only the path and the response type differ.
     */
    @GET("forecast?")
    Single<WeatherForecastResponse> getForecast(
            @Query("lat") final String latitude,
            @Query("lon") final String longitude,
            @Query("units") final String units
    );

}
