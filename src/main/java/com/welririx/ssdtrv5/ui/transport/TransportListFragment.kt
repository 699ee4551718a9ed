/*
 * Shows the stations of one transit line chosen through the navigation argument. onViewCreated
 * picks a station list and color by line name, wraps them in a RouteAdapter, and sends the
 * adapter's station and route callbacks to the dialog action. A banner ad is created only after
 * the view model reports that ads are not disabled. The ad view is then paused, resumed and
 * destroyed along with the fragment's lifecycle callbacks. The binding lives from onCreateView to
 * onDestroyView and is cleared there, so the !! uses hold only between those two calls.
 */
package com.welririx.ssdtrv5.ui.transport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welririx.ssdtrv5.Native
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.TransportListBinding
import com.welririx.ssdtrv5.ui.core.MainViewModel
import com.welririx.ssdtrv5.ui.transport.adapter.RouteAdapter
import com.welririx.ssdtrv5.ui.transport.stations.StationLists
import com.welririx.ssdtrv5.ui.transport.stations.TransportStationLists
import com.welririx.ssdtrv5.ui.transport.stations.TransportStations
import com.welririx.ssdtrv5.util.AdSizeHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class TransportListFragment : HiltBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. It is reset to null afterwards so the
     * fragment stops holding the destroyed view hierarchy.
     */
    private var binding: TransportListBinding? = null
    private val viewModel: MainViewModel by viewModels()
    private val args: TransportLineArgs by navArgs()
    /**
     * Assigned only inside the ad-free observer and stays null while ads are disabled, which the
     * ?. calls in onPause, onResume and onDestroyView allow for.
     */
    private var adView: AdView? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TransportListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The ad is destroyed before the superclass call runs and before the binding is released.
        adView?.destroy()
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->
            binding.title.text = args.line.lineFullName
            val recyclerView = binding.recyclerView
            // Station list and color are chosen by exact lineName match, and any name not listed
            // falls through to the else branch. The metrobus lines share one full list and take
            // slices of it. For example, subList(7, 33) keeps indices 7 through 32, which is 26
            // stations, and subList(2, 8) keeps 6. Each slice is a view backed by the list the
            // getter returned, and indices outside that list throw IndexOutOfBoundsException.
            val adapter = when (args.line.lineName) {
                "M1B" -> RouteAdapter(TransportStationLists.INSTANCE.getKirazliLineStations(requireContext()), args.line, R.color.m1)
                "M2" -> RouteAdapter(TransportStationLists.INSTANCE.getHaciosmanLineStations(requireContext()), args.line, R.color.m2)
                "M3" -> RouteAdapter(TransportStationLists.INSTANCE.getKirazliMetrokentStations(requireContext()), args.line, R.color.m3)
                "M4" -> RouteAdapter(TransportStationLists.INSTANCE.getKadikoyTavsantepeStations(requireContext()), args.line, R.color.m4)
                "M5" -> RouteAdapter(TransportStationLists.INSTANCE.getUskudarCekmekoyStations(requireContext()), args.line, R.color.m5)
                "M6" -> RouteAdapter(TransportStationLists.INSTANCE.getLeventHisarustuStations(requireContext()), args.line, R.color.m6)
                "M7" -> RouteAdapter(TransportStationLists.INSTANCE.getMecidiyekoyMahmutbeyStations(requireContext()), args.line, R.color.m7)
                "T1" -> RouteAdapter(StationLists.INSTANCE.getT1Stations(requireContext()), args.line, R.color.t1)
                "T3" -> RouteAdapter(StationLists.INSTANCE.getKadikoyStations(requireContext()), args.line, R.color.t3)
                "T4" -> RouteAdapter(StationLists.INSTANCE.getT4Stations(requireContext()), args.line, R.color.t4)
                "F1" -> RouteAdapter(StationLists.INSTANCE.getFunicularStations(requireContext()), args.line, R.color.t3)
                "34" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(7, 33), args.line, R.color.metrobus)
                "34C" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(18, 44), args.line, R.color.metrobus)
                "34T" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(17, 33), args.line, R.color.metrobus)
                "34Z" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(0, 8), args.line, R.color.metrobus)
                "34U" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(2, 8), args.line, R.color.metrobus)
                "34B" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(32, 44), args.line, R.color.metrobus)
                "34AS" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(0, 33), args.line, R.color.metrobus)
                "34BZ" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(7, 44), args.line, R.color.metrobus)
                "34A" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()).subList(0, 19), args.line, R.color.metrobus)
                "34G" -> RouteAdapter(TransportStations.INSTANCE.getMetrobusStations(requireContext()), args.line, R.color.metrobus)
                "TF1" -> RouteAdapter(StationLists.INSTANCE.getTf1Stations(requireContext()), args.line, R.color.tf)
                "TF2" -> RouteAdapter(StationLists.INSTANCE.getEyupStations(requireContext()), args.line, R.color.tf)
                else -> RouteAdapter(TransportStationLists.INSTANCE.getAirportLineStations(requireContext()), args.line, R.color.m1)
            }
            // A station tap opens the dialog with that station, no station array, and the full
            // name, short name and color taken from the navigation argument.
            adapter.setStationListener { station ->
                findNavController().navigate(TransportListFragmentDirections.actionFactory.actionDialog(station, null,
                    args.line.lineFullName, args.line.lineName, args.line.color))
            }
            // A route tap passes no single station and an array copied from the adapter's list.
            // The name and color come from the adapter's callback rather than from the argument.
            adapter.setRouteListener { stations, fullName, lineName, color ->
                findNavController().navigate(TransportListFragmentDirections.actionFactory.actionDialog(null, stations.toTypedArray(),
                    fullName, lineName, color))
            }
            // Tapping the title acts as a back action up the navigation stack.
            binding.title.setOnClickListener {
                findNavController().navigateUp()
            }
            recyclerView.adapter = adapter
            // Show a banner ad unless ads are disabled
            viewModel.isAdFree().observe(viewLifecycleOwner) { isDisabled ->
                if (!isDisabled) {
                    // Runs only when the observed value is false. The ad unit id is read from a
                    // fresh Native instance.
                    val native = Native()
                    adView = AdView(requireContext()).apply {
                        adUnitId = native.bannerAd()
                        binding.adContainer.addView(this)
                        // Size and unit id are both set before loadAd, since an AdView needs them
                        // before a request is loaded. The size is computed from the hosting
                        // activity.
                        setAdSize(AdSizeHelper.getAdSize(requireActivity()))
                        val adRequest = AdRequest.Builder().build()
                        loadAd(adRequest)
                    }
                }
            }
        }
    }
}
