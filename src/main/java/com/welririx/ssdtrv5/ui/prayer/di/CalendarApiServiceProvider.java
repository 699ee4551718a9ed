/*
 * Turns a Retrofit instance into the calendar service interface; checkNotNullFromProvides throws
 * rather than handing a null service to dependants.
 */
package com.welririx.ssdtrv5.ui.prayer.di;

import com.welririx.ssdtrv5.ui.prayer.data.remote.api.CalendarApiService;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CalendarApiServiceProvider {
  public static CalendarApiService provide(Retrofit retrofit) {
    CalendarApiService service = retrofit.create(CalendarApiService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
