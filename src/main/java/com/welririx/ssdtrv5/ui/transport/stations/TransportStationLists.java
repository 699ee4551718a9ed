/*
 * Supplies the station sequences of eight rail lines, one getter per line. Each getter builds a
 * new list on every call, and it reads each station's display name from string resources through
 * the caller's Context, so the names follow that context's language. The shared INSTANCE is the
 * only way in, because the constructor is private and no getter is static. Stations are listed in
 * travel order, and each list's offsets start at 0 and never decrease. Some names recur across
 * lists (yenikapı, kirazlı, levent, mahmutbey, yenimahalle), sometimes with different coordinates,
 * so an offset compares only with offsets in its own list.
 */
package com.welririx.ssdtrv5.ui.transport.stations;

import android.content.Context;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.TransportStation;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Station lists of the rail lines; each station carries its name, its offset along the line and its latitude and longitude.
public final class TransportStationLists {
    /**
     * The sole object of this class. Callers reach every getter through it, as in
     * TransportStationLists.INSTANCE.getAirportLineStations(context). It holds no fields, so one
     * screen's calls leave nothing behind for the next.
     */
    public static final TransportStationLists INSTANCE = new TransportStationLists();

    /**
     * Kept private so that INSTANCE stays the only object. Nothing is set up here.
     */
    private TransportStationLists() {
    }

    /**
     * Returns 18 stations, from yenikapı at offset 0 to atatürk at offset 32. A null context
     * throws NullPointerException at the first getString, before any list exists. The gaps between
     * stops vary: emniyet_Fatih 2 to topkapı 5 gives 3, while bakırköy 24 to bahçelievler 25 gives
     * 1.
     */
    public final List<TransportStation> getAirportLineStations(final Context context) {
        // The first eight entries, yenikapı through otogar, match getKirazliLineStations in name,
        // offset and coordinates. The two lists part after otogar at offset 13: this one continues
        // to terazidere and that one to esenler, both at 15.
        return CollectionsKt.listOf(new TransportStation[]{
                new TransportStation(context.getString(R.string.yenikapı), 0,41.0053,28.9516),
                new TransportStation(context.getString(R.string.aksaray), 1, 41.0114977,28.9462123),
                new TransportStation(context.getString(R.string.emniyet_Fatih), 2, 41.0179958,28.9387661),
                new TransportStation(context.getString(R.string.topkapı), 5, 41.0231967,28.9289391),
                new TransportStation(context.getString(R.string.bayrampaşa), 7, 41.0343943,28.9192264),
                new TransportStation(context.getString(R.string.sağmalcılar), 9, 41.0405114,28.9053758),
                new TransportStation(context.getString(R.string.kocatepe), 11, 41.0488395,28.8962271),
                new TransportStation(context.getString(R.string.otogar), 13, 41.0396986,28.8931255),
                new TransportStation(context.getString(R.string.terazidere), 15, 41.0316704,28.8960865),
                new TransportStation(context.getString(R.string.davutpaşa), 17, 41.0203493,28.8978782),
                new TransportStation(context.getString(R.string.merter), 19, 41.0075,28.8963),
                new TransportStation(context.getString(R.string.zeytinburnu), 21, 41.0011352,28.8856824),
                new TransportStation(context.getString(R.string.bakırköy), 24, 40.996832,28.872196),
                new TransportStation(context.getString(R.string.bahçelievler), 25, 40.9955468,28.8625967),
                new TransportStation(context.getString(R.string.sirinevler), 27, 40.9913187,28.8446574),
                new TransportStation(context.getString(R.string.yenibosna), 29, 40.989732,28.8358611),
                new TransportStation(context.getString(R.string.dTM), 31, 40.9860001,28.8263611),
                new TransportStation(context.getString(R.string.atatürk), 32, 40.9801703,28.8201307)
        });
    }

