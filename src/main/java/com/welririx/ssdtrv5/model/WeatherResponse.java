/*
 * Models a current-weather reply decoded by Gson: the top level carries a place name plus nested
 * Main readings, Sys values, a list of Weather conditions and Wind. Each field is tied to its JSON
 * key by @SerializedName, so the annotation strings, not the Java names, must match the payload.
 * Gson fills the fields by reflection rather than through the setters, and absent keys leave
 * references null and primitives zero. The nested classes mirror those in WeatherForecastResponse
 * but are distinct types, and this Weather also maps description.
 */
package com.welririx.ssdtrv5.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WeatherResponse {

    @SerializedName("main")
    private Main main;

    /**
     * Taken straight from the JSON name key; it is null when that key is absent.
     */
    @SerializedName("name")
    private String name;

    /**
     * Null if the sys key is missing, so a chained call such as getSys().getSunrise() would then
     * throw.
     */
    @SerializedName("sys")
    private Sys sys;

    @SerializedName("weather")
    private List<Weather> weather;

    @SerializedName("wind")
    private Wind wind;

    public static final class Main {

        /**
         * A missing feels_like key leaves 0.0 here, which cannot be told apart from a real reading
         * of zero.
         */
        @SerializedName("feels_like")
        private double feelsLike;

        @SerializedName("humidity")
        private int humidity;

        @SerializedName("pressure")
        private int pressure;

        @SerializedName("temp")
        private double temp;

        public final double getFeelsLike() {
            return this.feelsLike;
        }

        public final int getHumidity() {
            return this.humidity;
        }

        public final int getPressure() {
            return this.pressure;
        }

        public final double getTemp() {
            return this.temp;
        }

        public final void setFeelsLike(double feelsLike) {
            this.feelsLike = feelsLike;
        }

        public final void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public final void setPressure(int pressure) {
            this.pressure = pressure;
        }

        public final void setTemp(double temp) {
            this.temp = temp;
        }
    }

    public static final class Sys {

        /**
         * sunrise and sunset are stored as plain ints exactly as sent, with no unit or time zone
         * conversion in this class.
         */
        @SerializedName("sunrise")
        private int sunrise;

        @SerializedName("sunset")
        private int sunset;

        /**
         * Kept as a raw int with no meaning assigned to it here.
         */
        @SerializedName("type")
        private int type;

        public final int getSunrise() {
            return this.sunrise;
        }

        public final int getSunset() {
            return this.sunset;
        }

        public final int getType() {
            return this.type;
        }

        public final void setSunrise(int sunrise) {
            this.sunrise = sunrise;
        }

        public final void setSunset(int sunset) {
            this.sunset = sunset;
        }

        public final void setType(int type) {
            this.type = type;
        }
    }

    public static final class Weather {

        /**
         * Only this Weather class maps description; the forecast Weather class has just icon and
         * main.
         */
        @SerializedName("description")
        private String description;

        @SerializedName("icon")
        private String icon;

        @SerializedName("main")
        private String main;

        public final String getDescription() {
            return this.description;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getMain() {
            return this.main;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setIcon(String icon) {
            this.icon = icon;
        }

        public final void setMain(String main) {
            this.main = main;
        }
    }

    public static final class Wind {

        @SerializedName("speed")
        private double speed;

        public final double getSpeed() {
            return this.speed;
        }

        public final void setSpeed(double speed) {
            this.speed = speed;
        }
    }

    public final Main getMain() {
        return this.main;
    }

    public final String getName() {
        return this.name;
    }

    public final Sys getSys() {
        return this.sys;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this response.
     */
    public final List<Weather> getWeather() {
        return this.weather;
    }

    public final Wind getWind() {
        return this.wind;
    }

    public final void setMain(Main main) {
        this.main = main;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSys(Sys sys) {
        this.sys = sys;
    }

    public final void setWeather(List<Weather> weather) {
        this.weather = weather;
    }

    public final void setWind(Wind wind) {
        this.wind = wind;
    }
}
