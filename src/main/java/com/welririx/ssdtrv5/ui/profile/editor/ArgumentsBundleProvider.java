/*
 * Supplies a fragment's arguments bundle lazily, as the zero-argument function that NavArgsLazy
 * calls when the args are first read.
 */
package com.welririx.ssdtrv5.ui.profile.editor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsBundleProvider extends Lambda<android.os.Bundle> implements Function0<android.os.Bundle> {
    final Fragment fragment;

    public ArgumentsBundleProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
