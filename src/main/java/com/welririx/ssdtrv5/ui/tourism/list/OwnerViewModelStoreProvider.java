package com.welririx.ssdtrv5.ui.tourism.list;

import androidx.lifecycle.v0;
import androidx.lifecycle.w0;

import m.a0.c.l_2;
import m.a0.c.m_2;

/**
 * Returns the view-model store of whatever owner the wrapped supplier produces; the supplied
 * object must be a store owner or the cast fails.
 */
public final class OwnerViewModelStoreProvider extends m_2<v0> implements m.a0.b.a<v0> {

    @Override
    public final v0 b() {
        v0 viewModelStore = ((w0) this.provider.b()).q();
        l_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerViewModelStoreProvider(m.a0.b.a provider) {
        super(0);
        this.provider = provider;
    }

    final m.a0.b.a provider;
}
