/*
 * Supplies a fragment's arguments Bundle on demand, as the zero-argument Kotlin function that
 * NavArgsLazy calls when it first needs navigation arguments.
 */
package com.welririx.ssdtrv5.ui.transport;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle result = this.fragment.getArguments();
        // Arguments are required here, so a fragment created without a Bundle fails fast instead
        // of yielding null.
        if (result == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return result;
        }
    }

    public DialogArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
