/*
 * Abstract data-binding base for a forecast item. It holds the forecast variable and six view
 * references that the generated implementation writes into. The constructor receives eleven views
 * but stores only six; the label and unit text views are accepted and dropped. Subclasses supply
 * setForecast, which stores the value and schedules a rebind.
 */
package com.welririx.ssdtrv5.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.model.WeatherForecastResponse;

public abstract class ForecastItemBinding extends ViewDataBinding {

  /**
   * Written by the implementation's setForecast and read during executeBindings; null is allowed.
   */
  protected WeatherForecastResponse.Forecast forecast;

  @NonNull
  public final LottieAnimationView forecastIcon;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView windSpeedText;

  /**
   * The local field count and binding component go straight to ViewDataBinding.
   */
  protected ForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LottieAnimationView forecastIcon, @NonNull TextView humidityLabelText,
      @NonNull TextView pressureLabelText, @NonNull TextView textForecastWind,
      @NonNull TextView humidityText, @NonNull TextView pressureText,
      @NonNull TextView temperatureText, @NonNull TextView timeText, @NonNull TextView windSpeedText,
      @NonNull TextView windSpeedUnitText, @NonNull TextView percentSymbolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecastIcon = forecastIcon;
    this.humidityText = humidityText;
    this.pressureText = pressureText;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
    this.windSpeedText = windSpeedText;
  }

  /**
   * Implementations store the value and request a rebind; null clears the bound item.
   */
  public abstract void setForecast(@Nullable WeatherForecastResponse.Forecast forecast);
}
