/*
 * Supplies a fixed fragment as a function with no arguments, used to produce the view model store
 * owner.
 */
package com.welririx.ssdtrv5.ui.tourism;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