    /**
     * Returns 13 stations, from yenikapı at 0 to kirazlı at 23. The kirazlı coordinates here
     * (41.0320, 28.8425) differ from those of the kirazlı that opens getKirazliMetrokentStations
     * (41.0305468, 28.8397902). The two entries share a name but not a point.
     */
    public final List<TransportStation> getKirazliLineStations(final Context context) {
        // After otogar the offsets rise by two per stop. The gap between two stops in this list is
        // the difference of their offsets; for example, esenler 15 to bağcılar 21 gives 6.
        return CollectionsKt.listOf(new TransportStation[]{
                new TransportStation(context.getString(R.string.yenikapı), 0,41.0053,28.9516),
                new TransportStation(context.getString(R.string.aksaray), 1, 41.0114977,28.9462123),
                new TransportStation(context.getString(R.string.emniyet_Fatih), 2, 41.0179958,28.9387661),
                new TransportStation(context.getString(R.string.topkapı), 5, 41.0231967,28.9289391),
                new TransportStation(context.getString(R.string.bayrampaşa), 7, 41.0343943,28.9192264),
                new TransportStation(context.getString(R.string.sağmalcılar), 9, 41.0405114,28.9053758),
                new TransportStation(context.getString(R.string.kocatepe), 11, 41.0488395,28.8962271),
                new TransportStation(context.getString(R.string.otogar), 13, 41.0396986,28.8931255),
                new TransportStation(context.getString(R.string.esenler), 15, 41.0376,28.8886),
                new TransportStation(context.getString(R.string.menderes), 17, 41.0429,28.8787),
                new TransportStation(context.getString(R.string.uçyüzlü), 19,41.0367,28.8706),
                new TransportStation(context.getString(R.string.bağcılar), 21, 41.0345,28.8566),
                new TransportStation(context.getString(R.string.kirazlı), 23, 41.0320,28.8425)
        });
    }
    /**
     * Returns 16 stations, from yenikapı at 0 to hacıosman at 28. yenikapı carries the same
     * coordinates as in the two lists above. The levent entry here, at offset 16 with coordinates
     * 41.073931, 29.0100944, differs from the levent that opens getLeventHisarustuStations at
     * offset 0 with coordinates 41.0751291, 29.0111513.
     */
    public final List<TransportStation> getHaciosmanLineStations(final Context context) {
        // seyrantepe and itu both carry offset 22, so the gap between them works out to 0. Sorting
        // by offset alone would not fix their relative order; only their position in this array
        // does.
        return CollectionsKt.listOf(new TransportStation[]{
                new TransportStation(context.getString(R.string.yenikapı), 0, 41.0053, 28.9516),
                new TransportStation(context.getString(R.string.vezneciler), 2, 41.0121999,28.9442138),
                new TransportStation(context.getString(R.string.haliç), 4, 41.0212341,28.9597062),
                new TransportStation(context.getString(R.string.sişhane), 6, 41.0283569,28.975542),
                new TransportStation(context.getString(R.string.taksim), 8, 41.0405489,28.9834253),
                new TransportStation(context.getString(R.string.osmanbey), 10, 41.0556459,28.9864224),
                new TransportStation(context.getString(R.string.sişli), 12, 41.0599752,28.9875706),
                new TransportStation(context.getString(R.string.gayrettepe), 14, 41.0661705,28.9955577),
                new TransportStation(context.getString(R.string.levent), 16, 41.073931,29.0100944),
                new TransportStation(context.getString(R.string.levent4), 18, 41.0817792,29.0077468),
                new TransportStation(context.getString(R.string.sanayi), 20, 41.0909174,29.003287),
                new TransportStation(context.getString(R.string.seyrantepe), 22, 41.1007249,28.9990256),
                new TransportStation(context.getString(R.string.itu), 22, 41.1067537,29.0127371),
                new TransportStation(context.getString(R.string.atatürk_oto), 24, 41.1184428,29.019193),
                new TransportStation(context.getString(R.string.darüşşafaka), 26, 41.1268765,29.0225287),
                new TransportStation(context.getString(R.string.hacıosman), 28, 41.1378101,29.0251125)
        });
    }

