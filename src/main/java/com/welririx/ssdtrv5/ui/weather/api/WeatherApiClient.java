package com.welririx.ssdtrv5.ui.weather.api;

import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.model.WeatherResponse;

import j.c.i_2;

import okhttp3.OkHttpClient;

import q.z.a.h_2;

import retrofit2.Retrofit;

public final class WeatherApiClient {

    private final WeatherApi api;

    public WeatherApiClient() {
        final Retrofit.Builder builder = new Retrofit.Builder();
        // The trailing slash is needed so relative paths such as "weather?" append instead of
        // replacing "2.5".
        builder.baseUrl("https://api.openweathermap.org/data/2.5/");
        builder.b(q.a0.a.a.f());
        builder.a(h_2.d());
        builder.g(createClient());
        api = builder.build().create(WeatherApi.class);
    }

    private OkHttpClient createClient() {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Every call made through this client passes the interceptor that adds the key and
        // language.
        clientBuilder.a(new ApiKeyInterceptor());

        return clientBuilder.build();
    }

    public i_2<WeatherResponse> fetchWeather() {
        // Coordinates and units are fixed, so every call asks for the same place in metric units.
        return api.getWeather("41.0082", "28.9784", "metric");
    }

    public i_2<WeatherForecastResponse> fetchForecast() {
        return api.getForecast("41.0082", "28.9784", "metric");
    }

}
