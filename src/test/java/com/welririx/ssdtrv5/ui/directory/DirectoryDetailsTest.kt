package com.welririx.ssdtrv5.ui.directory

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.model.DirectoryItem
import com.welririx.ssdtrv5.ui.ScreenHost
import com.welririx.ssdtrv5.ui.directory.details.DirectoryDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DirectoryDetailsTest {
    private val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()

    private fun openWebsiteDialog(): AlertDialog {
        val item = DirectoryItem(name = "Pera Cafe", website = "pera.example")
        val details = host.show(DirectoryDetailsFragment().apply { arguments = bundleOf("directory" to item, "key" to "restaurants") })
        details.requireView().requireViewById<View>(R.id.websiteButton).performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun websiteOpensInTheBrowserOnceConfirmed() {
        val dialog = openWebsiteDialog()
        assertEquals("Web", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Browse 'pera.example'", dialog.findViewById<TextView>(R.id.subHeading)!!.text.toString())
        dialog.findViewById<View>(R.id.yesButton)!!.performClick()
        assertFalse(dialog.isShowing)
        val browse = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("http://pera.example", browse.dataString)
    }

    @Test
    fun cancellingTheDialogOpensNothing() {
        val dialog = openWebsiteDialog()
        dialog.findViewById<View>(R.id.noButton)!!.performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