    /**
     * Returns 9 stations, from kirazlı at 0 to metrokent at 17. The mahmutbey entry at offset 4
     * has the same coordinates as the mahmutbey that ends getMecidiyekoyMahmutbeyStations, where
     * its offset is 32. This shows that offsets restart in each list and do not compare across
     * lists.
     */
    public final List<TransportStation> getKirazliMetrokentStations(final Context context) {
        // yenimahalle at offset 2 here sits at 41.0399058, 28.8353068, while the yenimahalle in
        // getMecidiyekoyMahmutbeyStations sits at 41.0830598, 28.8846998. A shared name does not
        // imply one place.
        return CollectionsKt.listOf(new TransportStation[]{
                // Stations lining Kirazlı Metrokent Line
                new TransportStation(context.getString(R.string.kirazlı), 0, 41.0305468,28.8397902),
                new TransportStation(context.getString(R.string.yenimahalle), 2, 41.0399058,28.8353068),
                new TransportStation(context.getString(R.string.mahmutbey), 4, 41.0553813,28.8281234),
                new TransportStation(context.getString(R.string.iSTOÇ), 6, 41.0657023,28.8207079),
                new TransportStation(context.getString(R.string.ikitelli_sanayi), 9, 41.0682115,28.8031779),
                new TransportStation(context.getString(R.string.turgut_Özal), 11, 41.0817591,28.797142),
                new TransportStation(context.getString(R.string.siteler), 13, 41.0885582,28.7960765),
                new TransportStation(context.getString(R.string.başak_Konutları), 15, 41.097656,28.7903542),
                new TransportStation(context.getString(R.string.metrokent), 17, 41.1076607,28.7990115)
        });
    }

    /**
     * Returns 19 stations, from kadıköy at 0 to tavşantepe at 40, the widest offset range among
     * these lists. Each step between neighbours is 2 or 3.
     */
    public final List<TransportStation> getKadikoyTavsantepeStations(final Context context) {
        // For example, bostancı 15 to kartal 33 gives a gap of 18, and küçükyalı 18 to maltepe 21
        // gives 3.
        return CollectionsKt.listOf(new TransportStation[]{
                new TransportStation(context.getString(R.string.kadıköy), 0, 40.9907674,29.0216066),
                new TransportStation(context.getString(R.string.ayrılık), 2, 40.9965964,29.0273084),
                new TransportStation(context.getString(R.string.acıbadem), 4, 41.0008315,29.0373104),
                new TransportStation(context.getString(R.string.unalan), 6, 40.9983034,29.0513391),
                new TransportStation(context.getString(R.string.göztepe), 8, 40.9950953,29.0652157),
                new TransportStation(context.getString(R.string.yenisahra), 11, 40.9862553,29.0826849),
                new TransportStation(context.getString(R.string.kozyatağı), 13, 40.9726596,29.0988893),
                new TransportStation(context.getString(R.string.bostancı), 15, 40.9640077,29.1032023),
                new TransportStation(context.getString(R.string.küçükyalı), 18, 40.9459387,29.1236514),
                new TransportStation(context.getString(R.string.maltepe), 21, 40.9378992,29.131226),
                new TransportStation(context.getString(R.string.huzurevi), 23, 40.9312368,29.1413111),
                new TransportStation(context.getString(R.string.gülsuyu), 25, 40.9242656,29.1531343),
                new TransportStation(context.getString(R.string.esenkent), 27, 40.9206014,29.1617603),
                new TransportStation(context.getString(R.string.hastane_Adliye), 29, 40.9152019,29.1789693),
                new TransportStation(context.getString(R.string.soğanlık), 31, 40.9118453,29.1872949),
                new TransportStation(context.getString(R.string.kartal), 33, 40.9055208,29.2062635),
                new TransportStation(context.getString(R.string.yakacık), 36, 40.8950968,29.2226655),
                new TransportStation(context.getString(R.string.pendik), 38, 40.8898737,29.2291243),
                new TransportStation(context.getString(R.string.tavşantepe), 40, 40.8821707,29.2426)
        });
    }

