/*
 * Maps raw keys to UI text: database category names and point-of-interest type keys to string
 * resource ids, district enum values to display names, raw district strings back to enum values,
 * and tourism or place type keys to resolved strings. Each lookup is a case-sensitive exact match
 * on the key and falls back to a fixed default instead of failing, so a misspelled or unexpected
 * key quietly yields restaurants, other, Fatih, FATIH or an empty string. The methods share no
 * state, and callers reach them through the single static instance.
 */
package com.welririx.ssdtrv5.util;

import android.content.Context;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.Districts;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryLabels {
    /**
     * Single shared instance, kept the only one by the private constructor; no fields are held, so
     * concurrent calls need no coordination.
     */
    public static final CategoryLabels instance = new CategoryLabels();
    private CategoryLabels() {
    }

    /**
     * Returns a string resource id, not text, and the caller resolves it with a Context. Keys must
     * match exactly, including the capital U in "Universities" while all others are lower case, so
     * "universities" misses.
     */
    public final int getCategoryTitleRes(String dbName) {
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        // The check above rejects null before this string switch, which could not match a null
        // key.
        switch (dbName) {
            case "beauty_center": {
                return R.string.beauty_centers;
            }
            case "schools": {
                return R.string.school;
            }
            case "hair_transplant": {
                return R.string.hair_transplant;
            }
            case "Universities": {
                return R.string.university;
            }
            case "mall": {
                return R.string.mall;
            }
            case "real_estate": {
                return R.string.real_estate;
            }
            case "gym": {
                return R.string.sports_clubs;
            }
            case "tourism_agencies": {
                return R.string.tourism_agencies;
            }
            case "cars_rental": {
                return R.string.car_rental;
            }
            // Some database keys and labels differ in wording: "consulting" shows the legal label,
            // just as "gym" shows sports clubs and "cars_rental" shows car rental.
            case "consulting": {
                return R.string.legal;
            }
            case "institutes": {
                return R.string.institutes;
            }
            case "libraries": {
                return R.string.libraries;
            }
            case "health_centers": {
                return R.string.health_center;
            }
            case "hospitals": {
                return R.string.hospitals;
            }
            // Any key not listed above, including an empty string or a different-case spelling
            // such as "Gym", gets the restaurants title instead of failing.
            default:
                return R.string.restaurants;
        }
    }

    /**
     * Matches lower-case keys, whereas getPlaceTypeLabel matches the same three types in upper
     * case, so passing "MUSEUM" here falls through to the other title. Returns an id for the
     * caller to resolve.
     */
    public final int getPoiTypeTitleRes(String dbName) {
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        switch (dbName) {
            case "museum": {
                return R.string.museum;
            }
            case "palace": {
                return R.string.palace;
            }
            case "mosque": {
                return R.string.mosque;
            }
            // Every other key, including an upper-case form of a listed type, yields the generic
            // other title.
            default:
                return R.string.other;
        }
    }

    /**
     * Resolves the text at once through context.getString, so the result follows that context's
     * locale and resources rather than being an id; getDistrictByName goes the other way, from
     * stored names to enum values.
     */
    public final String getDistrictName(Districts district, Context context) {
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(context, "context");
        switch (district) {
            case ADALAR: {
                return context.getString(R.string.Adalar);
            }
            case ARNAVUTKOY: {
                return context.getString(R.string.Arnavutkoy);
            }
            case AVCILAR: {
                return context.getString(R.string.Avcilar);
            }
            case BAHCELIEVLER: {
                return context.getString(R.string.Bahcelievler);
            }
            case BAYRAMPASA: {
                return context.getString(R.string.Bayrampasa);
            }
            case BEYKOZ: {
                return context.getString(R.string.Beykoz);
            }
            case BESIKTAS: {
                return context.getString(R.string.Besiktas);
            }
            case BEYOGLU: {
                return context.getString(R.string.Beyoglu);
            }
            case CATALCA: {
                return context.getString(R.string.Catalca);
            }
            case ESENLER: {
                return context.getString(R.string.Esenler);
            }
            case GUNGOREN: {
                return context.getString(R.string.Gungoren);
            }
            case KARTAL: {
                return context.getString(R.string.Kartal);
            }
            case KUCUKCEKMECE: {
                return context.getString(R.string.Kucukcekmece);
            }
            case PENDIK: {
                return context.getString(R.string.Pendik);
            }
            case SARIYER: {
                return context.getString(R.string.Sariyer);
            }
            case SILE: {
                return context.getString(R.string.Sile);
            }
            case SISLI: {
                return context.getString(R.string.Sisli);
            }
            case SULTANBEYLI: {
                return context.getString(R.string.Sultanbeyli);
            }
            case SULTANGAZI: {
                return context.getString(R.string.Sultangazi);
            }
            case TUZLA: {
                return context.getString(R.string.Tuzla);
            }
            case UMRANIYE: {
                return context.getString(R.string.Umraniye);
            }
            case USKUDAR: {
                return context.getString(R.string.Uskudar);
            }
            case ZEYTINBURNU: {
                return context.getString(R.string.Zeytinburnu);
            }
            case ATASEHIR: {
                return context.getString(R.string.Atasehir);
            }
            case BAGCILAR: {
                return context.getString(R.string.Bagcilar);
            }
            case BAKIRKOY: {
                return context.getString(R.string.Bakirkoy);
            }
            case BASAKSEHIR: {
                return context.getString(R.string.Basaksehir);
            }
            case BEYLIKDUZU: {
                return context.getString(R.string.Beylikduzu);
            }
            case BUYUKCEKMECE: {
                return context.getString(R.string.Buyukcekmece);
            }
            case CEKMEKOY: {
                return context.getString(R.string.Cekmekoy);
            }
            case ESENYURT: {
                return context.getString(R.string.Esenyurt);
            }
            // The enum constant and the resource name differ here: EYUPSULTAN is shown with the
            // Eyup string.
            case EYUPSULTAN: {
                return context.getString(R.string.Eyup);
            }
            case GAZIOSMANPASA: {
                return context.getString(R.string.Gaziosmanpasa);
            }
            case KADIKOY: {
                return context.getString(R.string.Kadikoy);
            }
            case KAGITHANE: {
                return context.getString(R.string.Kagithane);
            }
            case MALTEPE: {
                return context.getString(R.string.Maltepe);
            }
            case SANCAKTEPE: {
                return context.getString(R.string.Sancaktepe);
            }
            case SILIVRI: {
                return context.getString(R.string.Silivri);
            }
            // FATIH has no case of its own and is labelled through this default, as is any
            // Districts constant not listed above.
            default:
                return context.getString(R.string.Fatih);
        }
    }

    /**
     * Parses a stored district name by an exact, upper-case match against the enum constant names;
     * for example, "KADIKOY" gives KADIKOY. Unlike Enum.valueOf, it never throws for an unknown
     * name: "Kadikoy", "" or a typo all return FATIH, so such a value looks the same as a real
     * Fatih entry.
     */
    public final Districts getDistrictByName(String district) {
        Intrinsics.checkNotNullParameter(district, "district");
        switch (district) {
            case "ADALAR": {
                return Districts.ADALAR;
            }
            case "ARNAVUTKOY": {
                return Districts.ARNAVUTKOY;
            }
            case "AVCILAR": {
                return Districts.AVCILAR;
            }
            case "BAHCELIEVLER": {
                return Districts.BAHCELIEVLER;
            }
            case "BAYRAMPASA": {
                return Districts.BAYRAMPASA;
            }
            case "BEYKOZ": {
                return Districts.BEYKOZ;
            }
            case "BESIKTAS": {
                return Districts.BESIKTAS;
            }
            case "BEYOGLU": {
                return Districts.BEYOGLU;
            }
            case "CATALCA": {
                return Districts.CATALCA;
            }
            case "ESENLER": {
                return Districts.ESENLER;
            }
            case "GUNGOREN": {
                return Districts.GUNGOREN;
            }
            case "KARTAL": {
                return Districts.KARTAL;
            }
            case "KUCUKCEKMECE": {
                return Districts.KUCUKCEKMECE;
            }
            case "PENDIK": {
                return Districts.PENDIK;
            }
            case "SARIYER": {
                return Districts.SARIYER;
            }
            case "SILE": {
                return Districts.SILE;
            }
            case "SISLI": {
                return Districts.SISLI;
            }
            case "SULTANBEYLI": {
                return Districts.SULTANBEYLI;
            }
            case "SULTANGAZI": {
                return Districts.SULTANGAZI;
            }
            case "TUZLA": {
                return Districts.TUZLA;
            }
            case "UMRANIYE": {
                return Districts.UMRANIYE;
            }
            case "USKUDAR": {
                return Districts.USKUDAR;
            }
            case "ZEYTINBURNU": {
                return Districts.ZEYTINBURNU;
            }
            case "ATASEHIR": {
                return Districts.ATASEHIR;
            }
            case "BAGCILAR": {
                return Districts.BAGCILAR;
            }
            case "BAKIRKOY": {
                return Districts.BAKIRKOY;
            }
            case "BASAKSEHIR": {
                return Districts.BASAKSEHIR;
            }
            case "BEYLIKDUZU": {
                return Districts.BEYLIKDUZU;
            }
            case "BUYUKCEKMECE": {
                return Districts.BUYUKCEKMECE;
            }
            case "CEKMEKOY": {
                return Districts.CEKMEKOY;
            }
            case "ESENYURT": {
                return Districts.ESENYURT;
            }
            case "EYUPSULTAN": {
                return Districts.EYUPSULTAN;
            }
            case "GAZIOSMANPASA": {
                return Districts.GAZIOSMANPASA;
            }
            case "KADIKOY": {
                return Districts.KADIKOY;
            }
            case "KAGITHANE": {
                return Districts.KAGITHANE;
            }
            case "MALTEPE": {
                return Districts.MALTEPE;
            }
            case "SANCAKTEPE": {
                return Districts.SANCAKTEPE;
            }
            case "SILIVRI": {
                return Districts.SILIVRI;
            }
            // "FATIH" also arrives here, since it has no case of its own, so every listed
            // constant's name maps back to that constant.
            default:
                return Districts.FATIH;
        }
    }

    /**
     * Only the lower-case keys "free" and "prayer" produce text, with "prayer" mapped to the
     * prayer times label. The default returns an empty string instead of a fallback resource, so
     * callers get blank text for any other key, including "FREE".
     */
    public final String getTourismTypeLabel(String tourism, Context context) {
        Intrinsics.checkNotNullParameter(tourism, "tourism");
        Intrinsics.checkNotNullParameter(context, "context");
        switch (tourism) {
            case "free" : {
                return context.getString(R.string.free);
            }
            case "prayer" : {
                return context.getString(R.string.prayer_times);
            }
            default:
                return "";
        }
    }

    /**
     * Despite the parameter name, this matches place types in upper case and resolves them to text
     * through the context. It uses the same three resources and the same other fallback that
     * getPoiTypeTitleRes returns as ids for lower-case keys. For example, "MOSQUE" gives the
     * mosque text, while "mosque" gives other.
     */
    public final String getPlaceTypeLabel(String tourism, Context context) {
        Intrinsics.checkNotNullParameter(tourism, "tourism");
        Intrinsics.checkNotNullParameter(context, "context");
        switch (tourism) {
            case "MUSEUM" : {
                return context.getString(R.string.museum);
            }
            case "PALACE" : {
                return context.getString(R.string.palace);
            }
            case "MOSQUE" : {
                return context.getString(R.string.mosque);
            }
            default:
                return context.getString(R.string.other);
        }
    }
}
