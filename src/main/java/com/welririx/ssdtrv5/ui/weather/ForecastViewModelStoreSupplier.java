package com.welririx.ssdtrv5.ui.weather;

import androidx.lifecycle.v0;
import androidx.lifecycle.w0;

import m.a0.c.l_2;
import m.a0.c.m_2;

/**
 * Gets the view model store from the owner each time it is called, so the owner must be a store
 * owner.
 */
public final class ForecastViewModelStoreSupplier extends m_2<v0> implements m.a0.b.a<v0> {

   final m.a0.b.a ownerProducer;


   @Override
   public final v0 b() {
      final v0 viewModelStore = ((w0) this.ownerProducer.b()).q();
      l_2.e(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

   public ForecastViewModelStoreSupplier(m.a0.b.a ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
