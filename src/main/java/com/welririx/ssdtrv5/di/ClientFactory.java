/*
 * Builds a new PreferenceRepository from a Context on every createClient call, reached through one
 * shared instance.
 */
package com.welririx.ssdtrv5.di;

import android.content.Context;

import com.welririx.ssdtrv5.data.local.PreferenceRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ClientFactory {

    public static final ClientFactory instance = new ClientFactory();

    private ClientFactory() {
    }

    public final PreferenceRepository createClient(Context context) {
        // A null context throws here, before any repository is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new PreferenceRepository(context);
    }
}
