/*
 * Produces the view model store of the owner returned by a supplied function, for
 * TourismFragment's lazy view model.
 */
package com.welririx.ssdtrv5.ui.tourism;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Function0 ownerProvider;

    public final ViewModelStore invoke() {
        // The owner is read on each call and must be a ViewModelStoreOwner, or the cast fails.
        ViewModelStore store = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();

        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
