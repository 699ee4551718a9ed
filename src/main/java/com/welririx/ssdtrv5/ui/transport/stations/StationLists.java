/*
 * Builds fixed, ordered lists of TransportStation values for six lines: Eyup, the funicular,
 * Kadikoy, T1, TF1 and T4. Every call builds new objects. Each station name comes from the
 * caller's Context string resources and is paired with an int and a coordinate pair. The class
 * keeps no fields besides the singleton, so calls do not depend on each other and can come in any
 * order. Because getString reads the Context's current configuration, names come back in whatever
 * locale is active when the call is made.
 */
package com.welririx.ssdtrv5.ui.transport.stations;

import android.content.Context;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.TransportStation;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Works as a Kotlin-style object: there is one shared instance and no mutable state. Each getter
 * is independent and takes only a Context.
 */
public final class StationLists {
    /**
     * The only instance, since the constructor is private. Callers reach the getters through this
     * field.
     */
    public static final StationLists INSTANCE = new StationLists();

    /**
     * Private so that no other instances can be made; INSTANCE is the single access point.
     */
    private StationLists() {
    }

    /**
     * Each getter dereferences context to resolve names, so a null Context fails with a
     * NullPointerException before any list is built. The result is a Kotlin List over a new array,
     * typed as read-only.
     */
    public final List<TransportStation> getEyupStations(Context context) {
        // Piyerloti gets 0 and Eyup gets 5, but both use the identical pair 41.0489101,
        // 28.9313462. A lookup by coordinate alone cannot tell these two entries apart.
        return CollectionsKt.listOf(new TransportStation[]{new TransportStation(context.getString(R.string.Piyerloti), 0, 41.0489101, 28.9313462),
                new TransportStation(context.getString(R.string.Eyup), 5, 41.0489101, 28.9313462)});
    }

    /**
     * Two-stop list ordered from Kabatas to Taksim; the integer 5 again marks only the second
     * entry, matching the Eyup and TF1 lists.
     */
    public final List<TransportStation> getFunicularStations(Context context) {
        // The two points are only slightly apart: Taksim lies about 0.0027 degrees north and
        // 0.0031 degrees east of Kabatas. This entry uses R.string.Kabatas, which is not the
        // R.string.Kabataş resource used at the end of the T1 list, and its coordinates differ
        // from that entry's 41.0343453, 28.9927115.
        return CollectionsKt.listOf(new TransportStation[]{new TransportStation(context.getString(R.string.Kabatas), 0, 41.0333892, 28.9801178),
                new TransportStation(context.getString(R.string.taksim), 5, 41.0361079, 28.9832406)});
    }

    /**
     * Ten stops, all with 0 as the integer argument. All coordinates sit near 40.98–40.99 N,
     * 29.02 E.
     */
    public final List<TransportStation> getKadikoyStations(Context context) {
        // The list is not sorted by latitude. ModaCaddesi, seventh in the list, has the highest
        // latitude at 40.9912449. İskeleCamii at 40.990635 comes first.
        return CollectionsKt.listOf(new TransportStation[]{new TransportStation(context.getString(R.string.İskeleCamii), 0, 40.990635, 29.0231125),
                new TransportStation(context.getString(R.string.Çarşı), 0, 40.9908, 29.0262),
                new TransportStation(context.getString(R.string.Altıyol), 0, 40.99017747731904, 29.02930383610549),
                new TransportStation(context.getString(R.string.Bahariye), 0, 40.988013577319016, 29.028854828280686),
                new TransportStation(context.getString(R.string.Kilise), 0, 40.98617637731903, 29.02816492163794),
                new TransportStation(context.getString(R.string.Modaİlkokulu), 0, 40.984250877319035, 29.026914514676577),
                new TransportStation(context.getString(R.string.ModaCaddesi), 0, 40.9912449, 29.029065400000004),
                new TransportStation(context.getString(R.string.Muhurdar), 0, 40.985293977319024, 29.021900918447663),
                new TransportStation(context.getString(R.string.DamgaSokak), 0, 40.98806827731903, 29.021242428478477),
                new TransportStation(context.getString(R.string.KadıköyİDO), 0, 40.9899361, 29.021985800000003)});
    }

