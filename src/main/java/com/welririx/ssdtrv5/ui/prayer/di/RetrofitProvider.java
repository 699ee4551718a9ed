/*
 * Builds the Retrofit client from a base URL and the JSON converter factory; Retrofit's baseUrl
 * throws on a URL that cannot be parsed or whose path lacks a trailing slash.
 */
package com.welririx.ssdtrv5.ui.prayer.di;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider {
  public static Retrofit provide(String baseUrl, GsonConverterFactory converterFactory) {
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converterFactory)
        .build();
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
