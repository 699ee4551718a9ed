package com.welririx.ssdtrv5.ui.tourism

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.ui.ScreenHost
import com.welririx.ssdtrv5.ui.tourism.list.TourismList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TourismListTest {
    @Test
    fun listIsTitledByItsPlaceType() {
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        val list = host.show(TourismList().apply { arguments = bundleOf("listKey" to "palace") })
        assertEquals("Palace", list.requireView().requireViewById<TextView>(R.id.title).text.toString())
    }
}
