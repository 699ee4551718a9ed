/*
 * Holds a forecast reply decoded by Gson: the top-level list holds Forecast entries, and each
 * entry carries Main readings, a list of Weather conditions and a Wind reading. Each field is
 * bound to its JSON key by @SerializedName, so the annotation strings must match the payload,
 * while the Java field names can change freely. Gson writes the fields directly by reflection
 * instead of calling the setters. Keys missing from the JSON leave object fields null and numeric
 * fields zero.
 */
package com.welririx.ssdtrv5.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WeatherForecastResponse {

    /**
     * Stays null when the JSON has no list key, so iterating getList() would then throw.
     */
    @SerializedName("list")
    private List<Forecast> list;

    public static final class Forecast {

        /**
         * dt keeps the JSON integer exactly as sent; nothing here converts it.
         */
        @SerializedName("dt")
        private int dt;

        @SerializedName("main")
        private Main main;

        /**
         * A list, so one forecast entry may carry several conditions or none at all; getWeather()
         * hands back this same list, not a copy.
         */
        @SerializedName("weather")
        private List<Weather> weather;

        @SerializedName("wind")
        private Wind wind;

        public final int getDt() {
            return this.dt;
        }

        public final Main getMain() {
            return this.main;
        }

        public final List<Weather> getWeather() {
            return this.weather;
        }

        public final Wind getWind() {
            return this.wind;
        }

        public final void setDt(int dt) {
            this.dt = dt;
        }

        public final void setMain(Main main) {
            this.main = main;
        }

        public final void setWeather(List<Weather> weather) {
            this.weather = weather;
        }

        public final void setWind(Wind wind) {
            this.wind = wind;
        }
    }

    /**
     * A separate type from WeatherResponse.Main even though both map the same four keys, so
     * changing one does not change the other.
     */
    public static final class Main {

        /**
         * The annotation maps the snake_case key feels_like onto this camelCase field; without it
         * Gson would look for a key named feelsLike.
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

    public static final class Weather {

        @SerializedName("icon")
        private String icon;

        /**
         * main here is a plain string taken from the JSON and has no link to the Main class, even
         * though both use the key name main.
         */
        @SerializedName("main")
        private String main;

        public final String getIcon() {
            return this.icon;
        }

        public final String getMain() {
            return this.main;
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

    public final List<Forecast> getList() {
        return this.list;
    }

    public final void setList(List<Forecast> list) {
        this.list = list;
    }
}
