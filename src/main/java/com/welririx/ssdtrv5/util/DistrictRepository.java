/*
 * Builds the list of Istanbul district entries, each pairing a display label read from string
 * resources through the given Context with its Districts constant. The single shared instance
 * holds no state, so loadDistricts can be called any number of times. Each call reads the labels
 * again and returns a fresh ArrayList of 39 entries in a fixed order. Labels come out in whatever
 * language the Context's resources resolve to at call time. The Districts constant does not change
 * with language, so code that compares entries can use it where the label would vary.
 */
package com.welririx.ssdtrv5.util;

import android.content.Context;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.Districts;
import com.welririx.ssdtrv5.model.IstanbulDistricts;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DistrictRepository {

   /**
    * Stateless singleton; the private constructor below keeps this the only instance.
    */
   public static final DistrictRepository instance = new DistrictRepository();

   private DistrictRepository() {
   }

   /**
    * Returns a new mutable list on every call, so the caller owns it and changes to it do not
    * reach later calls. An entry's index is its insertion order below, so index 0 is Adalar and
    * index 38 is Zeytinburnu.
    */
   public final ArrayList<IstanbulDistricts> loadDistricts(Context context) {
      // A null context throws here, before any resource lookup.
      Intrinsics.checkNotNullParameter(context, "context");
      // Starts at the default capacity, so ArrayList grows while the 39 entries are added, from 10
      // to 15, 22, 33 and then 49 slots.
      ArrayList<IstanbulDistricts> list = new ArrayList<>();
      // Every entry repeats the same three steps: look up the label, check it is non-null, then
      // pair it with its constant. A new district needs all three steps plus its own string
      // resource and enum constant.
      String string = context.getString(R.string.Adalar);
      // The quoted text only names the expression for the error message; a null label stops the
      // whole load here, and no partial list is returned.
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.Adalar)");
      // The constant is chosen by hand on each line, not looked up from the label text, so
      // translations can change without breaking the pairing.
      Districts district = Districts.ADALAR;
      // New IstanbulDistricts objects are made on every call, so two calls never share entry
      // instances, even for the same district.
      list.add(new IstanbulDistricts(string, district));
      String string2 = context.getString(R.string.Arnavutkoy);
      Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.Arnavutkoy)");
      Districts district2 = Districts.ARNAVUTKOY;
      list.add(new IstanbulDistricts(string2, district2));
      String string3 = context.getString(R.string.Atasehir);
      Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.Atasehir)");
      Districts district3 = Districts.ATASEHIR;
      list.add(new IstanbulDistricts(string3, district3));
      String string4 = context.getString(R.string.Avcilar);
      Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.Avcilar)");
      Districts district4 = Districts.AVCILAR;
      list.add(new IstanbulDistricts(string4, district4));
      String string5 = context.getString(R.string.Bagcilar);
      Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.Bagcilar)");
      Districts district5 = Districts.BAGCILAR;
      list.add(new IstanbulDistricts(string5, district5));
      String string6 = context.getString(R.string.Bahcelievler);
      Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.Bahcelievler)");
      Districts district6 = Districts.BAHCELIEVLER;
      list.add(new IstanbulDistricts(string6, district6));
      String string7 = context.getString(R.string.Bakirkoy);
      Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.Bakirkoy)");
      Districts district7 = Districts.BAKIRKOY;
      list.add(new IstanbulDistricts(string7, district7));
      String string8 = context.getString(R.string.Basaksehir);
      Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.Basaksehir)");
      Districts district8 = Districts.BASAKSEHIR;
      list.add(new IstanbulDistricts(string8, district8));
      String string9 = context.getString(R.string.Bayrampasa);
      Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.Bayrampasa)");
      Districts district9 = Districts.BAYRAMPASA;
      list.add(new IstanbulDistricts(string9, district9));
      // Besiktas is the tenth entry, at index 9.
      String string10 = context.getString(R.string.Besiktas);
      Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.Besiktas)");
      Districts district10 = Districts.BESIKTAS;
      list.add(new IstanbulDistricts(string10, district10));
      String string11 = context.getString(R.string.Beykoz);
      Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.Beykoz)");
      Districts district11 = Districts.BEYKOZ;
      list.add(new IstanbulDistricts(string11, district11));
      String string12 = context.getString(R.string.Beylikduzu);
      Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.Beylikduzu)");
      Districts district12 = Districts.BEYLIKDUZU;
      list.add(new IstanbulDistricts(string12, district12));
      String string13 = context.getString(R.string.Beyoglu);
      Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.Beyoglu)");
      Districts district13 = Districts.BEYOGLU;
      list.add(new IstanbulDistricts(string13, district13));
      String string14 = context.getString(R.string.Buyukcekmece);
      Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.Buyukcekmece)");
      Districts district14 = Districts.BUYUKCEKMECE;
      list.add(new IstanbulDistricts(string14, district14));
      String string15 = context.getString(R.string.Catalca);
      Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.string.Catalca)");
      Districts district15 = Districts.CATALCA;
      list.add(new IstanbulDistricts(string15, district15));
      String string16 = context.getString(R.string.Cekmekoy);
      Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.string.Cekmekoy)");
      Districts district16 = Districts.CEKMEKOY;
      list.add(new IstanbulDistricts(string16, district16));
      String string17 = context.getString(R.string.Esenler);
      Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.string.Esenler)");
      Districts district17 = Districts.ESENLER;
      list.add(new IstanbulDistricts(string17, district17));
      String string18 = context.getString(R.string.Esenyurt);
      Intrinsics.checkNotNullExpressionValue(string18, "context.getString(R.string.Esenyurt)");
      Districts district18 = Districts.ESENYURT;
      list.add(new IstanbulDistricts(string18, district18));
      // The resource key here is Eyup while the constant is EYUPSULTAN; the pairing comes from
      // these lines, not from matching names.
      String string19 = context.getString(R.string.Eyup);
      Intrinsics.checkNotNullExpressionValue(string19, "context.getString(R.string.Eyup)");
      // Index 18 maps to EYUPSULTAN even though the label was read from the Eyup key.
      Districts district19 = Districts.EYUPSULTAN;
      list.add(new IstanbulDistricts(string19, district19));
      String string20 = context.getString(R.string.Fatih);
      Intrinsics.checkNotNullExpressionValue(string20, "context.getString(R.string.Fatih)");
      Districts district20 = Districts.FATIH;
      list.add(new IstanbulDistricts(string20, district20));
      String string21 = context.getString(R.string.Gaziosmanpasa);
      Intrinsics.checkNotNullExpressionValue(string21, "context.getString(R.string.Gaziosmanpasa)");
      Districts district21 = Districts.GAZIOSMANPASA;
      list.add(new IstanbulDistricts(string21, district21));
      String string22 = context.getString(R.string.Gungoren);
      Intrinsics.checkNotNullExpressionValue(string22, "context.getString(R.string.Gungoren)");
      Districts district22 = Districts.GUNGOREN;
      list.add(new IstanbulDistricts(string22, district22));
      String string23 = context.getString(R.string.Kadikoy);
      Intrinsics.checkNotNullExpressionValue(string23, "context.getString(R.string.Kadikoy)");
      Districts district23 = Districts.KADIKOY;
      list.add(new IstanbulDistricts(string23, district23));
      String string24 = context.getString(R.string.Kagithane);
      Intrinsics.checkNotNullExpressionValue(string24, "context.getString(R.string.Kagithane)");
      Districts district24 = Districts.KAGITHANE;
      list.add(new IstanbulDistricts(string24, district24));
      String string25 = context.getString(R.string.Kartal);
      Intrinsics.checkNotNullExpressionValue(string25, "context.getString(R.string.Kartal)");
      Districts district25 = Districts.KARTAL;
      list.add(new IstanbulDistricts(string25, district25));
      String string26 = context.getString(R.string.Kucukcekmece);
      Intrinsics.checkNotNullExpressionValue(string26, "context.getString(R.string.Kucukcekmece)");
      Districts district26 = Districts.KUCUKCEKMECE;
      list.add(new IstanbulDistricts(string26, district26));
      String string27 = context.getString(R.string.Maltepe);
      Intrinsics.checkNotNullExpressionValue(string27, "context.getString(R.string.Maltepe)");
      Districts district27 = Districts.MALTEPE;
      list.add(new IstanbulDistricts(string27, district27));
      String string28 = context.getString(R.string.Pendik);
      Intrinsics.checkNotNullExpressionValue(string28, "context.getString(R.string.Pendik)");
      Districts district28 = Districts.PENDIK;
      list.add(new IstanbulDistricts(string28, district28));
      String string29 = context.getString(R.string.Sancaktepe);
      Intrinsics.checkNotNullExpressionValue(string29, "context.getString(R.string.Sancaktepe)");
      Districts district29 = Districts.SANCAKTEPE;
      list.add(new IstanbulDistricts(string29, district29));
      String string30 = context.getString(R.string.Sariyer);
      Intrinsics.checkNotNullExpressionValue(string30, "context.getString(R.string.Sariyer)");
      Districts district30 = Districts.SARIYER;
      list.add(new IstanbulDistricts(string30, district30));
      String string31 = context.getString(R.string.Silivri);
      Intrinsics.checkNotNullExpressionValue(string31, "context.getString(R.string.Silivri)");
      Districts district31 = Districts.SILIVRI;
      list.add(new IstanbulDistricts(string31, district31));
      String string32 = context.getString(R.string.Sultanbeyli);
      Intrinsics.checkNotNullExpressionValue(string32, "context.getString(R.string.Sultanbeyli)");
      Districts district32 = Districts.SULTANBEYLI;
      list.add(new IstanbulDistricts(string32, district32));
      // Sultangazi is placed before Sile and Sisli, so the list is not in plain ASCII order of
      // these keys. Code that needs another order must sort the returned list itself.
      String string33 = context.getString(R.string.Sultangazi);
      Intrinsics.checkNotNullExpressionValue(string33, "context.getString(R.string.Sultangazi)");
      Districts district33 = Districts.SULTANGAZI;
      list.add(new IstanbulDistricts(string33, district33));
      // Sile sits at index 33, after Sultangazi and before Sisli at index 34.
      String string34 = context.getString(R.string.Sile);
      Intrinsics.checkNotNullExpressionValue(string34, "context.getString(R.string.Sile)");
      Districts district34 = Districts.SILE;
      list.add(new IstanbulDistricts(string34, district34));
      String string35 = context.getString(R.string.Sisli);
      Intrinsics.checkNotNullExpressionValue(string35, "context.getString(R.string.Sisli)");
      Districts district35 = Districts.SISLI;
      list.add(new IstanbulDistricts(string35, district35));
      String string36 = context.getString(R.string.Tuzla);
      Intrinsics.checkNotNullExpressionValue(string36, "context.getString(R.string.Tuzla)");
      Districts district36 = Districts.TUZLA;
      list.add(new IstanbulDistricts(string36, district36));
      String string37 = context.getString(R.string.Umraniye);
      Intrinsics.checkNotNullExpressionValue(string37, "context.getString(R.string.Umraniye)");
      Districts district37 = Districts.UMRANIYE;
      list.add(new IstanbulDistricts(string37, district37));
      String string38 = context.getString(R.string.Uskudar);
      Intrinsics.checkNotNullExpressionValue(string38, "context.getString(R.string.Uskudar)");
      Districts district38 = Districts.USKUDAR;
      list.add(new IstanbulDistricts(string38, district38));
      // Last entry, at index 38; anything added after it gets index 39.
      String string39 = context.getString(R.string.Zeytinburnu);
      Intrinsics.checkNotNullExpressionValue(string39, "context.getString(R.string.Zeytinburnu)");
      Districts district39 = Districts.ZEYTINBURNU;
      list.add(new IstanbulDistricts(string39, district39));
      // The size, 39, equals the number of add calls above; nothing is sorted or deduplicated
      // before returning.
      return list;
   }
}
