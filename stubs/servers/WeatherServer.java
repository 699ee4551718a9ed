// Stand-in for the weather service that ui/weather/api/WeatherApi calls (paths "weather" and
// "forecast", with lat, lon, units, appid and lang): answers from the observations in the JSON file
// the setting weather.data names (default stubs/servers/weather.json), read at each request, for
// the place nearest the asked coordinates. The file is a list of places, temperatures in degrees
// Celsius and wind in m/s:
//   [{"name": "Istanbul", "country": "TR", "lat": 41.0082, "lon": 28.9784, "sunrise": s, "sunset": s,
//     "current": step, "forecast": [step, ...]}]
// where a step is {"dt": s, "temp": 9.1, "feels_like": 7.2, "humidity": 74, "pressure": 1017,
// "wind": 4.6, "icon": "04d", "main": "Clouds", "description": "broken clouds"}. Units "metric"
// answer degrees Celsius and m/s, "imperial" degrees Fahrenheit and mph, others (or none) Kelvin
// and m/s. No key is needed; lang is not used (each step has one description).
package servers;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static servers.Loopback.map;

public final class WeatherServer {
    private static String url;

    private WeatherServer() {
    }

    /** Starts the server once, points the setting weather.url at it and returns that base URL. */
    public static synchronized String start() {
        if (url == null) {
            url = Loopback.serve("application/json", WeatherServer::answer);
        }
        System.setProperty("weather.url", url);
        return url;
    }

    private static final class Place {
        String name;
        String country;
        double lat;
        double lon;
        long sunrise;
        long sunset;
        Step current;
        List<Step> forecast;
    }

    private static final class Step {
        long dt;
        double temp;
        double feels_like;
        int humidity;
        int pressure;
        double wind;
        String icon;
        String main;
        String description;
    }

    private static byte[] answer(String path, Map<String, String> query) throws IOException {
        double lat = Double.parseDouble(query.get("lat"));
        double lon = Double.parseDouble(query.get("lon"));
        String units = query.getOrDefault("units", "standard");
        Place place = nearest(lat, lon);
        Map<String, Object> coord = map("lat", place.lat, "lon", place.lon);
        switch (path) {
            case "/weather": {
                Map<String, Object> body = step(place.current, units);
                body.put("coord", coord);
                body.put("sys", map("type", 1, "country", place.country, "sunrise", place.sunrise, "sunset", place.sunset));
                body.put("name", place.name);
                body.put("cod", 200);
                return Loopback.json(body);
            }
            case "/forecast": {
                List<Object> list = new ArrayList<>();
                for (Step step : place.forecast) {
                    list.add(step(step, units));
                }
                return Loopback.json(map("cod", "200", "message", 0, "cnt", list.size(), "list", list,
                        "city", map("name", place.name, "coord", coord, "country", place.country,
                                "sunrise", place.sunrise, "sunset", place.sunset)));
            }
            default:
                return null;
        }
    }

    private static Place nearest(double lat, double lon) throws IOException {
        String text = Files.readString(Loopback.data("weather.data", "weather.json"), StandardCharsets.UTF_8);
        Place nearest = null;
        double best = Double.MAX_VALUE;
        for (Place place : new Gson().fromJson(text, Place[].class)) {
            double dx = (place.lon - lon) * Math.cos(Math.toRadians(lat));
            double dy = place.lat - lat;
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                nearest = place;
            }
        }
        if (nearest == null) {
            throw new IOException("no place in the weather data");
        }
        return nearest;
    }

    private static Map<String, Object> step(Step step, String units) {
        return map("dt", step.dt,
                "main", map("temp", temperature(step.temp, units), "feels_like", temperature(step.feels_like, units),
                        "pressure", step.pressure, "humidity", step.humidity),
                "weather", List.of(map("main", step.main, "description", step.description, "icon", step.icon)),
                "wind", map("speed", round(units.equals("imperial") ? step.wind * 2.236936 : step.wind)));
    }

    private static double temperature(double celsius, String units) {
        switch (units) {
            case "metric":
                return round(celsius);
            case "imperial":
                return round(celsius * 9 / 5 + 32);
            default:
                return round(celsius + 273.15);
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
