package com.welririx.ssdtrv5.ui.tourism.list;

import androidx.fragment.app.Fragment;

import m.a0.c.m_2;

/**
 * Returns the fragment it was built with, used as producer of the list view-model store.
 */
public final class FragmentSupplier extends m_2<Fragment> implements m.a0.b.a<Fragment> {


    @Override
    public final Fragment b() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
 }
