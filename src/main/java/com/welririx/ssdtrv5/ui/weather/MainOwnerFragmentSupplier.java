package com.welririx.ssdtrv5.ui.weather;

import androidx.fragment.app.Fragment;

import m.a0.c.m_2;

/**
 * Supplies the fragment as the owner of the view model store for MainViewModel.
 */
public final class MainOwnerFragmentSupplier extends m_2<Fragment> implements m.a0.b.a<Fragment> {
   final Fragment fragment;


   @Override
   public final Fragment b() {
      return this.fragment;
   }

   public MainOwnerFragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
