/*
 * Supplies the fragment's arguments Bundle when ListFragment's NavArgsLazy first needs it, and
 * throws IllegalStateException if the fragment has none. super(0) marks it as a zero-argument
 * function.
 */
package com.welririx.ssdtrv5.ui.directory.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
