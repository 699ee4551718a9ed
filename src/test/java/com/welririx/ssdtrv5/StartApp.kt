package com.welririx.ssdtrv5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.welririx.ssdtrv5.ui.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app as Android would (the manifest's Application, then
 * MainActivity) with the stand-in servers, waits for the home screen, prints its texts and saves
 * a screenshot to target/screens/home.png. Not part of the test run (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = App.launch()
        assertTrue("the home screen did not show", App.idleUntil { activity.screen is HomeFragment })
        printTexts(activity.screen!!.requireView())
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screens/home.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * With -Dscreen=info: from home through the information hub, opens each information page (and
     * each residence permit's page) and prints what it shows.
     */
    @Test
    fun information() {
        assumeTrue(System.getProperty("screen") == "info")
        val activity = App.launch()
        activity.click(R.id.informationButton)
        val pages = listOf(R.id.infoPhoneButton, R.id.infoResidenceButton, R.id.banknotesButton, R.id.transportButton, R.id.costButton)
        for (page in pages) {
            activity.click(page)
            println("== ${activity.screen!!.javaClass.simpleName}")
            printTexts(activity.screen!!.requireView())
            if (page == R.id.infoResidenceButton) for (row in listOf(R.id.r1Button, R.id.r2Button, R.id.r3Button, R.id.r4Button, R.id.r5Button, R.id.r6Button)) {
                activity.click(row)
                val details = activity.screen!!.requireView()
                println("-- ${details.requireViewById<TextView>(R.id.title).text}: ${shadowOf(details.requireViewById<WebView>(R.id.webView)).lastLoadedUrl}")
                activity.navController.popBackStack()
                App.idle()
            }
            activity.navController.popBackStack()
            App.idle()
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
