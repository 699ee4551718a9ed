/*
 * Keeps direct references to the views of R.layout.exchange on top of ViewDataBinding's rebind
 * machinery: the rate text views, the conversion input and result, a spinner and an ad container.
 * The static inflate methods inflate the layout through inflateInternal and return the binding
 * built for it. A subclass fills the fields through the protected constructor. Callers read views
 * through the public final fields once inflate returns, and nothing here reassigns them.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because dirty-flag handling, executeBindings and variable handling live in the
 * subclass, ExchangeBindingImpl. This type only fixes the public fields that callers compile
 * against.
 */
public abstract class ExchangeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adCard;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView dinarBuyTV;

  @NonNull
  public final MaterialTextView dinarSellTV;

  @NonNull
  public final MaterialTextView euroBuyTV;

  @NonNull
  public final MaterialTextView euroSellTV;

  /**
   * Filled from the view with id R.id.exchangeConvertET, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final TextInputEditText exchangeConvertEditText;

  @NonNull
  public final MaterialTextView exchangeConvertResultTV;

  @NonNull
  public final MaterialTextView exchangeDate;

  /**
   * The layout's root view. ExchangeBindingImpl passes bindings[0] here, the slot that mapBindings
   * reserves for the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatSpinner exchangeSpinner;

  @NonNull
  public final MaterialTextView gbpBuyTV;

  @NonNull
  public final MaterialTextView gbpSellTV;

  @NonNull
  public final MaterialTextView riyalBuyTV;

  @NonNull
  public final MaterialTextView riyalSellTV;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView usdBuyTV;

  @NonNull
  public final MaterialTextView usdSellTV;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order. Many
   * neighbours share the MaterialTextView type, so a swap still compiles but wires the wrong view
   * to a field. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView adCard, FrameLayout adFrame, AppBarLayout appBar,
      MaterialTextView backButton, MaterialTextView buyTV, MaterialTextView currencyCalculatorTV,
      MaterialTextView dinarBuyTV, MaterialTextView dinarSellTV, MaterialTextView dinarTV,
      MaterialTextView dollarsTV, TextInputLayout et, MaterialTextView eurTV,
      MaterialTextView euroBuyTV, MaterialTextView euroSellTV,
      TextInputEditText exchangeConvertEditText, MaterialTextView exchangeConvertResultTV,
      MaterialTextView exchangeDate, ConstraintLayout rootLayout,
      MaterialTextView exchangeRatesTv, AppCompatSpinner exchangeSpinner,
      MaterialTextView gbpBuyTV, MaterialTextView gbpSellTV, Guideline guideline,
      MaterialTextView liraSymbol, MaterialTextView liraTV, MaterialTextView riyalBuyTV,
      MaterialTextView riyalSellTV, MaterialTextView riyalTV, ScrollView scrollView,
      MaterialTextView sellTV, MaterialTextView sterlingTV, MaterialTextView title,
      MaterialTextView usdBuyTV, MaterialTextView usdSellTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCard = adCard;
    this.adFrame = adFrame;
    this.backButton = backButton;
    this.dinarBuyTV = dinarBuyTV;
    this.dinarSellTV = dinarSellTV;
    this.euroBuyTV = euroBuyTV;
    this.euroSellTV = euroSellTV;
    this.exchangeConvertEditText = exchangeConvertEditText;
    this.exchangeConvertResultTV = exchangeConvertResultTV;
    this.exchangeDate = exchangeDate;
    this.rootLayout = rootLayout;
    this.exchangeSpinner = exchangeSpinner;
    this.gbpBuyTV = gbpBuyTV;
    this.gbpSellTV = gbpSellTV;
    this.riyalBuyTV = riyalBuyTV;
    this.riyalSellTV = riyalSellTV;
    this.scrollView = scrollView;
    this.usdBuyTV = usdBuyTV;
    this.usdSellTV = usdSellTV;
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default binding component on to the four-argument overload. That
    // component is null unless one was set with setDefaultComponent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to parent only when attachToParent is
    // true, and returns the binding created for it. The cast assumes that binding is an
    // ExchangeBinding; any other binding class for R.layout.exchange would fail here with
    // ClassCastException.
    return ((ExchangeBinding)inflateInternal(inflater, R.layout.exchange, parent, attachToParent, component));
  }
}
