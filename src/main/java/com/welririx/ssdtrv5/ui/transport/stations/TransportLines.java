/*
 * Builds three fixed catalogues of transit lines: the 34-prefixed bus lines, the metro lines and
 * the tram lines. Each getter uses the Context only to resolve a localized line name and the
 * localized minutes word. It then creates TransportLine objects in the order they are written and
 * returns a new ArrayList. The object holds no fields, so calls do not affect each other, and a
 * caller may change a returned list without changing later results.
 */
package com.welririx.ssdtrv5.ui.transport.stations;

import android.content.Context;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.TransportLine;

import java.util.ArrayList;

/**
 * Reached only through INSTANCE. Every getter rebuilds its list from resources on each call, so a
 * locale change shows up on the next call without any cache to clear.
 */
public final class TransportLines {
    public static final TransportLines INSTANCE = new TransportLines();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private TransportLines() {
    }

    /**
     * Builds the "34"-prefixed lines in a fixed order: 34, 34A, 34AS, 34B, 34BZ, 34C, 34G, 34T,
     * 34U, 34Z. Unlike the metro and tram lists, every entry passes the metrobus background
     * R.drawable.t_mb_bg, the constructor's default. Entries added here must follow that same
     * form.
     */
    public final ArrayList<TransportLine> getBus34Lines(Context context) {
        // Starts with an empty list and appends in written order, so list index matches display
        // position: 34 at index 0 and 34Z at index 9.
        ArrayList<TransportLine> arrayList = new ArrayList<>();
        String string = context.getString(R.string.m34);
        // Duration text is a number, a space and the localized minutes word. If that resource were
        // "minutes", this entry would read "120 minutes". The number always comes first, whatever
        // the language.
        String sb = "120 " + context.getString(R.string.minutes);
        // Arguments in order are the code, the localized name, the duration text, a numeric
        // string, the fare text, the hours text and the background drawable. Every TransportLine
        // call in this file uses this same order.
        arrayList.add(new TransportLine("34", string, sb, "26", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string3 = context.getString(R.string.m34a);
        String sb2 = "90 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("34A", string3, sb2, "19", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string5 = context.getString(R.string.m34as);
        String sb3 = "163 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("34AS", string5, sb3, "33", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string7 = context.getString(R.string.m34b);
        String sb4 = "45 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("34B", string7, sb4, "12", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string9 = context.getString(R.string.m34bz);
        String sb5 = "160 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("34BZ", string9, sb5, "37", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string11 = context.getString(R.string.m34c);
        String sb6 = "120 " + context.getString(R.string.minutes);
        // 34C repeats 34's duration and numeric values ("120", "26"). The two entries differ only
        // in code and name resource.
        arrayList.add(new TransportLine("34C", string11, sb6, "26", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string13 = context.getString(R.string.m34g);
        String sb7 = "200 " + context.getString(R.string.minutes);
        // 34G has the longest duration in this list (200) and the largest numeric value ("44").
        arrayList.add(new TransportLine("34G", string13, sb7, "44", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string15 = context.getString(R.string.m34t);
        String sb8 = "70 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("34T", string15, sb8, "16", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string17 = context.getString(R.string.m34u);
        String sb9 = "50 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("34U", string17, sb9, "6", "3.50₺", "24H", R.drawable.t_mb_bg));
        String string19 = context.getString(R.string.m34z);
        String sb10 = "52 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("34Z", string19, sb10, "8", "3.50₺", "24H", R.drawable.t_mb_bg));
        // Returns a new list of ten entries on every call.
        return arrayList;
    }

    /**
     * Builds eight metro lines, M1A to M7, all with fare "3.50₺" and hours "06:00 - 00:00". Unlike
     * the bus list, each line passes its own background drawable. The exception is M1A and M1B,
     * which both use t_m1_bg.
     */
    public final ArrayList<TransportLine> getMetroLines(Context context) {
        ArrayList<TransportLine> arrayList = new ArrayList<>();
        String string = context.getString(R.string.m1a_text);
        String sb = "25 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("M1A", string, sb, "18", "3.50₺", "06:00 - 00:00", R.drawable.t_m1_bg));
        String string3 = context.getString(R.string.m1b_text);
        String sb2 = "35 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("M1B", string3, sb2, "13", "3.50₺", "06:00 - 00:00", R.drawable.t_m1_bg));
        String string5 = context.getString(R.string.m2_text);
        String sb3 = "32 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("M2", string5, sb3, "16", "3.50₺", "06:00 - 00:00", R.drawable.t_m2_bg));
        String string7 = context.getString(R.string.m3_text);
        String sb4 = "17 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("M3", string7, sb4, "11", "3.50₺", "06:00 - 00:00", R.drawable.t_m3_bg));
        String string9 = context.getString(R.string.m4_text);
        String sb5 = "40 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("M4", string9, sb5, "19", "3.50₺", "06:00 - 00:00", R.drawable.t_m4_bg));
        String string11 = context.getString(R.string.m5_text);
        String sb6 = "26 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("M5", string11, sb6, "16", "3.50₺", "06:00 - 00:00", R.drawable.t_m5_bg));
        String string13 = context.getString(R.string.m6_text);
        String sb7 = "7 " + context.getString(R.string.minutes);
        // M6 has the shortest duration (7) and smallest numeric value ("4") among the metro lines.
        arrayList.add(new TransportLine("M6", string13, sb7, "4", "3.50₺", "06:00 - 00:00", R.drawable.t_m6_bg));
        String string15 = context.getString(R.string.m7_text);
        String sb8 = "32 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("M7", string15, sb8, "15", "3.50₺", "06:00 - 00:00", R.drawable.t_m7_bg));
        return arrayList;
    }

    /**
     * Builds six entries in this order: T1, T3, T4, F1, TF1 and TF2. The three T lines pass a fare
     * range, "1.95 - 3.85", with no currency sign. The last three pass an empty fare string, so
     * whatever displays the fare must handle empty text.
     */
    public final ArrayList<TransportLine> getTramLines(Context context) {
        ArrayList<TransportLine> arrayList = new ArrayList<>();
        String string = context.getString(R.string.t1_text);
        String sb = "65 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("T1", string, sb, "31", "1.95 - 3.85", "06:00 - 00:00", R.drawable.t_t1_bg));
        String string3 = context.getString(R.string.t3_text);
        String sb2 = "20 " + context.getString(R.string.minutes);
        // T3's hours, "07:00 - 21:00", differ from the other T lines, so hours cannot be assumed
        // per list.
        arrayList.add(new TransportLine("T3", string3, sb2, "10", "1.95 - 3.85", "07:00 - 21:00", R.drawable.t_t3_bg));
        String string5 = context.getString(R.string.t4_text);
        String sb3 = "24 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("T4", string5, sb3, "22", "1.95 - 3.85", "06:00 - 00:00", R.drawable.t_t4_bg));
        String string7 = context.getString(R.string.f1_text);
        String sb4 = "5 " + context.getString(R.string.minutes);
        // F1 reuses T3's background, t_t3_bg, instead of a drawable of its own. Its hours start at
        // 06:15, like TF1 and TF2.
        arrayList.add(new TransportLine("F1", string7, sb4, "2", "", "06:15 - 00:00", R.drawable.t_t3_bg));
        String string9 = context.getString(R.string.tf1_text);
        String sb5 = "5 " + context.getString(R.string.minutes);
        // TF1 and TF2 share the t_tf_bg background and both pass "2" as the numeric value.
        arrayList.add(new TransportLine("TF1", string9, sb5, "2", "", "06:15 - 00:00", R.drawable.t_tf_bg));
        String string11 = context.getString(R.string.tf2_text);
        String sb6 = "3 " + context.getString(R.string.minutes);
        arrayList.add(new TransportLine("TF2", string11, sb6, "2", "", "06:15 - 00:00", R.drawable.t_tf_bg));
        // Returns a new list of six entries on every call.
        return arrayList;
    }
}
