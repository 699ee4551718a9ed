/*
 * Yields the ViewModelStore of the owner that the wrapped producer returns, so a lazy view model
 * is created in that owner's scope.
 */
package com.welririx.ssdtrv5.ui.weather;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MainViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 ownerProducer;

   @Override
   public final ViewModelStore invoke() {
      // Throws if the producer's result is not a ViewModelStoreOwner, or if its store is null.
      final ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

   public MainViewModelStoreSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