    /**
     * List order is the order callers receive; entries run from Bagcilar to Kabataş. Topkapı_ at
     * 28.9355 E precedes Pazartekke at 28.9271 E, so the coordinates do not increase steadily
     * along the list. Fındıkzade and Haseki
     * share latitude 41.0116811.
     */
    public final List<TransportStation> getT1Stations(Context context) {
        // Returns 31 stations at indices 0 to 30, every one with 0 as the int argument. Longitude
        // mostly rises along the list, from 28.8607 at Bagcilar to 28.9927 at Kabataş. It drops at
        // Pazartekke and again from Gülhane through Eminönü, so a caller cannot treat the list as
        // sorted by longitude.
        return CollectionsKt.listOf(new TransportStation[]{new TransportStation(context.getString(R.string.Bagcilar), 0, 41.033470099999995, 28.860747199999995),
                new TransportStation(context.getString(R.string.güneştepe), 0, 41.02922847731903, 28.86116007746307),
                new TransportStation(context.getString(R.string.yavuz_selim), 0, 41.023827, 28.8636008),
                new TransportStation(context.getString(R.string.soğanlı), 0, 41.02085527731904, 28.867594047130147),
                new TransportStation(context.getString(R.string.akıncılar), 0, 41.0171315, 28.871280000000002),
                new TransportStation(context.getString(R.string.Gungoren), 0, 41.015204399999995, 28.877447999999994),
                new TransportStation(context.getString(R.string.MerterTekstilSitesi), 0, 41.0127752, 28.881088599999998),
                new TransportStation(context.getString(R.string.MehmetAkif), 0, 41.0057979, 28.8816628),
                new TransportStation(context.getString(R.string.Zeytinburnu), 0, 41.0014806, 28.890184299999998),
                new TransportStation(context.getString(R.string.Mithatpaşa), 0, 41.003578577319026, 28.900055584583697),
                new TransportStation(context.getString(R.string.SeyitnizamAkşemsettin), 0, 41.0042636, 28.9075043),
                new TransportStation(context.getString(R.string.MerkezEfendi), 0, 41.01038, 28.909540000000003),
                new TransportStation(context.getString(R.string.Cevizlibağ_), 0, 41.0160159, 28.911594800000003),
                new TransportStation(context.getString(R.string.Topkapı_), 0, 41.027154599999996, 28.935472100000002),
                new TransportStation(context.getString(R.string.Pazartekke), 0, 41.018299999999996, 28.927149999999997),
                new TransportStation(context.getString(R.string.ÇapaŞehremini), 0, 41.01529250000001, 28.933366499999998),
                new TransportStation(context.getString(R.string.Fındıkzade), 0, 41.0116811, 28.940659299999997),
                new TransportStation(context.getString(R.string.Haseki), 0, 41.0116811, 28.945274599999994),
                new TransportStation(context.getString(R.string.Yusufpaşa), 0, 41.01012, 28.946679999999994),
                new TransportStation(context.getString(R.string.Aksaray), 0, 41.0117544, 28.947823399999997),
                new TransportStation(context.getString(R.string.Laleli), 0, 41.0094961, 28.9596971),
                new TransportStation(context.getString(R.string.BeyazıtKapalıçarşı), 0, 41.0090642, 28.966719499999996),
                new TransportStation(context.getString(R.string.Çemberlitaş), 0, 41.0084793, 28.971026199999997),
                new TransportStation(context.getString(R.string.Sultanahmet), 0, 41.00813, 28.97561),
                new TransportStation(context.getString(R.string.Gülhane), 0, 41.01226657731903, 28.97858341602986),
                new TransportStation(context.getString(R.string.Sirkeci), 0, 41.01517, 28.97589),
                new TransportStation(context.getString(R.string.Eminönü), 0, 41.0172, 28.9729),
                new TransportStation(context.getString(R.string.Karaköy), 0, 41.0220984, 28.974733399999995),
                new TransportStation(context.getString(R.string.Tophane), 0, 41.02690997731903, 28.980438569062745),
                new TransportStation(context.getString(R.string.FındıklıMimar), 0, 41.03158917731903, 28.989569986017305),
                new TransportStation(context.getString(R.string.Kabataş), 0, 41.0343453, 28.9927115)});
    }

