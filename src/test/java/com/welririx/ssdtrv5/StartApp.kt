package com.welririx.ssdtrv5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.google.firebase.auth.FirebaseAuth
import com.welririx.ssdtrv5.ui.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Assume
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
     * With -Dfirestore.data=stubs/firestore.json: the directory (categories, district filter, list,
     * details, edit suggestion as a signed-in user) and tourism (categories, sights, details), each
     * printed and saved to target/screens/<name>.png.
     */
    @Test
    fun firestoreScreens() {
        Assume.assumeNotNull(System.getProperty("firestore.data"))
        FirebaseAuth.getInstance().signOut()
        val activity = App.launch()
        App.idleUntil { activity.screen is HomeFragment }
        fun show(name: String, wait: Long = 500) {
            App.idleUntil(wait) { false }
            println("== $name")
            val screen = activity.screen!!
            val root = (screen as? DialogFragment)?.dialog?.window?.decorView ?: activity.window.decorView
            printTexts(root)
            saveScreenshot(root, name)
        }
        fun open(id: Int, name: String) = activity.click(id).also { show(name) }
        fun openRow(list: Int, name: String) {
            activity.screen!!.requireView().findViewById<RecyclerView>(list)!!.getChildAt(0).performClick()
            show(name)
        }
        open(R.id.directoryButton, "directory")
        open(R.id.restaurantButton, "directory-filter")
        activity.screen!!.requireView().findViewById<ChipGroup>(R.id.chipsGroup)!!.getChildAt(1).performClick()
        open(R.id.searchButton, "directory-list")
        openRow(R.id.directoryRV, "directory-details")
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("start@mail.example", "start-app")
        activity.click(R.id.menuButton)
        shadowOf(activity.application).latestPopupWindow.contentView
            .findViewById<ListView>(com.skydoves.powermenu.R.id.power_menu_listView)!!.performItemClick(null, 0, 0)
        show("directory-edit")
        activity.navController.popBackStack(R.id.homeFragment, false)
        App.idle()
        open(R.id.tourismButton, "tourism")
        openRow(R.id.rv, "tourism-list")
        openRow(R.id.rv, "tourism-details")
    }

    private fun saveScreenshot(view: View, name: String) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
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
