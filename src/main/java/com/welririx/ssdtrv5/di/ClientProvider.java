package com.welririx.ssdtrv5.di;

import android.content.Context;

import com.welririx.ssdtrv5.data.local.PreferenceRepository;

public final class ClientProvider implements k.a.a {
    /**
     * Static, so callers get a repository without holding a provider object. Each call yields a
     * fresh one from the factory.
     */
    public static PreferenceRepository provideClient(Context context) {
        ClientFactory clientFactory = ClientFactory.instance;
        PreferenceRepository createClient = clientFactory.createClient(context);
        i.b.c.c(createClient);
        return createClient;
    }
}
