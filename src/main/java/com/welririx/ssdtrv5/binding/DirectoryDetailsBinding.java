/*
 * Declares typed view fields for the directory_details layout on top of the data binding base
 * class, which tracks binding state and rebinding. Instances are created through inflate, which
 * hands the layout to ViewDataBinding.inflateInternal; the concrete subclass that inflateInternal
 * builds supplies the views to the protected constructor. The three-argument inflate forwards to
 * the four-argument one, so both paths end in the same inflateInternal call.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract because the views are filled in by a subclass constructor that receives them already
 * looked up; callers use the result through this type.
 */
public abstract class DirectoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final MaterialTextView tertiaryText;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final MaterialTextView detailText1;

  @NonNull
  public final MaterialTextView detailText2;

  @NonNull
  public final MaterialTextView detailText3;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView detailText4;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView detailText5;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialTextView detailText6;

  @NonNull
  public final MaterialTextView detailText7;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments arrive in the subclass's fixed order, and each one that has a matching field here is
   * stored in it.
   */
  protected DirectoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, FrameLayout frameLayout, MaterialTextView primaryText,
      MaterialTextView secondaryText, MaterialTextView tertiaryText,
      MaterialCardView summaryCard, MaterialTextView detailText1, MaterialCardView secondCard,
      MaterialTextView detailText2, MaterialTextView detailText3,
      LottieAnimationView animationView, MaterialCardView thirdCard, MaterialTextView detailText4,
      MaterialTextView detailText8, FragmentContainerView fragmentContainer, ImageView iconView,
      ConstraintLayout contentLayout, MaterialButton actionButton,
      MaterialTextView detailText5, NestedScrollView scrollContainer, ImageView imageView2,
      MaterialTextView detailText6, MaterialTextView detailText7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.summaryCard = summaryCard;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.animationView = animationView;
    this.detailText4 = detailText4;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.detailText5 = detailText5;
    this.scrollContainer = scrollContainer;
    this.imageView2 = imageView2;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
  }

  @NonNull
  public static DirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but both inflate overloads end here; component is passed unchanged to
   * inflateInternal, and the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static DirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so this cast holds only if the binding it builds
    // for R.layout.directory_details is a DirectoryDetailsBinding; with attachToRoot true the
    // inflated layout is added to root.
    return (DirectoryDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.directory_details, root, attachToRoot, component);
  }
}