    /**
     * Returns 16 stations, from usküdar at 0 to cekmeköy at 26.
     */
    public final List<TransportStation> getUskudarCekmekoyStations(final Context context) {
        // The steps shrink near the end: carşı 14 to yamanevler 15 gives 1, and imam_Hatip_Lisesi
        // 23, dudullu 24, necip_Fazıl 25 and cekmeköy 26 each add 1. The whole run is therefore 26
        // across 15 gaps.
        return CollectionsKt.listOf(new TransportStation[]{
                new TransportStation(context.getString(R.string.usküdar), 0, 41.0252734,29.0136071),
                new TransportStation(context.getString(R.string.fıstıkağacı), 2, 41.0259577,29.0258038),
                new TransportStation(context.getString(R.string.bağlarbaşı), 4, 41.0205601,29.0335889),
                new TransportStation(context.getString(R.string.altunizade), 6, 41.019636,29.0386669),
                new TransportStation(context.getString(R.string.kısıklı), 8, 41.0211762,29.0493588),
                new TransportStation(context.getString(R.string.bulgurlu), 10, 41.015962,29.0705319),
                new TransportStation(context.getString(R.string.umraniye), 12, 41.0218919,29.0762479),
                new TransportStation(context.getString(R.string.carşı), 14, 41.0241635,29.0890322),
                new TransportStation(context.getString(R.string.yamanevler), 15, 41.022069,29.1085187),
                new TransportStation(context.getString(R.string.cakmak), 17, 41.0209255,29.1139679),
                new TransportStation(context.getString(R.string.ihlamurkuyu), 19, 41.0194688,29.1240362),
                new TransportStation(context.getString(R.string.altınşehir), 21, 41.0151123,29.1353857),
                new TransportStation(context.getString(R.string.imam_Hatip_Lisesi), 23, 41.0152348,29.1440286),
                new TransportStation(context.getString(R.string.dudullu), 24, 41.0145697,29.1569273),
                new TransportStation(context.getString(R.string.necip_Fazıl), 25, 41.0143927,29.1775332),
                new TransportStation(context.getString(R.string.cekmeköy), 26, 41.0134805,29.1868798)
        });
    }

    /**
     * Returns 4 stations, from levent at 0 to hisarustu at 7, the shortest list here.
     */
    public final List<TransportStation> getLeventHisarustuStations(final Context context) {
        // The last step, etiler 4 to hisarustu 7, gives 3, while the earlier two steps each give
        // 2.
        return CollectionsKt.listOf(new TransportStation[]{
                new TransportStation(context.getString(R.string.levent), 0, 41.0751291,29.0111513),
                new TransportStation(context.getString(R.string.nispetiye), 2, 41.0754964,29.0211475),
                new TransportStation(context.getString(R.string.etiler), 4, 41.0795633,29.0313422),
                new TransportStation(context.getString(R.string.hisarustu), 7, 41.084718,29.0412482)
        });
    }

    /**
     * Returns 15 stations, from mecidiyeköy at 0 to mahmutbey at 32. The steps alternate between 2
     * and 3.
     */
    public final List<TransportStation> getMecidiyekoyMahmutbeyStations(final Context context) {
        // For example, kazım 20 to mahmutbey 32 gives 12, and cağlayan 3 to alibeyköy 10 gives 7.
        return CollectionsKt.listOf(new TransportStation[]{
                // Stations lining Mecidiyekoy-Mahmutbey Line from "Mecidiyeköy" to "Mahmutbey"
                new TransportStation(context.getString(R.string.mecidiyeköy), 0, 41.0691664,28.9829116),
                new TransportStation(context.getString(R.string.cağlayan), 3, 41.0714542,28.9797557),
                new TransportStation(context.getString(R.string.kağıthane), 5, 41.0802891,28.9620132),
                new TransportStation(context.getString(R.string.nurtepe), 7, 41.0661431,28.9526333),
                new TransportStation(context.getString(R.string.alibeyköy), 10, 41.0799721,28.9480141),
                new TransportStation(context.getString(R.string.cırçır), 12, 41.0805779,28.9304994),
                new TransportStation(context.getString(R.string.veysel), 15, 41.0817097,28.927932),
                new TransportStation(context.getString(R.string.yeşilpınar), 17, 41.0826937,28.9102384),
                new TransportStation(context.getString(R.string.kazım), 20, 41.0865596,28.903119),
                new TransportStation(context.getString(R.string.yenimahalle), 22, 41.0830598,28.8846998),
                new TransportStation(context.getString(R.string.karadeniz), 24, 41.081939,28.8689201),
                new TransportStation(context.getString(R.string.tekstilkent), 26, 41.0705046,28.8553472),
                new TransportStation(context.getString(R.string.oruç), 28, 41.063384,28.8532513),
                new TransportStation(context.getString(R.string.gztepe), 30, 41.0536833,28.8437286),
                new TransportStation(context.getString(R.string.mahmutbey), 32, 41.0553813,28.8281234)
        });
    }
}
