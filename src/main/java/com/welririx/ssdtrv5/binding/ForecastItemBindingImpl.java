/*
 * Data-binding implementation that fills a forecast card's texts from one Forecast object.
 * setForecast stores the object, sets dirty bit 0 and requests a rebind. invalidateAll instead
 * sets bit 1. executeBindings snapshots and clears the flags under a lock. If either bit was set,
 * it reads wind, timestamp and main values, uses 0 for any missing part, and writes five text
 * views: three directly and two through WeatherFormatter.
 */
package com.welririx.ssdtrv5.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.BR;
import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.ui.weather.format.WeatherFormatter;
import com.google.android.material.card.MaterialCardView;

public class ForecastItemBindingImpl extends ForecastItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These IDs fill slots 6 to 11. Slots 0 to 5 are the root card and the five bound text views,
    // reached from the layout's binding tags, which makes the 12 slots passed to mapBindings.
    sViewsWithIds.put(R.id.imgForecastItem, 6);
    sViewsWithIds.put(R.id.textForecastWind, 7);
    sViewsWithIds.put(R.id.tvKmH, 8);
    sViewsWithIds.put(R.id.textForecastHumidity, 9);
    sViewsWithIds.put(R.id.tvPercent, 10);
    sViewsWithIds.put(R.id.textForecastPressure, 11);
  }


  // views
  @NonNull
  private final MaterialCardView cardView;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ForecastItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ForecastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
    );
    // initialize view fields
    //noinspection ConstantConditions
    cardView = (MaterialCardView) bindings[0];
    // Clears the binding tags left on the root and the bound text views once they have been
    // mapped.
    cardView.setTag(null);
    //noinspection ConstantConditions
    humidityText.setTag(null);
    //noinspection ConstantConditions
    pressureText.setTag(null);
    //noinspection ConstantConditions
    temperatureText.setTag(null);
    //noinspection ConstantConditions
    timeText.setTag(null);
    //noinspection ConstantConditions
    windSpeedText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    WeatherForecastResponse.Forecast currentForecast = forecast;
    double temperature = 0.0;
    int dt = 0;
    WeatherForecastResponse.Wind wind = null;
    String humidityValue = null;
    // bit 0: forecast changed, bit 1: full rebind
    long forecastDirty = dirtyFlags & 0x3L;
    String windSpeedValue;
    String pressureValue;
    // Mask 0x3 means either a new forecast (bit 0) or a full invalidation (bit 1) recomputes all
    // values.
    if (forecastDirty != 0L) {
      WeatherForecastResponse.Main main;
      // With a null forecast, wind and main stay null and dt stays 0, so the steps below fall back
      // to zeros.
      if (currentForecast != null) {
        wind = currentForecast.getWind();
        dt = currentForecast.getDt();
        main = currentForecast.getMain();
      } else {
        main = null;
      }
      // A missing wind object reads as speed 0.0.
      double windSpeed = wind != null ? wind.getSpeed() : 0.0;
      int pressure = 0;
      int humidity = 0;
      // A missing main leaves pressure and humidity at 0 and temperature at 0.0, so the texts show
      // "0".
      if (main != null) {
        pressure = main.getPressure();
        humidity = main.getHumidity();
        temperature = main.getTemp();
      }
      // Speed is rounded half up to a whole number, for example 3.6 gives 4 and 2.5 gives 3, shown
      // as "4" and "3".
      long roundedWindSpeed = Math.round(windSpeed);
      pressureValue = String.valueOf(pressure);
      humidityValue = String.valueOf(humidity);
      windSpeedValue = String.valueOf(roundedWindSpeed);
    } else {
      pressureValue = null;
      windSpeedValue = null;
    }
    // The views are written only on a dirty pass; when the flags are clear the null strings above
    // go unused.
    if (forecastDirty != 0L) {
      TextViewBindingAdapter.setText(humidityText, humidityValue);
      TextViewBindingAdapter.setText(pressureText, pressureValue);
      // Temperature and the dt timestamp are formatted by WeatherFormatter rather than by
      // String.valueOf.
      WeatherFormatter.setTemperatureText(temperatureText, temperature);
      WeatherFormatter.setDateText(timeText, dt);
      TextViewBindingAdapter.setText(windSpeedText, windSpeedValue);
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with bit 1 only; that bit alone still passes the 0x3 mask, so the next
      // pass rewrites every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setForecast(@Nullable WeatherForecastResponse.Forecast Forecast) {
    ForecastItemBindingImpl.super.forecast = Forecast;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the forecast variable ID is accepted. A value of another type throws
    // ClassCastException, and any other ID returns false.
    if (BR.forecast == variableId) {
      setForecast((WeatherForecastResponse.Forecast) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so changes are never handled here.
    return false;
  }
}
