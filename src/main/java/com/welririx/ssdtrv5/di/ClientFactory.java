package com.welririx.ssdtrv5.di;

import android.content.Context;

import com.welririx.ssdtrv5.data.local.PreferenceRepository;

import m.a0.c.l_2;

public final class ClientFactory {

    /**
     * One shared factory object, but each createClient call builds a new PreferenceRepository.
     */
    public static final ClientFactory instance = new ClientFactory();

    private ClientFactory() {
    }

    public final PreferenceRepository createClient(Context context) {
        l_2.f(context, "context");
        return new PreferenceRepository(context);
    }
}