    /**
     * Mirrors the Eyup and funicular lists: two entries, with 0 on Macka and 5 on Taşkışla.
     * Taşkışla lies a little south-west of Macka, about 0.0006 degrees lower in latitude and
     * 0.0008 lower in longitude.
     */
    public final List<TransportStation> getTf1Stations(Context context) {
        return CollectionsKt.listOf(new TransportStation[]{new TransportStation(context.getString(R.string.Macka), 0, 41.0440399, 28.9889176),
                new TransportStation(context.getString(R.string.Taşkışla), 5, 41.0434691, 28.9880719)});
    }

    /**
     * T4 list from MescidISelam to Topkapı. Its Topkapı entry has exactly the same coordinates as
     * Topkapı_ in the T1 list, 41.0271546, 28.9354721, but uses a different string resource, so
     * the two are separate objects with separate names. Coordinates again do not advance
     * monotonically: sağmalcılar at 28.9312 E is followed by UluyolBereç at 28.9091 E.
     */
    public final List<TransportStation> getT4Stations(Context context) {
        // Returns 22 stations, all with 0 as the int argument. Latitude falls almost steadily from
        // 41.1166 at MescidISelam to 41.0219 at Fetihkapı, with two exceptions. AliFuatBaşgil at
        // 41.07278 sits slightly above Taşköprü at 41.07246. The final Topkapı entry rises back to
        // 41.0272.
        return CollectionsKt.listOf(new TransportStation[]{new TransportStation(context.getString(R.string.MescidISelam), 0, 41.11657677731903, 28.851238294657886),
                new TransportStation(context.getString(R.string.Cebeci), 0, 41.11196697731903, 28.857637377882988),
                new TransportStation(context.getString(R.string.Sultançiftliği), 0, 41.106809399999996, 28.860673000000002),
                new TransportStation(context.getString(R.string.YeniMahalle), 0, 41.10055987731903, 28.86318563638974),
                new TransportStation(context.getString(R.string.HacıŞükrü), 0, 41.092656377319024, 28.86427930765481),
                new TransportStation(context.getString(R.string.Baştabya), 0, 41.08822, 28.866106000000002),
                new TransportStation(context.getString(R.string.CumhuriyetMah), 0, 41.084336877319025, 28.872234077419797),
                new TransportStation(context.getString(R.string.KiptaşVenezia), 0, 41.08046327731904, 28.87581506334656),
                new TransportStation(context.getString(R.string.Karadeniz), 0, 41.0802833, 28.881832000000003),
                new TransportStation(context.getString(R.string.Taşköprü), 0, 41.072462177319025, 28.888481034286336),
                new TransportStation(context.getString(R.string.AliFuatBaşgil), 0, 41.0727804, 28.900064999999998),
                new TransportStation(context.getString(R.string.BosnaCukurçeşme), 0, 41.06297, 28.90216),
                new TransportStation(context.getString(R.string.sağmalcılar), 0, 41.0607286, 28.931210099999998),
                new TransportStation(context.getString(R.string.UluyolBereç), 0, 41.05604917731903, 28.909119574710555),
                new TransportStation(context.getString(R.string.Rami), 0, 41.051102199999995, 28.9259021),
                new TransportStation(context.getString(R.string.Topcular), 0, 41.0439302, 28.9402954),
                new TransportStation(context.getString(R.string.Demirkapi), 0, 41.037057177319035, 28.92367580583507),
                new TransportStation(context.getString(R.string.Sehitlik), 0, 41.03435567731903, 28.9284697960433),
                new TransportStation(context.getString(R.string.Edirnekapi), 0, 41.031419977319025, 28.93418858540416),
                new TransportStation(context.getString(R.string.Vatan), 0, 41.02598397731904, 28.92963836570796),
                new TransportStation(context.getString(R.string.Fetihkapı), 0, 41.02188497731903, 28.92561755085967),
                new TransportStation(context.getString(R.string.Topkapı), 0, 41.027154599999996, 28.935472100000002)});
    }
}
