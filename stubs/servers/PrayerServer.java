// Stand-in for the monthly prayer-time calendar service that
// ui/prayer/data/remote/api/CalendarApiService calls (path "calendar", with latitude, longitude,
// method, month and year): computes the times of each day of the month with the adhan library and
// the Hijri date with java.time's HijrahDate, and answers in the service's JSON shape
// (ui/prayer/data/remote/remoteentity), times written "05:43 (+03)" in Europe/Istanbul. The method
// number selects adhan's calculation parameters as in the enum below.
package servers;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static servers.Loopback.map;

public final class PrayerServer {
    private static final ZoneId ZONE = ZoneId.of("Europe/Istanbul");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm '('x')'").withZone(ZONE);
    private static final Locale ARABIC = new Locale("ar");
    private static String url;

    private PrayerServer() {
    }

    /** Starts the server once, points the setting prayer.url at it and returns that base URL. */
    public static synchronized String start() {
        if (url == null) {
            url = Loopback.serve("application/json", PrayerServer::answer);
        }
        System.setProperty("prayer.url", url);
        return url;
    }

    /**
     * The service's method numbers with adhan's parameters. Adhan has none for the Gulf Region (8:
     * Umm al-Qura's are nearest) or Diyanet (13: the Muslim World League's have its 18 and 17
     * degree angles, without its minute adjustments); other numbers get the Muslim World League's.
     */
    private enum Method {
        KARACHI(1, "University of Islamic Sciences, Karachi", CalculationMethod.KARACHI),
        ISNA(2, "Islamic Society of North America (ISNA)", CalculationMethod.NORTH_AMERICA),
        MWL(3, "Muslim World League", CalculationMethod.MUSLIM_WORLD_LEAGUE),
        MAKKAH(4, "Umm Al-Qura University, Makkah", CalculationMethod.UMM_AL_QURA),
        EGYPT(5, "Egyptian General Authority of Survey", CalculationMethod.EGYPTIAN),
        GULF(8, "Gulf Region", CalculationMethod.UMM_AL_QURA),
        KUWAIT(9, "Kuwait", CalculationMethod.KUWAIT),
        QATAR(10, "Qatar", CalculationMethod.QATAR),
        SINGAPORE(11, "Majlis Ugama Islam Singapura, Singapore", CalculationMethod.SINGAPORE),
        TURKEY(13, "Diyanet İşleri Başkanlığı, Turkey", CalculationMethod.MUSLIM_WORLD_LEAGUE),
        MOONSIGHTING(15, "Moonsighting Committee Worldwide (MCW)", CalculationMethod.MOON_SIGHTING_COMMITTEE),
        DUBAI(16, "Dubai (experimental)", CalculationMethod.DUBAI);

        final int id;
        final String title;
        final CalculationMethod adhan;

        Method(int id, String title, CalculationMethod adhan) {
            this.id = id;
            this.title = title;
            this.adhan = adhan;
        }

        static Method of(String number) {
            for (Method method : values()) {
                if (String.valueOf(method.id).equals(number)) {
                    return method;
                }
            }
            return MWL;
        }
    }

    private static byte[] answer(String path, Map<String, String> query) {
        if (!path.equals("/calendar")) {
            return null;
        }
        double latitude = Double.parseDouble(query.get("latitude"));
        double longitude = Double.parseDouble(query.get("longitude"));
        YearMonth month = YearMonth.of(Integer.parseInt(query.get("year")), Integer.parseInt(query.get("month")));
        Method method = Method.of(query.get("method"));
        CalculationParameters parameters = method.adhan.getParameters();
        Coordinates place = new Coordinates(latitude, longitude);
        Map<String, Object> meta = map("latitude", latitude, "longitude", longitude, "timezone", ZONE.getId(),
                "method", map("id", method.id, "name", method.title, "params", map("Fajr", parameters.fajrAngle,
                        "Isha", parameters.ishaInterval > 0 ? parameters.ishaInterval + " min" : parameters.ishaAngle)),
                "latitudeAdjustmentMethod", "ANGLE_BASED", "midnightMode", "STANDARD", "school", "STANDARD",
                "offset", map("Imsak", 0, "Fajr", 0, "Sunrise", 0, "Dhuhr", 0, "Asr", 0, "Maghrib", 0,
                        "Sunset", 0, "Isha", 0, "Midnight", 0));
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate day = month.atDay(d);
            PrayerTimes times = times(place, day, parameters);
            // Adhan's maghrib is the sunset plus the method's minutes; midnight is halfway from the
            // sunset to the next sunrise.
            Instant sunset = times.maghrib.toInstant().minus(parameters.methodAdjustments.maghrib, ChronoUnit.MINUTES);
            Instant sunrise = times(place, day.plusDays(1), parameters).sunrise.toInstant();
            Instant midnight = sunset.plus(Duration.between(sunset, sunrise).dividedBy(2));
            Map<String, Object> timings = map("Fajr", time(times.fajr), "Sunrise", time(times.sunrise),
                    "Dhuhr", time(times.dhuhr), "Asr", time(times.asr), "Sunset", TIME.format(sunset),
                    "Maghrib", time(times.maghrib), "Isha", time(times.isha),
                    "Imsak", TIME.format(times.fajr.toInstant().minus(10, ChronoUnit.MINUTES)),
                    "Midnight", TIME.format(midnight));
            days.add(map("timings", timings, "date", date(day), "meta", meta));
        }
        return Loopback.json(map("code", 200, "status", "OK", "data", days));
    }

    private static PrayerTimes times(Coordinates place, LocalDate day, CalculationParameters parameters) {
        return new PrayerTimes(place, new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), parameters);
    }

    private static String time(Date date) {
        return TIME.format(date.toInstant());
    }

    private static Map<String, Object> date(LocalDate day) {
        HijrahDate hijri = HijrahDate.from(day);
        return map("readable", format("dd MMM yyyy", Locale.ENGLISH, day),
                "timestamp", String.valueOf(day.atStartOfDay(ZONE).toEpochSecond()),
                "gregorian", map("date", format("dd-MM-yyyy", Locale.ENGLISH, day), "format", "DD-MM-YYYY",
                        "day", format("dd", Locale.ENGLISH, day), "weekday", map("en", format("EEEE", Locale.ENGLISH, day)),
                        "month", map("number", day.getMonthValue(), "en", format("MMMM", Locale.ENGLISH, day)),
                        "year", String.valueOf(day.getYear()),
                        "designation", map("abbreviated", "AD", "expanded", "Anno Domini")),
                "hijri", map("date", format("dd-MM-yyyy", Locale.ENGLISH, hijri), "format", "DD-MM-YYYY",
                        "day", format("dd", Locale.ENGLISH, hijri),
                        "weekday", map("en", format("EEEE", Locale.ENGLISH, hijri), "ar", format("EEEE", ARABIC, hijri)),
                        "month", map("number", hijri.get(ChronoField.MONTH_OF_YEAR), "en", format("MMMM", Locale.ENGLISH, hijri),
                                "ar", format("MMMM", ARABIC, hijri)),
                        "year", format("yyyy", Locale.ENGLISH, hijri),
                        "designation", map("abbreviated", "AH", "expanded", "Anno Hegirae"), "holidays", List.of()));
    }

    private static String format(String pattern, Locale locale, TemporalAccessor date) {
        return DateTimeFormatter.ofPattern(pattern, locale).format(date);
    }
}
