/*
 * Declares the typed fields of the tourism_details layout as a ViewDataBinding, unlike the other
 * screens, which look up their views themselves. Being abstract, it leaves binding logic to a
 * subclass, and its two inflate methods hand the layout to the data-binding runtime. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * one. The constructor forwards the runtime values to ViewDataBinding and keeps fifteen of the
 * views it is given.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.welririx.ssdtrv5.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TourismDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView extraText;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * An image carousel view from the imageslider library.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final ImageView iconView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Of the 23 views
   * passed, 15 are stored; captionSubText, labelText, summaryText, bottomHalf, topHalf,
   * topHalfCard, noteText and fragmentContainer are accepted and dropped.
   */
  protected TourismDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bottomCard, FrameLayout contentFrame, MaterialTextView titleText,
      MaterialTextView captionSubText, MaterialTextView descriptionText,
      MaterialTextView labelText, MaterialTextView detailText, MaterialTextView extraText,
      MaterialTextView summaryText, MaterialTextView footerText, MaterialCardView bottomHalf,
      ImageSlider imageSlider, MaterialCardView topHalf, MaterialTextView captionText,
      LottieAnimationView loadingAnimation, MaterialCardView topHalfCard,
      MaterialTextView infoText, MaterialTextView noteText,
      FragmentContainerView fragmentContainer, MaterialButton actionButton,
      NestedScrollView scrollView, MaterialCardView mainCard, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.extraText = extraText;
    this.footerText = footerText;
    this.imageSlider = imageSlider;
    this.captionText = captionText;
    this.loadingAnimation = loadingAnimation;
    this.infoText = infoText;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.mainCard = mainCard;
    this.iconView = iconView;
  }

  @NonNull
  public static TourismDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this behaves like the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TourismDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the runtime instead of being handled with addView. The cast
    // assumes tourism_details is registered to a subclass of this type; otherwise it throws
    // ClassCastException.
    return (TourismDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tourism_details, root, attachToRoot, component);
  }
}
