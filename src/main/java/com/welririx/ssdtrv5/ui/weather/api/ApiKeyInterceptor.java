/*
 * Appends two query parameters to each request passing through the OkHttp client: a key read from
 * Native as appid, and the default locale's language code as lang. It then passes the rebuilt
 * request down the chain.
 */
package com.welririx.ssdtrv5.ui.weather.api;

import com.welririx.ssdtrv5.Native;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        // A new Native is created on each call, so the key is read per request rather than cached.
        final Native keys = new Native();
        final Request request = chain.request();

        // Adds the API key and the device language as query parameters
        final HttpUrl.Builder urlBuilder = request.url().newBuilder();
        urlBuilder.addQueryParameter("appid", keys.weatherKey());
        // The locale is read at request time, so a language change applies from the next request.
        urlBuilder.addQueryParameter("lang", Locale.getDefault().getLanguage());

        final HttpUrl url = urlBuilder.build();

        final Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(url);

        return chain.proceed(requestBuilder.build());
    }
}
