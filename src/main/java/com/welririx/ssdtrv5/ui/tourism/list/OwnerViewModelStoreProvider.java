/*
 * Finds a ViewModelStore lazily: each invoke calls the wrapped provider, casts the result to
 * ViewModelStoreOwner and returns that owner's store. A non-owner result throws
 * ClassCastException, and a null store fails the not-null check. TourismList uses it for
 * MainViewModel.
 */
package com.welririx.ssdtrv5.ui.tourism.list;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    final Function0 provider;
}
