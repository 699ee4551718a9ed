/*
 * Builds one Retrofit WeatherApi per instance, using Gson decoding, RxJava2 call adapters and an
 * OkHttp client that carries ApiKeyInterceptor. It exposes two calls fixed to one coordinate pair
 * in metric units. Nothing is sent until a returned Single is subscribed.
 */
package com.welririx.ssdtrv5.ui.weather.api;

import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.model.WeatherResponse;

import io.reactivex.Single;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

public final class WeatherApiClient {

    private final WeatherApi api;

    public WeatherApiClient() {
        final Retrofit.Builder builder = new Retrofit.Builder();
        // The weather.url system property overrides the base URL. Retrofit requires a base URL
        // ending in a slash, so relative paths such as weather? resolve under it.
        builder.baseUrl(System.getProperty("weather.url", "https://api.openweathermap.org/data/2.5/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(createClient());
        // Retrofit generates the WeatherApi implementation from the interface's annotations here.
        api = builder.build().create(WeatherApi.class);
    }

    private OkHttpClient createClient() {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new ApiKeyInterceptor());

        return clientBuilder.build();
    }

    public Single<WeatherResponse> fetchWeather() {
        // The coordinates are hard-coded strings, so both calls always query the same place.
        return api.getWeather("41.0082", "28.9784", "metric");
    }

    public Single<WeatherForecastResponse> fetchForecast() {
        return api.getForecast("41.0082", "28.9784", "metric");
    }

}
