/*
 * Fetches buy and sell rates for five currencies on a background coroutine and publishes them
 * through LiveData. The loading flag is set to true before the fetch and back to false after it.
 * The US dollar rate's date decides whether anything is built: with no date, exchange receives
 * null. Nothing in this class assigns the five Float rate fields, so they stay at 0 unless set
 * from outside. formatRate turns a rate into display text.
 */
package com.welririx.ssdtrv5.ui.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welririx.ssdtrv5.model.Exchange
import com.welririx.ssdtrv5.ui.exchange.currency.CurrencyRate
import com.welririx.ssdtrv5.ui.exchange.currency.CurrencyType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class ExchangeViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val exchange = MutableLiveData<Exchange?>()

    var usdRate = 0f
    var euroRate = 0f
    var gbpRate = 0f
    var riyalRate = 0f
    var dinarRate = 0f

    /**
     * The launch runs on viewModelScope, off the main thread, so it is cancelled when this
     * ViewModel is cleared.
     */
    fun getExchangeRate() = viewModelScope.launch(Dispatchers.Default) {
        // postValue is used because this block runs on Dispatchers.Default, and setValue must be
        // called on the main thread.
        loading.postValue(true)
        val usDollar = CurrencyRate(CurrencyType.US_DOLLAR)
        val euro = CurrencyRate(CurrencyType.EURO)
        val poundSterling = CurrencyRate(CurrencyType.GBP)
        val saudiRiyal = CurrencyRate(CurrencyType.SAUDI_RIYAL)
        val kuwaitiDinar = CurrencyRate(CurrencyType.KUWAITI_DINAR)

        // Only the dollar's date is checked, so a null date discards all five currencies' rates
        // and posts null.
        val date = usDollar.date()

        exchange.postValue(
            date?.let {
                Exchange(
                    uBuy = usDollar.buyRate(),
                    uSell = usDollar.sellRate(),
                    eBuy = euro.buyRate(),
                    eSell = euro.sellRate(),
                    pBuy = poundSterling.buyRate(),
                    pSell = poundSterling.sellRate(),
                    rBuy = saudiRiyal.buyRate(),
                    rSell = saudiRiyal.sellRate(),
                    dBuy = kuwaitiDinar.buyRate(),
                    dSell = kuwaitiDinar.sellRate(),
                    date = it
                )
            }
        )

        // Posted after exchange, so observers see loading end only once the result has been
        // queued.
        loading.postValue(false)
    }

    fun formatRate(rate: Float): String {
        // Always two decimals with a dot separator whatever the device locale, for example 18.5f
        // gives "18.50".
        return String.format(Locale.US, "%.02f", rate)
    }
}
