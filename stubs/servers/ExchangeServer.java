// Stand-in for the Turkish central bank's daily rates document that
// ui/exchange/currency/CurrencyRate reads: serves the XML file the setting exchange.data names
// (default stubs/servers/today.xml), read at each request, as it is, at any path. The file is in
// the bank's form: a root Tarih_Date element with the date in Tarih ("09.01.2024") and its
// Currency elements in the bank's order (USD, AUD, DKK, EUR, GBP, CHF, SEK, CAD, KWD, NOK, SAR),
// each with Unit, Isim, CurrencyName, ForexBuying, ForexSelling, BanknoteBuying, BanknoteSelling.
package servers;

import java.nio.file.Files;

public final class ExchangeServer {
    private static String url;

    private ExchangeServer() {
    }

    /** Starts the server once, points the setting exchange.url at its document and returns it. */
    public static synchronized String start() {
        if (url == null) {
            url = Loopback.serve("application/xml",
                    (path, query) -> Files.readAllBytes(Loopback.data("exchange.data", "today.xml"))) + "today.xml";
        }
        System.setProperty("exchange.url", url);
        return url;
    }
}
