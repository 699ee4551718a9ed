/*
 * Checks the exchange screen against a rates document that the test writes to a temp file and
 * names in the exchange.data property before launch. serve fills the document in the bank's
 * currency order, openExchange waits until the screen has loaded, and convert types an amount and
 * reads the result. Teardown clears the property and the forced ad failures.
 */
package com.welririx.ssdtrv5.ui.exchange

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.weather.dialogShown
import com.welririx.ssdtrv5.ui.weather.openTile
import com.welririx.ssdtrv5.ui.weather.text
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    private val data = File.createTempFile("today", ".xml").apply { deleteOnExit() }
    private val rateIds = listOf(
        R.id.usdBuyTV, R.id.usdSellTV, R.id.euroBuyTV, R.id.euroSellTV, R.id.gbpBuyTV, R.id.gbpSellTV,
        R.id.riyalBuyTV, R.id.riyalSellTV, R.id.dinarBuyTV, R.id.dinarSellTV
    )

    @After
    fun clearSettings() {
        System.clearProperty("exchange.data")
        AdLoader.failLoads(false)
    }

    /** The bank's document of the date, in its order (USD, AUD, DKK, EUR, GBP, CHF, SEK, CAD, KWD, NOK, SAR). */
    private fun serve(date: String, usdSell: String) {
        // Only USD, EUR, GBP, KWD and SAR, at positions 0, 3, 4, 8 and 10, carry real rates. The
        // others are 1, and USD's sell rate varies per call.
        val rates = listOf("32.10" to usdSell, "1" to "1", "1" to "1", "35.20" to "35.40", "40.10" to "40.30",
            "1" to "1", "1" to "1", "1" to "1", "104.50" to "105.90", "1" to "1", "8.55" to "8.60")
        data.writeText("<Tarih_Date Tarih=\"$date\">" + rates.joinToString("") { (buy, sell) ->
            "<Currency><Unit>1</Unit><ForexBuying>$buy</ForexBuying><ForexSelling>$sell</ForexSelling></Currency>"
        } + "</Tarih_Date>")
        System.setProperty("exchange.data", data.path)
    }

    private fun MainActivity.openExchange() {
        openTile(1)
        assertTrue(App.idleUntil { screen is ExchangeFragment && !dialogShown() && text(R.id.exchangeDate).isNotEmpty() })
    }

    private fun MainActivity.convert(amount: String): String {
        screen!!.requireView().findViewById<TextView>(R.id.exchangeConvertET)!!.text = amount
        App.idle()
        return text(R.id.exchangeConvertResultTV)
    }

    @Test
    fun theRatesOfTheFiveCurrenciesAndTheirDateComeFromTheDocument() {
        serve("12.01.2024", "32.30")
        val activity = App.launch()
        activity.openExchange()
        assertEquals("12.01.2024", activity.text(R.id.exchangeDate))
        // The screen's order is USD, EUR, GBP, riyal, dinar, so SAR's 8.55/8.60 come before KWD's
        // 104.50/105.90, the reverse of the document's order.
        assertEquals(
            listOf("32.10", "32.30", "35.20", "35.40", "40.10", "40.30", "8.55", "8.60", "104.50", "105.90"),
            rateIds.map { activity.text(it) }
        )
    }

    @Test
    fun theConverterMultipliesByTheChosenCurrencysSellRate() {
        serve("12.01.2024", "32.30")
        val activity = App.launch()
        activity.openExchange()
        // 10 × 32.30 gives 323.00. Choosing spinner item 4 recomputes without new input: 10 ×
        // 105.90 = 1059.00.
        assertEquals("323.00", activity.convert("10"))
        activity.screen!!.requireView().findViewById<Spinner>(R.id.exchangeSpinner)!!.setSelection(4)
        App.idle()
        assertEquals("1059.00", activity.text(R.id.exchangeConvertResultTV))
    }

    @Test
    fun anEmptyOrNonNumericAmountGivesNoResult() {
        serve("12.01.2024", "32.30")
        val activity = App.launch()
        activity.openExchange()
        // An empty field or a lone dot is not a number, so the result shows 0.
        assertEquals("0", activity.convert(""))
        assertEquals("0", activity.convert("."))
    }

    @Test
    fun withinTheHourTheStoredRatesAndDateAreShown() {
        serve("12.01.2024", "32.30")
        val activity = App.launch()
        activity.openExchange()
        // Waits until the fetched rates are stored; the stored USD sell rate is the float 32.3.
        assertTrue(App.idleUntil { runBlocking { activity.preferences.readExchange.first().uSell } == 32.3f })
        // The prayer screen keeps its date apart from the rates' date.
        activity.openTile(3)
        assertTrue(App.idleUntil { runBlocking { activity.preferences.readPrayer.first().fajr } != null })

        // A newer document within the hour is ignored: the stored date and float rate, shown as
        // 32.3, stay.
        serve("15.01.2024", "33.00")
        activity.openExchange()
        assertEquals("12.01.2024", activity.text(R.id.exchangeDate))
        assertEquals("32.3", activity.text(R.id.usdSellTV))

        // Moving the stored time 61 minutes back puts it past the hour, so reopening fetches and
        // shows the new document's text.
        runBlocking { activity.preferences.setExchangeTime(System.currentTimeMillis() - 61 * 60_000) }
        activity.openExchange()
        assertTrue(App.idleUntil { activity.text(R.id.exchangeDate) == "15.01.2024" })
        assertEquals("33.00", activity.text(R.id.usdSellTV))
    }

    @Test
    fun anUnreadableDocumentLeavesTheScreenUsable() {
        val activity = App.launch()
        System.setProperty("exchange.url", "http://127.0.0.1:9/today.xml")
        // Offline, the native ad fails as well.
        AdLoader.failLoads(true)
        activity.openTile(1)
        val converter = activity.findViewById<View>(R.id.exchangeConvertET)!!
        // The wait's result is not checked here; the next assertion lists both states, so a
        // failure shows which one is off.
        App.idleUntil { !dialogShown() && converter.isShown }
        assertEquals(listOf(false, true), listOf(dialogShown(), converter.isShown))
        assertEquals("", activity.text(R.id.exchangeDate))
        // With no rates, the date stays empty and the converter still answers, giving 0.00 for 10.
        assertEquals("0.00", activity.convert("10"))
    }
}
