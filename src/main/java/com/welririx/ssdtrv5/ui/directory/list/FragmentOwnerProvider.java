/*
 * Zero-argument function that returns its fragment; ListFragment wraps it in
 * ListViewModelStoreProvider, so DirectoryListViewModel comes from that fragment's own
 * ViewModelStore.
 */
package com.welririx.ssdtrv5.ui.directory.list;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
