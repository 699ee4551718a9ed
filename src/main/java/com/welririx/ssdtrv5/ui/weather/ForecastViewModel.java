/*
 * Holds weather and forecast state. loadWeather and loadForecast fetch through WeatherApiClient on
 * the io scheduler and deliver on the main thread. They publish the result and a loading flag
 * through LiveData that fragments observe. Each request's observer joins one CompositeDisposable,
 * which onCleared disposes so that no callback fires after the view model is gone.
 */
package com.welririx.ssdtrv5.ui.weather;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.model.WeatherResponse;
import com.welririx.ssdtrv5.ui.weather.api.WeatherApiClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastViewModel extends ViewModel {
    private final WeatherApiClient repository;
    private final CompositeDisposable disposables;
    private final MutableLiveData<WeatherResponse> weatherLiveData;
    private final MutableLiveData<Boolean> weatherLoading;
    private final MutableLiveData<List<WeatherForecastResponse.Forecast>> forecastLiveData;
    /**
     * Last successful forecast list; it starts empty and each success replaces it whole.
     */
    private List<WeatherForecastResponse.Forecast> forecasts;
    private final MutableLiveData<Boolean> forecastLoading;


    @Override
    protected void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }

    public final MutableLiveData<Boolean> getForecastLoading() {
        return this.forecastLoading;
    }

    /**
     * Must be called on the main thread, because setValue is used directly. Each call starts its
     * own request, earlier ones are not cancelled, and all stay tracked until onCleared.
     */
    public final void loadForecast() {

        forecastLoading.setValue(true);
        final CompositeDisposable disposables = this.disposables;
        final Single<WeatherForecastResponse> single = this.repository.fetchForecast().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final DisposableSingleObserver<WeatherForecastResponse> observer = new DisposableSingleObserver<WeatherForecastResponse>() {
            @Override
            public void onSuccess(WeatherForecastResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                List<WeatherForecastResponse.Forecast> list = t.getList();

                // The response must carry a list; when it is null the check throws before any
                // LiveData is touched.
                Intrinsics.checkNotNull(list);
                ForecastViewModel.this.setForecasts(list);
                // The list is stored before it is published, so getForecasts returns the same list
                // an observer receives.
                ForecastViewModel.this.getForecastLiveData().setValue(ForecastViewModel.this.getForecasts());
                ForecastViewModel.this.getForecastLoading().setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // A failed call ends the loading too, so the dialog closes on an empty list.
                ForecastViewModel.this.getForecastLoading().setValue(false);
            }
        };
        single.subscribe(observer);
        // Once the group is disposed in onCleared, a pending result no longer reaches the
        // LiveData.
        disposables.add(observer);
    }

    public final MutableLiveData<List<WeatherForecastResponse.Forecast>> getForecastLiveData() {
        return this.forecastLiveData;
    }

    public final List<WeatherForecastResponse.Forecast> getForecasts() {
        return this.forecasts;
    }

    /**
     * Same flow as loadForecast, for current weather, and it also needs the main thread.
     */
    public final void loadWeather() {


        weatherLoading.setValue(true);
        final CompositeDisposable disposables = this.disposables;
        final Single<WeatherResponse> single = repository.fetchWeather().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final DisposableSingleObserver<WeatherResponse> observer = new DisposableSingleObserver<WeatherResponse>() {
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // A failed call gives no weather and ends the loading, so the screen is not left
                // waiting.
                getWeatherLiveData().setValue(null);
                getWeatherLoading().setValue(false);
            }

            @Override
            public void onSuccess(WeatherResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");

                getWeatherLiveData().setValue(response);
                getWeatherLoading().setValue(false);
            }

        };
        single.subscribe(observer);
        disposables.add(observer);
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

    /**
     * Each LiveData starts with no value, so observers get nothing until the first load sets one.
     */
    public ForecastViewModel() {
        super();
        this.repository = new WeatherApiClient();
        this.disposables = new CompositeDisposable();
        this.weatherLiveData = new MutableLiveData();
        this.weatherLoading = new MutableLiveData();
        this.forecastLiveData = new MutableLiveData();
        this.forecasts = new ArrayList<>();
        this.forecastLoading = new MutableLiveData();
    }
}
