/*
 * Supplies a PreferenceRepository by delegating to ClientFactory.instance, then checks the result
 * is non-null the way Dagger provider methods require.
 */
package com.welririx.ssdtrv5.di;

import android.content.Context;

import com.welririx.ssdtrv5.data.local.PreferenceRepository;
import dagger.internal.Preconditions;

public final class ClientProvider {
    public static PreferenceRepository provideClient(Context context) {
        PreferenceRepository repository = ClientFactory.instance.createClient(context);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
