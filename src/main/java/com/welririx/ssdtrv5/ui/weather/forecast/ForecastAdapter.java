/*
 * Backs a RecyclerView of forecast entries. Each row is an inflated weather_item layout whose
 * binding receives the entry and whose icon view plays a raw animation named from the entry's
 * first weather icon code. The adapter keeps the list passed to its constructor, and
 * updateForecasts clears and refills it, so the caller's list changes too.
 */
package com.welririx.ssdtrv5.ui.weather.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.ForecastItemBinding;
import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.ui.weather.format.WeatherFormatter;

import java.util.ArrayList;
import java.util.List;

public final class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy; it is mutated in place.
     */
    private final ArrayList<WeatherForecastResponse.Forecast> forecasts;
    private final Context context;

    public ForecastAdapter(final ArrayList<WeatherForecastResponse.Forecast> forecasts, final Context context) {
        this.forecasts = forecasts;
        this.context = context;
    }

    public final static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the binding so onBindViewHolder can reach the row's views without searching for
         * them.
         */
        private ForecastItemBinding binding;

        public ViewHolder(final ForecastItemBinding view) {
            super(view.getRoot());
            binding = view;
        }

        public final ForecastItemBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ForecastItemBinding binding = holder.getBinding();
        binding.setForecast(forecasts.get(position));

        // Falls back to an empty icon code when the first weather entry or its icon is missing
        final List<WeatherForecastResponse.Weather> weather = forecasts.get(position).getWeather();
        WeatherForecastResponse.Weather firstWeather;
        String icon;
        // The assignments inside the condition capture the first entry and its icon while
        // null-checking them. Only the first weather entry of a forecast is used.
        if (weather == null || (firstWeather = weather.get(0)) == null || (icon = firstWeather.getIcon()) == null) {
            icon = "";
        }

        // getIdentifier looks up a raw resource id by its name and returns 0 when no resource has
        // that name. For example, the icon 10n maps to weather_rainy_night, which is looked up
        // among the raw resources.
        binding.forecastIcon.setAnimation(context.getResources().getIdentifier(
                WeatherFormatter
                        .getAnimationName(icon),
                "raw",
                context.getPackageName()
        ));
        // Playback starts again on every bind, including when a recycled holder is rebound while
        // scrolling.
        binding.forecastIcon.playAnimation();

    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The cast holds
        // because weather_item's binding is expected to be ForecastItemBinding.
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.weather_item, parent, false);
        return new ForecastAdapter.ViewHolder((ForecastItemBinding) binding);
    }

    public final void updateForecasts(final List<WeatherForecastResponse.Forecast> newHourlyList) {
        forecasts.clear();
        forecasts.addAll(newHourlyList);
        // With no item-level diff, every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return forecasts.size();
    }

}
