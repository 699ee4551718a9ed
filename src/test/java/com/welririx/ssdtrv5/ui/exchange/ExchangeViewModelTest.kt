/*
 * Tests ExchangeViewModel's parsing on a document read from a file URL given in the exchange.url
 * property, which teardown clears.
 */
package com.welririx.ssdtrv5.ui.exchange

import android.app.Application
import android.os.Looper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExchangeViewModelTest {
    private val viewModel = ExchangeViewModel()

    @After
    fun clearSetting() {
        System.clearProperty("exchange.url")
    }

    /** A daily rates document whose n-th Currency buys at n.25 and sells at n.75. */
    private fun ratesDocument(): File {
        // Twelve Currency entries, CrossOrder 0 to 11, so a value's integer part tells which
        // position it came from.
        val currencies = (0..11).joinToString("\n") {
            "<Currency CrossOrder=\"$it\" Kod=\"C$it\"><Unit>1</Unit>" +
                "<ForexBuying>$it.25</ForexBuying><ForexSelling>$it.75</ForexSelling></Currency>"
        }
        return File.createTempFile("today", ".xml").apply {
            deleteOnExit()
            writeText("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<Tarih_Date Tarih=\"09.01.2024\" Date=\"01/09/2024\" Bulten_No=\"2024/6\">\n$currencies\n</Tarih_Date>")
        }
    }

    private fun fetch() {
        // Joins the fetch job, then idles the main looper so the LiveData values it posted are
        // delivered before they are read.
        runBlocking { viewModel.getExchangeRate().join() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ratesComeFromEachCurrencysPositionInTheDocument() {
        System.setProperty("exchange.url", ratesDocument().toURI().toString())
        fetch()
        val exchange = viewModel.exchange.value!!
        assertEquals("09.01.2024", exchange.date)
        // Positions read: 0 gives USD, 3 EUR, 4 GBP, 10 the riyal (rBuy) and 8 the dinar (dSell);
        // e.g. dSell 8.75 is entry 8's sell rate.
        assertEquals(0.25f, exchange.uBuy)
        assertEquals(0.75f, exchange.uSell)
        assertEquals(3.25f, exchange.eBuy)
        assertEquals(4.75f, exchange.pSell)
        assertEquals(10.25f, exchange.rBuy)
        assertEquals(8.75f, exchange.dSell)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun anUnreadableDocumentGivesNoRates() {
        // A file that does not exist leaves exchange null and still clears loading.
        System.setProperty("exchange.url", File("missing-today.xml").absoluteFile.toURI().toString())
        fetch()
        assertNull(viewModel.exchange.value)
        assertEquals(false, viewModel.loading.value)
    }
}
