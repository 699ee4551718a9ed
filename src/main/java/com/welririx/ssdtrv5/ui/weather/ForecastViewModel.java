package com.welririx.ssdtrv5.ui.weather;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.model.WeatherResponse;
import com.welririx.ssdtrv5.ui.weather.api.WeatherApiClient;

import j.c.i_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the forecast and the current weather, and exposes each result with its own loading flag.
 */
public final class ForecastViewModel extends ViewModel {
    private final WeatherApiClient repository;
    private final j.c.m.a disposables;
    private final MutableLiveData<WeatherResponse> weatherLiveData;
    private final MutableLiveData<Boolean> weatherLoading;
    private final MutableLiveData<List<WeatherForecastResponse.Forecast>> forecastLiveData;
    private List<WeatherForecastResponse.Forecast> forecasts;
    private final MutableLiveData<Boolean> forecastLoading;


    @Override
    protected void d() {
        super.d();
        // Cancels requests still running when the view model is cleared, so their callbacks do not
        // run afterwards.
        this.disposables.e();
    }

    public final MutableLiveData<Boolean> getForecastLoading() {
        return this.forecastLoading;
    }

    public final void loadForecast() {

        // On error only success clears the flag, so forecastLoading stays true and the dialog
        // stays open.
        forecastLoading.o(true);
        final j.c.m.a disposables = this.disposables;
        // The request runs on a background scheduler and its result is delivered on the main
        // thread, which is needed for LiveData setValue.
        final i_2<WeatherForecastResponse> single = this.repository.fetchForecast().d(j.c.s.a.a()).b(j.c.l.b.a.a());
        final j.c.q.a<WeatherForecastResponse> observer = new j.c.q.a<WeatherForecastResponse>() {
            @Override
            public void b(WeatherForecastResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                ForecastViewModel viewModel = ForecastViewModel.this;
                List<WeatherForecastResponse.Forecast> list = t.getList();

                // A response with no list fails here.
                Intrinsics.checkNotNull(list);
                viewModel.setForecasts(list);
                // The stored list is published after it has been saved.
                ForecastViewModel.this.getForecastLiveData().o(ForecastViewModel.this.getForecasts());
                ForecastViewModel.this.getForecastLoading().o(false);
            }

            @Override
            public void c(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }
        };
        (single).e(observer);
        // Registered so that clearing the view model cancels the request.
        disposables.b((j.c.m.b) observer);
    }

    public final MutableLiveData<List<WeatherForecastResponse.Forecast>> getForecastLiveData() {
        return this.forecastLiveData;
    }

    public final List<WeatherForecastResponse.Forecast> getForecasts() {
        return this.forecasts;
    }

    public final void loadWeather() {


        // Like loadForecast, only success clears weatherLoading.
        weatherLoading.o(true);
        final j.c.m.a disposables = this.disposables;
        final i_2<WeatherResponse> single = repository.fetchWeather().d(j.c.s.a.a()).b(j.c.l.b.a.a());
        final j.c.q.a<WeatherResponse> observer = new j.c.q.a<WeatherResponse>() {
            @Override
            public void c(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }

            @Override
            public void b(WeatherResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");

                getWeatherLiveData().o(response);
                getWeatherLoading().o(false);
            }

        };
        (single).e(observer);
        disposables.b((j.c.m.b) observer);
    }

    public final MutableLiveData<Boolean> getWeatherLoading() {
        return this.weatherLoading;
    }

    public final MutableLiveData<WeatherResponse> getWeatherLiveData() {
        return this.weatherLiveData;
    }

    public final void setForecasts(List<WeatherForecastResponse.Forecast> forecasts) {
        Intrinsics.checkNotNullParameter(forecasts, "<set-?>");
        this.forecasts = forecasts;
    }

    public ForecastViewModel() {
        super();
        this.repository = new WeatherApiClient();
        this.disposables = new j.c.m.a();
        this.weatherLiveData = new MutableLiveData();
        this.weatherLoading = new MutableLiveData();
        this.forecastLiveData = new MutableLiveData();
        // Starts as an empty list, so getForecasts never returns null before the first load.
        this.forecasts = (List) (new ArrayList());
        this.forecastLoading = (MutableLiveData) (new MutableLiveData());
    }
}
