package com.welririx.ssdtrv5.ui.information

import android.app.Application
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.ui.ScreenHost
import com.welririx.ssdtrv5.ui.information.cost.InfoCostFragment
import com.welririx.ssdtrv5.ui.information.cost.adapter.CostAdapter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InformationScreensTest {
    private val locale = Locale.getDefault()
    private val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun residencePage(type: String, language: String): WebView {
        Locale.setDefault(Locale(language))
        val page = host.show(InfoResidenceDetails().apply { arguments = bundleOf("type" to type, "title" to "Permit") })
        return page.requireView().requireViewById<WebView>(R.id.webView)
    }

    @Test
    fun residencePageFollowsPermitTypeAndLanguage() {
        val english = residencePage("r3", "en")
        assertEquals("file:///android_asset/residence/r3e.html", shadowOf(english).lastLoadedUrl)
        (english.parent as View).requireViewById<View>(R.id.translateButton).performClick()
        assertEquals("file:///android_asset/residence/r3a.html", shadowOf(english).lastLoadedUrl)

        assertEquals("file:///android_asset/residence/r6a.html", shadowOf(residencePage("r6", "ar")).lastLoadedUrl)
    }

    @Test
    fun costTableShowsTheSummaryThenEachSectionWithItsPrices() {
        val list = host.show(InfoCostFragment()).requireView().requireViewById<RecyclerView>(R.id.rv)
        val adapter = list.adapter as CostAdapter
        val rows = (0 until adapter.itemCount).map { position ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(row, position)
            when (row.itemView) {
                row.headerBinding.root -> "${row.headerBinding.costHeaderTv1.text} / ${row.headerBinding.costHeaderTv2.text}"
                row.titleBinding.root -> "# ${row.titleBinding.costHeaderTv.text}"
                else -> "${row.itemBinding.costTitle.text}: ${row.itemBinding.costValue.text}"
            }
        }
        assertEquals(50, rows.size)
        assertEquals(listOf("$591 / $260", "# Rent per month", "1-bedroom apartment, city centre: $231"), rows.take(3))
        assertEquals(9, rows.count { it.startsWith("# ") })
        assertEquals("International primary school, yearly, 1 child: $5,330", rows.last())
    }
}
