package com.welririx.ssdtrv5.ui.tourism.list;

import androidx.fragment.app.Fragment;

import m.a0.c.m_2;

/**
 * Returns the fragment it was built with, used as the view-model store owner.
 */
public final class ParentFragmentProvider extends m_2<Fragment> implements m.a0.b.a<Fragment> {

    @Override
    public final Fragment b() {
        return this.fragment;
    }

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
}
