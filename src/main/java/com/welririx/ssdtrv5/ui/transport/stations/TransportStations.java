/*
 * Supplies the ordered list of metrobus stops. Each stop pairs a localized name with two
 * coordinate values. The single INSTANCE holds no state. getMetrobusStations resolves every name
 * through the given Context when it is called and builds the whole list in one expression. A
 * locale change therefore appears on the next call.
 */
package com.welririx.ssdtrv5.ui.transport.stations;

import android.content.Context;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.TransportStation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TransportStations {
    public static final TransportStations INSTANCE = new TransportStations();

    /**
     * Private, so callers go through INSTANCE.
     */
    private TransportStations() {
    }

    /**
     * Builds 44 stations in the written order, with Söğütlüçeşme first and the Beylikdüzü_mb entry
     * last. List index follows that order.
     */
    public final List<TransportStation> getMetrobusStations(Context context) {
        // Each station passes 0 as its second argument, then two doubles. The first is near 41 and
        // the second near 28 or 29, which fit latitude then longitude, so swapping them would
        // misplace every stop. Okmeydanı and Beylikdüzü each appear both plain and with an _mb
        // suffix. These are separate resources and separate entries. Kotlin's listOf over these
        // arguments returns a fixed-size, read-only List, so a caller must copy it before adding
        // or removing stops.
        return CollectionsKt.listOf(new TransportStation(context.getString(R.string.Söğütlüçeşme), 0, 40.99158d, 29.0376d), new TransportStation(context.getString(R.string.Fikirtepe), 0, 40.99382d, 29.04797d), new TransportStation(context.getString(R.string.Uzunçayır), 0, 40.99877d, 29.05647d), new TransportStation(context.getString(R.string.Acıbadem), 0, 41.01477d, 29.05696d), new TransportStation(context.getString(R.string.Altunizade), 0, 41.02192d, 29.04832d), new TransportStation(context.getString(R.string.Burhaniye), 0, 41.032d, 29.04696d), new TransportStation(context.getString(R.string.TemmuzŞehitler), 0, 41.03688d, 29.04361d), new TransportStation(context.getString(R.string.Zincirlikuyu), 0, 41.06648d, 29.01296d), new TransportStation(context.getString(R.string.Mecidiyeköy), 0, 41.06688d, 28.99158d), new TransportStation(context.getString(R.string.Çağlayan), 0, 41.06735d, 28.98045d), new TransportStation(context.getString(R.string.Okmeydanı), 0, 41.06738d, 28.97568d), new TransportStation(context.getString(R.string.Darülaceze), 0, 41.06263d, 28.96798d), new TransportStation(context.getString(R.string.Okmeydanı_mb), 0, 41.05642d, 28.96111d), new TransportStation(context.getString(R.string.Halıcıoğlu), 0, 41.04878d, 28.94634d), new TransportStation(context.getString(R.string.Ayvansaray), 0, 41.03877d, 28.93766d), new TransportStation(context.getString(R.string.Edirnekapı), 0, 41.0332d, 28.9292d), new TransportStation(context.getString(R.string.Bayrampaşa), 0, 41.02405d, 28.92156d), new TransportStation(context.getString(R.string.Topkapı_mb), 0, 41.02031d, 28.91736d), new TransportStation(context.getString(R.string.Cevizlibağ), 0, 41.01655d, 28.91108d), new TransportStation(context.getString(R.string.Merter), 0, 41.00747d, 28.89716d), new TransportStation(context.getString(R.string.Zeytinburnu_mb), 0, 41.0031d, 28.89021d), new TransportStation(context.getString(R.string.İncirli), 0, 40.99784d, 28.87231d), new TransportStation(context.getString(R.string.Bahçelievler), 0, 40.99512d, 28.86373d), new TransportStation(context.getString(R.string.Şirinevler), 0, 40.99173d, 28.84599d), new TransportStation(context.getString(R.string.Yenibosna), 0, 40.99233d, 28.83491d), new TransportStation(context.getString(R.string.Sefaköy), 0, 40.99868d, 28.79869d), new TransportStation(context.getString(R.string.Beşyol), 0, 40.9946d, 28.79498d), new TransportStation(context.getString(R.string.Florya), 0, 40.98749d, 28.79026d), new TransportStation(context.getString(R.string.Cennet), 0, 40.98535d, 28.78286d), new TransportStation(context.getString(R.string.Küçükçekmece), 0, 40.98639d, 28.76967d), new TransportStation(context.getString(R.string.Büyükşehir), 0, 40.9781d, 28.74531d), new TransportStation(context.getString(R.string.Şükrübey), 0, 40.98024d, 28.73157d), new TransportStation(context.getString(R.string.Avcılar), 0, 40.98351d, 28.72604d), new TransportStation(context.getString(R.string.Cihangir), 0, 40.99069d, 28.71363d), new TransportStation(context.getString(R.string.MustafaKemalpaşa), 0, 40.99491d, 28.70626d), new TransportStation(context.getString(R.string.SaadetdereMahallesi), 0, 40.99973d, 28.69305d), new TransportStation(context.getString(R.string.HaramidereSanayi), 0, 41.00441d, 28.68499d), new TransportStation(context.getString(R.string.Haramidere), 0, 41.00597d, 28.67308d), new TransportStation(context.getString(R.string.Güzelyurt), 0, 41.00658d, 28.66512d), new TransportStation(context.getString(R.string.Beylikdüzü), 0, 41.00961d, 28.65686d), new TransportStation(context.getString(R.string.BeylikdüzüBelediye), 0, 41.01238d, 28.64962d), new TransportStation(context.getString(R.string.CumhuriyetMahallesi), 0, 41.01541d, 28.64156d), new TransportStation(context.getString(R.string.Beykent), 0, 41.01948d, 28.63092d), new TransportStation(context.getString(R.string.Beylikdüzü_mb), 0, 41.02214d, 28.62443d));
    }
}
