/*
 * Kotlin no-argument function that returns the fragment it was given, used as a view model store
 * owner producer.
 */
package com.welririx.ssdtrv5.ui.weather;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ForecastOwnerFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment fragment;


   @Override
   public final Fragment invoke() {
      return this.fragment;
   }

   public ForecastOwnerFragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
