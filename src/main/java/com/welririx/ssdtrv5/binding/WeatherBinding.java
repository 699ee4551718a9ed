/*
 * Declares typed view fields for the weather layout on top of ViewDataBinding: the ad card and
 * frame, the value texts for date, temperature, sun times, wind, humidity and pressure, the
 * weather animation and the forecast button. inflate passes R.layout.weather to
 * ViewDataBinding.inflateInternal. WeatherBindingImpl looks up the views and calls the protected
 * constructor, which keeps each argument that has a field here. rootView is public here, and
 * WeatherBindingImpl reads it after construction.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract so that a subclass can supply views already mapped by index.
 */
public abstract class WeatherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adCard;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final MaterialButton forecastButton;

  /**
   * humidityText holds the value view with ID tvHumidity, not the humidityTV label passed beside
   * it; dateText, feelsLikeText, stateText and the other value fields likewise come from
   * tv-prefixed IDs.
   */
  @NonNull
  public final MaterialTextView humidityText;

  /**
   * The layout root, slot 0 of the bindings array; WeatherBindingImpl uses it to clear the root's
   * tag.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView feelsLikeText;

  @NonNull
  public final MaterialTextView pressureText;

  @NonNull
  public final MaterialTextView stateText;

  @NonNull
  public final MaterialTextView sunriseText;

  @NonNull
  public final MaterialTextView sunsetText;

  @NonNull
  public final MaterialTextView temperatureText;

  @NonNull
  public final LottieAnimationView weatherIcon;

  @NonNull
  public final MaterialTextView windText;

  /**
   * The constructor takes both the label views, such as humidityTV and sunriseTV, and the value
   * views, and many share the MaterialTextView type, so the order must match WeatherBindingImpl
   * exactly or views land in the wrong fields without a compile error.
   */
  protected WeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView adCard, FrameLayout adFrame, AppBarLayout appBar,
      MaterialTextView backButton, View divider1, View divider2, View divider3, View divider4,
      MaterialButton forecastButton, MaterialTextView humidityTV, ConstraintLayout rootView,
      MaterialTextView pressureTV, ScrollView scrollView, MaterialTextView sunriseTV,
      MaterialTextView sunsetTV, MaterialTextView textView2, MaterialTextView title,
      MaterialTextView dateText, MaterialTextView feelsLikeText, MaterialTextView humidityText,
      MaterialTextView pressureText, MaterialTextView stateText, MaterialTextView sunriseText,
      MaterialTextView sunsetText, MaterialTextView temperatureText, MaterialTextView windText,
      LottieAnimationView weatherIcon, ConstraintLayout weatherLayout,
      MaterialTextView windTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCard = adCard;
    this.adFrame = adFrame;
    this.backButton = backButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.forecastButton = forecastButton;
    this.humidityText = humidityText;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.dateText = dateText;
    this.feelsLikeText = feelsLikeText;
    this.pressureText = pressureText;
    this.stateText = stateText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.temperatureText = temperatureText;
    this.windText = windText;
    this.weatherIcon = weatherIcon;
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the component returned by
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads end here; the cast assumes inflateInternal builds a WeatherBinding for
   * R.layout.weather, and attachToRoot true adds the layout to root.
   */
  @NonNull
  @Deprecated
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather, root, attachToRoot, component);
  }
}
