package com.welririx.ssdtrv5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        screenshot(activity, "home")

        // -Dscreen=<destination id> (e.g. weatherFragment, weatherForecastFragment,
        // exchangeFragment, prayerFragment): opens that screen from home, gives it 5 s to load from
        // the stand-ins, then prints its texts and saves target/screens/<destination id>.png too.
        System.getProperty("screen")?.let { name ->
            activity.navController.navigate(activity.resources.getIdentifier(name, "id", activity.packageName))
            App.idleUntil { false }
            printTexts(activity.screen!!.requireView())
            screenshot(activity, name)
        }
    }

    private fun screenshot(activity: MainActivity, name: String) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
