/*
 * Returns the same fragment on every invoke. TourismList passes itself in, so its own
 * ViewModelStore holds MainViewModel.
 */
package com.welririx.ssdtrv5.ui.tourism.list;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
}
