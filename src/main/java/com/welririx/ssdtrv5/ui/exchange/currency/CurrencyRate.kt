package com.welririx.ssdtrv5.ui.exchange.currency

import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * Rates of one currency from the Turkish central bank's daily rates document, read from the
 * setting exchange.url. The document lists its Currency elements in a fixed order, and the type's
 * code is the position of the currency among them.
 */
class CurrencyRate(private val type: CurrencyType) {

    /** Read on first use, off the main thread; null when the document cannot be read. */
    private val document: Document? by lazy {
        try {
            URL(System.getProperty("exchange.url", "https://www.tcmb.gov.tr/kurlar/today.xml")).openStream().use {
                DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it)
            }
        } catch (e: Exception) {
            // Any failure, network or parsing, leaves the document null, so the date and every
            // rate read as null.
            null
        }
    }

    /** The bulletin date the root element carries, e.g. "09.01.2024". */
    fun date(): String? = document?.documentElement?.getAttribute("Tarih")?.ifEmpty { null }

    fun buyRate(): Float? = rate("ForexBuying")

    fun sellRate(): Float? = rate("ForexSelling")

    private fun rate(tag: String): Float? {
        // type.code is a zero-based index into the Currency elements. An index past the end gives
        // null, and so does a missing document.
        val currency = document?.getElementsByTagName("Currency")?.item(type.code) as? Element
        // Text that is not a number, such as an empty rate, gives null rather than an error.
        return currency?.getElementsByTagName(tag)?.item(0)?.textContent?.trim()?.toFloatOrNull()
    }
}
