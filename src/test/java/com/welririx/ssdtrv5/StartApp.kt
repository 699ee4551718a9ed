/*
 * Runs the whole app in Robolectric with native graphics and turns what it shows into console text
 * and PNG files, asserting only that home appears. The single test launches MainActivity,
 * snapshots home, then lets system properties pick extra tours: a transport line, a destination id
 * or the information pages, and last the Firestore-backed directory and tourism screens. Every
 * snapshot goes through snap, which prints the visible texts before rendering a root view to a
 * fixed 1080×1920 bitmap.
 */
package com.welririx.ssdtrv5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.ChipGroup
import com.google.firebase.auth.FirebaseAuth
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.home.HomeFragment
import org.junit.Assert.assertTrue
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
        // idleUntil polls for up to its default 5000 ms; if home never becomes the current screen,
        // the run stops here with this message.
        assertTrue("the home screen did not show", App.idleUntil { activity.screen is HomeFragment })
        // snap writes into this folder, and opening its output stream fails if the folder does not
        // exist.
        File("target/screens").mkdirs()
        snap(activity.window.decorView, "home")
        System.getProperty("transport")?.let { transport(activity, it) }
        when (val screen = System.getProperty("screen")) {
            null -> {}
            "info" -> information(activity)
            else -> {
                // A destination id (e.g. weatherFragment, exchangeFragment, prayerFragment): opened
                // from home and given 5 s to load from the stand-ins.
                activity.navController.navigate(activity.resources.getIdentifier(screen, "id", activity.packageName))
                // The condition is never true, so this runs the main looper for the full 5 s, and
                // its false result is ignored.
                App.idleUntil { false }
                snap(activity.window.decorView, screen)
            }
        }
        if (System.getProperty("firestore.data") != null) firestoreScreens(activity)
    }

    /**
     * -Dtransport=<line> (e.g. T1): from home, the line overview on the line's tab, the line's route,
     * the map sheet on its second station and on the whole line; prints each, saves
     * target/screens/transport-*.png.
     */
    private fun transport(activity: MainActivity, line: String) {
        // This is the third child view of the home's mainTopRV among the rows laid out, not an
        // adapter position.
        activity.findViewById<RecyclerView>(R.id.mainTopRV)!!.getChildAt(2).performClick()
        App.idle()
        // The tab comes from the line's prefix: "M…" picks metro, "34…" metrobus, and anything
        // else, such as "T1", tram.
        activity.click(if (line.startsWith("M")) R.id.metro else if (line.startsWith("34")) R.id.metrobus else R.id.tram)
        // Both lambdas look the list up again on every call, since a click can replace the screen.
        // row scrolls first so the holder at that adapter position is bound, and its !! throws if
        // it is not.
        val list = { activity.screen!!.requireView().findViewById<RecyclerView>(R.id.rv)!! }
        val row = { position: Int ->
            list().scrollToPosition(position)
            App.idle()
            list().findViewHolderForAdapterPosition(position)!!.itemView
        }
        snap(activity.window.decorView, "transport-lines")
        (0 until list().adapter!!.itemCount).map(row).first { it.findViewById<TextView>(R.id.stationIcon)!!.text == line }.performClick()
        // Above, every position is turned into its row view before the first row whose stationIcon
        // text equals the line is clicked; first throws if no row matches.
        App.idle()
        snap(activity.window.decorView, "transport-route")
        // Position 2 of the route list is taken as the line's second station, while position 0
        // holds the mapButton for the whole line.
        row(2).performClick()
        App.idle()
        snapSheet(activity, "transport-station")
        activity.click(R.id.cancelButton)
        row(0).findViewById<View>(R.id.mapButton)!!.performClick()
        App.idle()
        snapSheet(activity, "transport-line-map")
    }

    /**
     * The cast throws unless the current screen is a DialogFragment. map() returns the sheet's
     * GoogleMap after idling, and the snapshot takes the dialog's own window, which the activity's
     * decorView does not contain.
     */
    private fun snapSheet(activity: MainActivity, name: String) {
        val sheet = activity.screen as DialogFragment
        val map = activity.map()
        // Coordinates print with four decimals, e.g. 41.03172 becomes 41.0317.
        val text = { at: LatLng -> "%.4f,%.4f".format(at.latitude, at.longitude) }
        println("Map: ${map.markers.map { it.title + " " + text(it.position) }} marker(s), " +
            "${map.polylines.size} polyline(s), camera on ${text(map.cameraPosition.target)}")
        snap(sheet.dialog!!.window!!.decorView, name)
    }

    /**
     * The text is printed first. The root is then measured and laid out to an exact 1080×1920
     * before drawing, so its views get a size whatever the window had. An existing PNG of the same
     * name is overwritten.
     */
    private fun snap(root: View, name: String) {
        println("-- $name")
        printTexts(root)
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * With -Dscreen=info: from home through the information hub, opens each information page (and
     * each residence permit's page) and prints what it shows.
     */
    private fun information(activity: MainActivity) {
        activity.click(R.id.informationButton)
        val pages = listOf(R.id.infoPhoneButton, R.id.infoResidenceButton, R.id.banknotesButton, R.id.transportButton, R.id.costButton)
        for (page in pages) {
            activity.click(page)
            println("== ${activity.screen!!.javaClass.simpleName}")
            printTexts(activity.screen!!.requireView())
            // Only the residence page has sub-pages. Each of the six permit rows is opened, its
            // title and the URL its WebView last loaded are printed, and the back stack is popped
            // to the residence page again.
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

    /**
     * With -Dfirestore.data=stubs/firestore.json: the directory (categories, district filter, list,
     * details, edit suggestion as a signed-in user) and tourism (categories, sights, details), each
     * printed and saved to target/screens/<name>.png.
     */
    private fun firestoreScreens(activity: MainActivity) {
        // Pops everything above home but keeps home itself, whichever screen the earlier tours
        // left.
        activity.navController.popBackStack(R.id.homeFragment, false)
        App.idle()
        FirebaseAuth.getInstance().signOut()
        // show waits a fixed time, because the condition is never true. It then snaps the dialog's
        // window when the screen is a DialogFragment with a dialog, and the activity's window
        // otherwise.
        fun show(name: String, wait: Long = 500) {
            App.idleUntil(wait) { false }
            val screen = activity.screen!!
            snap((screen as? DialogFragment)?.dialog?.window?.decorView ?: activity.window.decorView, name)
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
        // With a signed-in user the menu's first item opens the edit form, where an anonymous user
        // would get a sign-in prompt.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("start@mail.example", "start-app")
        activity.click(R.id.menuButton)
        shadowOf(activity.application).latestPopupWindow.contentView
            .findViewById<ListView>(com.skydoves.powermenu.R.id.power_menu_listView)!!.performItemClick(null, 0, 0)
        show("directory-edit")
        activity.navController.popBackStack(R.id.homeFragment, false)
        App.idle()
        open(R.id.tourismButton, "tourism")
        // Both rows are the first one of a list with id rv: first the categories, then the chosen
        // category's sights.
        openRow(R.id.rv, "tourism-list")
        openRow(R.id.rv, "tourism-details")
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE is skipped with all its children, and
     * every visible TextView, buttons included, prints its non-empty text.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
