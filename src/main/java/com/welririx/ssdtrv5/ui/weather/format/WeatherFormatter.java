/*
 * Static helpers that turn raw weather values into display text. They convert Unix-second
 * timestamps into localized date and time strings, truncate temperatures to integers, map icon
 * codes to raw animation names and turn wind speeds into string-resource labels. Each date helper
 * builds a new SimpleDateFormat for the default locale and time zone on every call.
 */
package com.welririx.ssdtrv5.ui.weather.format;

import android.content.Context;
import android.widget.TextView;

import com.welririx.ssdtrv5.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class WeatherFormatter {

    public static void setDateText(final TextView view, long date) {
        // The timestamp is in seconds, so it is multiplied by 1000 for Date's milliseconds. hh
        // together with a gives a 12-hour clock with an AM/PM marker.
        String dateText = new SimpleDateFormat("EEE, d MMM yyyy hh:mm a", Locale.getDefault()).format(new Date(date * 1000));
        view.setText(dateText);
    }

    public static void setTemperatureText(final TextView view, double value) {
        // The int cast truncates toward zero, so 21.9 shows as 21 and -3.7 shows as -3.
        view.setText(String.valueOf((int) value));
    }

    /**
     * Unlike setDateText, this uses the device's current time and the full weekday name.
     */
    public static String getTodayDate() {
        Date date = Calendar.getInstance().getTime();
        return new SimpleDateFormat("EEEE, d MMM yyyy", Locale.getDefault()).format(date);
    }

    // Maps a weather icon code to the name of a raw animation resource
    public static String getAnimationName(String imageKey) {
        // A null code gets the same result as an unknown one. Without this check, a switch on a
        // null String would throw NullPointerException.
        if (imageKey == null) return "sunny";

        // Codes ending in d choose day animations and codes ending in n choose night ones. The
        // four cloud codes 03 and 04 all share windy.
        switch (imageKey) {
            case "01d":
                return "sunny";
            case "01n":
                return "night";
            case "02d":
                return "weather_partly_cloudy";
            case "02n":
                return "weather_cloudy_night";
            case "03d":
            case "03n":
            case "04d":
            case "04n":
                return "windy";
            case "09d":
            case "10d":
                return "partly_shower";
            case "09n":
            case "10n":
                return "weather_rainy_night";
            case "11d":
            case "11n":
                return "thunder";
            case "13d":
                return "weather_snow_sunny";
            case "13n":
                return "weather_snow_night";
            case "50d":
            case "50n":
                return "mist";
            // Any code not listed above falls back to sunny.
            default:
                return "sunny";
        }
    }

    public static String formatTime(long time) {
        // Also takes seconds and scales them to milliseconds, showing only the 12-hour time.
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(time * 1000));
    }

    /**
     * The upper bounds are tested in ascending order, so the first bound the value is below wins.
     * For example, 5.5 is not below 5.5, so it reaches the next test and gives moderate_breeze.
     * Negative values give calm.
     */
    public static String getWindDescription(final Context context, double windValue) {
        // Below 0.3, zero included, is calm.
        if (windValue < 0.3) {
            return context.getString(R.string.calm);
        } else if (windValue < 1.5) {
            return context.getString(R.string.light_air);
        } else if (windValue < 3.3) {
            return context.getString(R.string.light_breeze);
        } else if (windValue < 5.5) {
            return context.getString(R.string.gentle_breeze);
        } else if (windValue < 7.9) {
            return context.getString(R.string.moderate_breeze);
        } else if (windValue < 10.7) {
            return context.getString(R.string.fresh_breeze);
        } else if (windValue < 13.8) {
            return context.getString(R.string.strong_breeze);
        } else if (windValue < 17.1) {
            return context.getString(R.string.high_wind);
        } else if (windValue < 20.7) {
            return context.getString(R.string.gale);
        } else if (windValue < 24.4) {
            return context.getString(R.string.strong_gale);
        } else if (windValue < 28.4) {
            return context.getString(R.string.storm);
        } else if (windValue < 32.6) {
            return context.getString(R.string.violent_storm);
        } else {
            return context.getString(R.string.hurricane);
        }
    }

}
