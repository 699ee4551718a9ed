/*
 * Returns the fragment's argument bundle when the lazy navigation-argument reader asks for it. It
 * throws IllegalStateException if there are no arguments, so a missing argument fails on first
 * access.
 */
package com.welririx.ssdtrv5.ui.tourism.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(
                    "Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
}
