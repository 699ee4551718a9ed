/*
 * Declares typed view fields for the prayer layout on top of ViewDataBinding: the six prayer time
 * texts, the dividers between rows, a loading animation and a ConstraintLayout Group. inflate
 * passes R.layout.prayer to ViewDataBinding.inflateInternal, which creates the concrete binding.
 * PrayerBindingImpl, a subclass, looks up the views by ID and calls the protected constructor, and
 * callers hold the result as PrayerBinding.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.ui.prayer.quran.views.QuranVerseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract so that the subclass constructor can supply views it has already mapped by index.
 */
public abstract class PrayerBinding extends ViewDataBinding {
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
  public final View divider5;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group prayerViewsGroup;

  /**
   * prayerTime1 to prayerTime6 are the views with IDs pt1 to pt6, in that order, as
   * PrayerBindingImpl maps them.
   */
  @NonNull
  public final MaterialTextView prayerTime1;

  @NonNull
  public final MaterialTextView prayerTime2;

  @NonNull
  public final MaterialTextView prayerTime3;

  @NonNull
  public final MaterialTextView prayerTime4;

  @NonNull
  public final MaterialTextView prayerTime5;

  @NonNull
  public final MaterialTextView prayerTime6;

  /**
   * The argument order is fixed by the PrayerBindingImpl call that fills it, and each argument
   * with a matching field is stored; many share the MaterialTextView type, so a swapped pair would
   * still compile.
   */
  protected PrayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialTextView asrTv, MaterialTextView backButton,
      MaterialTextView currencyCalculatorTV, View divider1, View divider2, View divider3,
      View divider4, View divider5, MaterialTextView ishaTv,
      LottieAnimationView loadingAnimation, MaterialTextView maghribTv,
      ScrollView prayerScrollView, MaterialCardView prayerTimesLayout,
      Group prayerViewsGroup, MaterialTextView prayerTime1, MaterialTextView prayerTime2,
      MaterialTextView prayerTime3, MaterialTextView prayerTime4,
      MaterialTextView prayerTime5, MaterialTextView prayerTime6,
      QuranVerseView quranVerse, MaterialTextView sunriseTV, MaterialTextView sunsetTV,
      MaterialTextView time, MaterialTextView title, MaterialTextView zuhrTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.loadingAnimation = loadingAnimation;
    this.prayerViewsGroup = prayerViewsGroup;
    this.prayerTime1 = prayerTime1;
    this.prayerTime2 = prayerTime2;
    this.prayerTime3 = prayerTime3;
    this.prayerTime4 = prayerTime4;
    this.prayerTime5 = prayerTime5;
    this.prayerTime6 = prayerTime6;
  }

  @NonNull
  public static PrayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads end here; the cast assumes inflateInternal builds a PrayerBinding for
   * R.layout.prayer.
   */
  @NonNull
  @Deprecated
  public static PrayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PrayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.prayer, root, attachToRoot, component);
  }
}
