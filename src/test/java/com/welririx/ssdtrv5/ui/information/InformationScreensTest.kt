/*
 * Exercises the information hub's pages through the UI. Emergency cards fire dial intents, and
 * permit rows load bundled HTML in the current language, then the other language after translate.
 * The cost table binds its rows in a fixed order, banknote views each request their own image, and
 * pages request an interstitial unless an ad-free time is stored. open walks from home through the
 * hub to a page, and back pops the nav stack and idles. restore resets the default locale and
 * Coil's global image loader after every test.
 */
package com.welririx.ssdtrv5.ui.information

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import com.google.android.gms.ads.AdRequest
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.navController
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.information.cost.adapter.CostAdapter
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class InformationScreensTest {
    /**
     * Captured when the test instance is built, before any test body runs, so restore can put back
     * the JVM-wide default locale.
     */
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        // Installs a fresh default loader so later tests don't inherit the recording loader with
        // its failing HTTP client from the banknote test.
        Coil.setImageLoader(ImageLoader(RuntimeEnvironment.getApplication()))
    }

    /** From home through the information hub to one of its pages. */
    private fun open(page: Int) = App.launch().apply {
        click(R.id.informationButton)
        click(page)
    }

    private fun MainActivity.back() {
        navController.popBackStack()
        App.idle()
    }

    @Test
    fun eachEmergencyNumberOpensTheDialerWithThatNumber() {
        val activity = open(R.id.infoPhoneButton)
        val cards = listOf(R.id.em1, R.id.em2, R.id.em3, R.id.em4, R.id.em5, R.id.em6, R.id.em7, R.id.em8, R.id.em9)
        for (id in cards) {
            val card = activity.screen!!.requireView().requireViewById<ViewGroup>(id)
            // Reads the number from the card's own layout, the second child of its first child.
            // The expected URI therefore follows whatever text the card shows.
            val number = ((card.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text
            card.performClick()
            // nextStartedActivity takes the recorded intent off the queue, so each card is checked
            // against the intent its own click produced.
            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:$number", dial.dataString)
        }
    }

    private fun MainActivity.showsPage(page: String) {
        // lastLoadedUrl is the URL the shadow WebView was last asked to load; nothing is rendered.
        val url = shadowOf(screen!!.requireView().requireViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("file:///android_asset/residence/$page.html", url)
        // Opening and closing the asset proves the page file exists; a missing file throws and
        // fails the test. For example, page r3e maps to residence/r3e.html.
        assets.open(url.removePrefix("file:///android_asset/")).close()
    }

    @Test
    fun eachPermitOpensItsOwnPageInTheCurrentLanguageAndTheOtherAfterTranslate() {
        val activity = open(R.id.infoResidenceButton)
        val rows = listOf(R.id.r1Button, R.id.r2Button, R.id.r3Button, R.id.r4Button, R.id.r5Button, R.id.r6Button)
        // Index 0 maps to pages r1e then r1a, and index 5 to r6e then r6a. Under the default
        // locale the e page comes first and translate switches to the a page.
        rows.forEachIndexed { index, row ->
            val permit = activity.screen!!.requireView().requireViewById<TextView>(row).text
            activity.click(row)
            assertEquals(permit, activity.screen!!.requireView().requireViewById<TextView>(R.id.title).text)
            activity.showsPage("r${index + 1}e")
            activity.click(R.id.translateButton)
            activity.showsPage("r${index + 1}a")
            activity.back()
        }
    }

    @Test
    @Config(qualifiers = "ar")
    fun anArabicUserSeesTheArabicPageFirstAndTheEnglishOneAfterTranslate() {
        // With the ar qualifier the order flips: r2a loads first and translate gives r2e.
        val activity = open(R.id.infoResidenceButton)
        activity.click(R.id.r2Button)
        activity.showsPage("r2a")
        activity.click(R.id.translateButton)
        activity.showsPage("r2e")
    }

    @Test
    fun costTableShowsTheSummaryThenEachSectionWithItsPrices() {
        val list = open(R.id.costButton).screen!!.requireView().requireViewById<RecyclerView>(R.id.rv)
        val adapter = list.adapter as CostAdapter
        // Creates and binds one holder per position through the adapter itself, so every row is
        // checked, not only those the RecyclerView would lay out on screen.
        val rows = (0 until adapter.itemCount).map { position ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(row, position)
            // Tells row kinds apart by which binding's root became the item view. Headers show as
            // two values joined by a slash, section titles with a leading hash, and items as title
            // and price.
            when (row.itemView) {
                row.headerBinding.root -> "${row.headerBinding.costHeaderTv1.text} / ${row.headerBinding.costHeaderTv2.text}"
                row.titleBinding.root -> "# ${row.titleBinding.costHeaderTv.text}"
                else -> "${row.itemBinding.costTitle.text}: ${row.itemBinding.costValue.text}"
            }
        }
        // Of the 50 rows, 9 are section titles and 1 is the header, which leaves 40 priced items.
        assertEquals(50, rows.size)
        assertEquals(listOf("$591 / $260", "# Rent per month", "1-bedroom apartment, city centre: $231"), rows.take(3))
        assertEquals(9, rows.count { it.startsWith("# ") })
        assertEquals("International primary school, yearly, 1 child: $5,330", rows.last())
    }

    @Test
    fun eachBanknoteViewRequestsItsOwnImage() {
        val requests = mutableListOf<ImageRequest>()
        // Every HTTP call fails with an IOException, so no image loads, while the event listener
        // still records each request as it starts.
        Coil.setImageLoader(ImageLoader.Builder(RuntimeEnvironment.getApplication())
            .okHttpClient(OkHttpClient.Builder().addInterceptor { throw IOException("no network here") }.build())
            .eventListener(object : EventListener {
                override fun onStart(request: ImageRequest) { requests += request }
            }).build())
        val activity = open(R.id.banknotesButton)
        // The returned Boolean is ignored; if fewer than 12 requests arrive, the size check below
        // fails instead.
        App.idleUntil { requests.size >= 12 }
        // Keys requests by the target view's resource entry name, so two requests for one view
        // would collapse into one entry and break the count of 12.
        val addresses = requests.associate {
            activity.resources.getResourceEntryName((it.target as ImageViewTarget).view.id) to it.data.toString()
        }
        assertEquals(12, addresses.size)
        for ((view, address) in addresses) {
            // A view name containing TL5F gives value 5 and side F, and its address must then
            // contain Banknotes%2F5f followed by a dot.
            val (value, side) = Regex("TL(\\d+)([FB])").find(view)!!.destructured
            assertTrue("$view: $address", address.contains("Banknotes%2F$value${side.lowercase()}."))
        }
    }

    @Test
    fun pagesLoadAnInterstitialUnlessTheUserIsAdFree() {
        val activity = App.launch().apply { click(R.id.informationButton) }
        // Compares the global AdRequest counter before and after opening the page, waiting up to
        // waitMillis. It always pops back, so the next page opens from the hub.
        fun requestsAnAd(page: Int, waitMillis: Long): Boolean {
            val before = AdRequest.getRequestCount()
            activity.click(page)
            return App.idleUntil(waitMillis) { AdRequest.getRequestCount() > before }.also { activity.back() }
        }
        val pages = listOf(R.id.infoResidenceButton, R.id.banknotesButton, R.id.transportButton, R.id.costButton)
        pages.forEach { assertTrue(requestsAnAd(it, 5000)) }
        // Stores the current time as the ad-free moment. The second pass waits only 500 ms per
        // page because it expects no request at all.
        runBlocking { activity.preferences.setAdFreeTime(System.currentTimeMillis()) }
        pages.forEach { assertFalse(requestsAnAd(it, 500)) }
    }
}
