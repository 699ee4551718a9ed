/*
 * Checks the transport screens against the line and station data the app ships with, reached from
 * the home tile list. openLine opens the transport tile, picks a tab and finds a line by name;
 * texts binds every adapter row off screen to read it, and tapRow scrolls first so an on-screen
 * holder exists to tap. Tests then read the route list, the station sheet, the line map's markers
 * and polyline, and the navigation intent. The last two tests call RouteAdapter and
 * MarkerIconFactory directly.
 */
package com.welririx.ssdtrv5.ui.transport

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.model.TransportLine
import com.welririx.ssdtrv5.model.TransportStation
import com.welririx.ssdtrv5.map
import com.welririx.ssdtrv5.navController
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.transport.adapter.RouteAdapter
import com.welririx.ssdtrv5.util.MarkerIconFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransportTest {

    /**
     * The rv list of the current screen; the !! fails the test if that screen has none.
     */
    private fun MainActivity.list() = screen!!.requireView().findViewById<RecyclerView>(R.id.rv)!!

    /** Binds every row of the list's adapter and reads the text of the view [id] in each. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).mapNotNull { position ->
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Makes a fresh holder for each position instead of using laid-out children, so rows far
        // off screen are read too. A row without view id gives null, which mapNotNull drops.
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.findViewById<TextView>(id)?.text?.toString()
    }

    /** From home: the transportation tile, a tab, then the line named [name]. */
    private fun openLine(name: String, tab: Int = R.id.tram): MainActivity {
        val activity = App.launch()
        // Child 2 of the home tile list is the transportation tile.
        activity.findViewById<RecyclerView>(R.id.mainTopRV)!!.getChildAt(2).performClick()
        App.idle()
        activity.click(tab)
        // A missing name gives index -1, which no holder matches, so the !! in tapRow fails the
        // test.
        activity.tapRow(activity.list().texts(R.id.stationIcon).indexOf(name))
        assertEquals(R.id.transportListFragment, activity.navController.currentDestination!!.id)
        return activity
    }

    private fun MainActivity.tapRow(position: Int) {
        // Scrolling and then idling lays the row out. Without that, a far row has no holder and
        // the !! throws.
        list().scrollToPosition(position)
        App.idle()
        list().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        App.idle()
    }

    @Test
    fun eachTabShowsItsLines() {
        val activity = App.launch()
        // Navigates by action instead of the tile. The tab shown first lists the M lines.
        activity.navController.navigate(R.id.actionTransport)
        App.idle()
        assertEquals(listOf("M1A", "M1B", "M2", "M3", "M4", "M5", "M6", "M7"), activity.list().texts(R.id.stationIcon))
        activity.click(R.id.tram)
        assertEquals(listOf("T1", "T3", "T4", "F1", "TF1", "TF2"), activity.list().texts(R.id.stationIcon))
        // The first row's name is the line's two end stations.
        assertEquals("Bağcılar - Kabataş", activity.list().texts(R.id.stationName)[0])
        activity.click(R.id.metrobus)
        assertEquals(listOf("34", "34A", "34AS", "34B", "34BZ", "34C", "34G", "34T", "34U", "34Z"),
            activity.list().texts(R.id.stationIcon))
    }

    @Test
    fun aLinesRouteListsItsOwnStationsInOrder() {
        val firstAndLast = mapOf("T1" to ("Bağcılar" to "Kabataş"), "T3" to ("İskele Camii" to "Kadıköy İDO"),
            "T4" to ("Mescid-i Selam" to "Topkapı"), "M4" to ("Kadıköy" to "Tavşantepe"))
        for ((line, ends) in firstAndLast) {
            val activity = openLine(line, if (line == "M4") R.id.metro else R.id.tram)
            // The first entry is not a station and is dropped, which leaves the stations in route
            // order.
            val stations = activity.list().texts(R.id.stationTv).drop(1)
            assertEquals(ends, stations.first() to stations.last())
            // Only one row has stationValueTv, and it shows the station count.
            assertEquals(listOf(stations.size.toString()), activity.list().texts(R.id.stationValueTv))
        }
    }

    @Test
    fun aStationOpensTheSheetWithItsMarker() {
        val activity = openLine("T1")
        activity.tapRow(2)
        assertTrue(activity.screen is TransportDialog)
        assertEquals("Güneştepe", activity.screen!!.requireView().findViewById<TextView>(R.id.title)!!.text)
        val map = activity.map()
        assertEquals(listOf(LatLng(41.02922847731903, 28.86116007746307)), map.markers.map { it.position })
        // The camera is centred on the station's marker.
        assertEquals(map.markers[0].position, map.cameraPosition.target)
        activity.click(R.id.cancelButton)
        assertEquals(R.id.transportListFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun theLineMapHasAMarkerPerStationAndThePolyline() {
        val activity = openLine("T3")
        activity.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mapButton)!!.performClick()
        App.idle()
        val map = activity.map()
        // T3 gives ten markers, and the polyline passes through the same points in the same order.
        assertEquals(10, map.markers.size)
        assertEquals(map.markers.map { it.position }, map.polylines.single().points)
        // Every station of the Kadıköy - Moda tram lies within about 1 km of the camera.
        map.markers.forEach {
            assertEquals(it.position.latitude, map.cameraPosition.target.latitude, 0.01)
            assertEquals(it.position.longitude, map.cameraPosition.target.longitude, 0.01)
        }
    }

    @Test
    fun navigateSendsTheIntentForTheStation() {
        val activity = openLine("T1")
        activity.tapRow(1)
        activity.click(R.id.navigationButton)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent targets the maps app by package, with a google.navigation URI built from the
        // tapped station's coordinates.
        assertEquals(Uri.parse("google.navigation:q=41.033470099999995,28.860747199999995"), intent.data)
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }

    @Test
    fun aRecycledRouteRowShowsItsDurationAgain() {
        // Durations 0, 0, 0, 4, 0, so only one station has a nonzero value.
        val stations = listOf(0, 0, 0, 4, 0).map { TransportStation("S$it", it, 41.0, 29.0) }
        val list = RecyclerView(App.launch()).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = RouteAdapter(stations, TransportLine("M2", "", "", "", "", ""), R.color.m2)
        // Binding one holder to position 2 and then to 4 mimics recycling: anything the first bind
        // hides must be shown again by the second.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(2))
        adapter.bindViewHolder(row, 2)
        adapter.bindViewHolder(row, 4)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.durationTv)!!.visibility)
    }

    @Test
    fun aMarkerIconOfADrawableWithoutSizeIsNull() {
        // A color resource draws as a drawable with no intrinsic size, so no icon can be made and
        // null is returned.
        assertNull(MarkerIconFactory.instance.createMarkerIcon(App.launch(), R.color.m2))
    }
}
