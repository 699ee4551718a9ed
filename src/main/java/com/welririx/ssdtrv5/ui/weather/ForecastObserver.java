/*
 * Forwards each forecast list that LiveData publishes to the adapter this observer was built with.
 */
package com.welririx.ssdtrv5.ui.weather;

import androidx.lifecycle.Observer;

import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.ui.weather.forecast.ForecastAdapter;

import java.util.List;

final class ForecastObserver<T> implements Observer {
   final ForecastAdapter adapter;

   @Override
   public void onChanged(Object value) {
      this.updateAdapter((List) value);
   }

   /**
    * A null value is skipped, so the adapter keeps the list it already shows.
    */
   public final void updateAdapter(List<WeatherForecastResponse.Forecast> forecasts) {
      if (forecasts != null) {
         adapter.updateForecasts(forecasts);
      }

   }

   ForecastObserver(ForecastAdapter adapter) {

      this.adapter = adapter;
   }
}
