/*
 * Wraps a Gson instance in a Retrofit converter factory so response bodies are read as JSON; a
 * null factory throws.
 */
package com.welririx.ssdtrv5.ui.prayer.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider {
  public static GsonConverterFactory provide(Gson gson) {
    GsonConverterFactory factory = GsonConverterFactory.create(gson);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
