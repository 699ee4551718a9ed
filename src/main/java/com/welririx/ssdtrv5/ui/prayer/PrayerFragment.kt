/*
 * Shows the day's prayer times, taken either from a live sync or from values cached in
 * MainViewModel, and the isUpdatePrayer flag picks which, once per view. On the live path,
 * settings from the database trigger a month and year write and a subscription to the synced
 * prayers, and each API client that arrives starts a sync in PrayerViewModel. A successful sync's
 * list is packed into MsTimings, trimmed, shown and saved back to MainViewModel. On the cached
 * path the stored Prayer fills the same six time views and the date view. Every step touches
 * binding, so nothing here may run before onCreateView.
 */
package com.welririx.ssdtrv5.ui.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.PrayerBinding
import com.welririx.ssdtrv5.intents.ExtensionsKt
import com.welririx.ssdtrv5.model.Prayer
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.ui.core.MainViewModel
import com.welririx.ssdtrv5.ui.prayer.data.local.PrayerDatabase
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.MsTimings
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.NotifiedPrayer
import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint
import com.welririx.ssdtrv5.ui.prayer.resource.status.ResourceStatus
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class PrayerFragment : HiltPrayerFragment() {

    private val mainViewModel: MainViewModel by viewModels()
    private val prayerViewModel: PrayerViewModel by viewModels()
    private lateinit var binding: PrayerBinding
    /**
     * Holds the latest client from apiClientLiveData. It is set just before being passed to a sync
     * and is not read anywhere else.
     */
    private var apiClient: PrayerApiClint ?= null
    /**
     * Not assigned in this class. It must be set before the settings callbacks or the month and
     * year updates run, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var db: PrayerDatabase

    /**
     * Removes the literal text "(+03)" from each of the six times, so "04:12(+03)" becomes
     * "04:12", and fills the time views. It then saves the same values and the current epoch
     * millis in MainViewModel. A null argument does nothing.
     */
    private fun displayTimings(timings: MsTimings?) {
        timings?.let {
            val fajrTime = timings.fajr.replace("(+03)", "")
            val shroqTime = timings.sunrise.replace("(+03)", "")
            val zuhrTime = timings.dhuhr.replace("(+03)", "")
            val asrTime = timings.asr.replace("(+03)", "")
            val maghribTime = timings.maghrib.replace("(+03)", "")
            val ishaTime = timings.isha.replace("(+03)", "")
            binding.prayerTime1.text = fajrTime
            binding.prayerTime2.text = shroqTime
            binding.prayerTime3.text = zuhrTime
            binding.prayerTime4.text = asrTime
            binding.prayerTime5.text = maghribTime
            binding.prayerTime6.text = ishaTime
            // The Imsak row holds the Hijri date.
            binding.root.findViewById<TextView>(R.id.time)?.text = timings.imsak
            val prayer = Prayer(
                fajrTime, shroqTime, zuhrTime, asrTime, maghribTime, ishaTime, timings.imsak
            )
            mainViewModel.savePrayer(prayer)
            mainViewModel.setPrayerTime(Calendar.getInstance().timeInMillis)
        }

    }

    private fun handleTimings(timings: MsTimings?) {
        if (timings == null) return
        displayTimings(timings)
    }

    /**
     * Needs at least seven entries, read by position 0 to 6, or it throws
     * IndexOutOfBoundsException. The date is formatted as day, short month name and year, then
     * split on "/". Only the day and month pieces are passed, after the two empty strings, and the
     * year is dropped.
     */
    private fun createTimings(list: List<NotifiedPrayer>): MsTimings {
        val date = LocalDate.now().toString("dd/MMM/yyyy")
        val dateList = date.split("/")
        return MsTimings(
            list[0].prayerTime,
            list[1].prayerTime,
            list[2].prayerTime,
            list[3].prayerTime,
            list[4].prayerTime,
            list[5].prayerTime,
            list[6].prayerTime,
            "",
            "",
            dateList[0],
            dateList[1]
        )

    }

    private fun syncWithApi(clint: PrayerApiClint): Job {
        return prayerViewModel.syncNotifiedPrayers(clint)
    }

    /**
     * Writes the month and year on the IO dispatcher, then updateMonthAndYear writes the same
     * fields again on the main dispatcher. Both use unpadded numbers, so month three is stored as
     * "3".
     */
    private fun fetchPrayerTimes() {
        val now = LocalDate()
        lifecycleScope.launch(Dispatchers.IO) {
            db.prayerApiDao().updateMonthAndYear(1,now.monthOfYear.toString(), now.year.toString())
        }
        // Registers the observer once per view; later settings emissions that reach this method
        // add no other one.
        if (!prayerViewModel.notifiedPrayersLiveData.hasObservers()) observeNotifiedPrayers()
        updateMonthAndYear()
    }

    /**
     * Observing settings from db
     * if settings exist
     * fetch prayer times
     * else
     * seed the default settings into the database
     */
    private fun observeSettings() {
        // Runs only while the view is alive. A success with null data seeds the defaults, and each
        // success with data calls fetchPrayerTimes again. LOADING and ERROR only print to standard
        // output.
        prayerViewModel.settingsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when(it.status) {
                    ResourceStatus.SUCCESS -> {
                        if (it.data != null) {
                            fetchPrayerTimes()
                        } else {
                            PrayerDatabase.populateDatabase(db)
                        }
                    }

                    ResourceStatus.LOADING -> {
                        print("loading")
                    }

                    ResourceStatus.ERROR -> {
                        print("error")
                    }

                    else -> {}
                }
            }
        )

    }

    /**
     * Observing notified prayers
     * if status is success and the first prayer time is set then the timings are shown
     * if status is error the user is asked to reopen the app
     */
    private fun observeNotifiedPrayers() {
        prayerViewModel.notifiedPrayersLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when(it.status) {
                    ResourceStatus.SUCCESS -> {
                        // Null data or a first time of "00:00" makes this false, which leads to
                        // the snackbar below instead of the time views.
                        val hasTimings =  it.data?.get(0)?.prayerTime != "00:00" && it.data?.get(0)?.prayerTime !== null
                        if (hasTimings) {
                            binding.prayerViewsGroup.visibility = View.VISIBLE
                            binding.loadingAnimation.visibility = View.GONE
                            binding.loadingAnimation.playAnimation()
                            // Non-null is assured here because hasTimings is only true when data and
                            // its first entry exist.
                            handleTimings(createTimings(it.data!!))
                        }
                        // No times after a sync means the fetch failed with nothing stored from an
                        // earlier one: the user gets the same error as for a failed sync.
                        if (!hasTimings) (activity as MainActivity).showSnackbar("Please reopen the app", R.color.red_400)
                    }

                    ResourceStatus.ERROR -> { (activity as MainActivity).showSnackbar("Please reopen the app", R.color.red_400) }

                    else -> {}
                }

            }
        )
    }

    /**
     * observing api Client and syncing the notified prayers with it
     */
    private fun observeApiClient() {
        // Each success that carries a client starts a new sync. The returned Job is not kept, so
        // syncs started by repeated emissions are not cancelled here.
        prayerViewModel.apiClientLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when(it.status) {
                    ResourceStatus.SUCCESS -> {
                        if (it.data != null) {
                            this.apiClient = it.data
                            this.syncWithApi(this.apiClient!!)
                        }
                    }
                    else -> {}
                }
            }
        )

    }

    /**
     * Runs on lifecycleScope's main dispatcher and is tied to the fragment's lifecycle, not the
     * view's.
     */
    private fun updateMonthAndYear() = lifecycleScope.launch {
        val dateList = LocalDate.now().toString("dd/M/yyyy").split("/")
        db.prayerApiDao().updateMonthAndYear(1,dateList[1], dateList[2])
    }

    /**
     * Stores the inflated binding for every later method. It also gives the binding the view's
     * lifecycle owner, so data-bound expressions follow the view's lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = PrayerBinding.inflate(inflater, container, false).apply {
        binding = this
        binding.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isUpdatePrayer is read once per view. True takes the live path, which waits for settings
        // and an API client. False shows the cached Prayer right away and hides the loading
        // animation without any sync.
        ExtensionsKt.observeOnce(mainViewModel.isUpdatePrayer(), viewLifecycleOwner) {
            if (it) {
                this.observeSettings()
                this.observeApiClient()
            } else {
                mainViewModel.prayer.observe(viewLifecycleOwner) {
                    // Any emission that is not a Prayer throws ClassCastException here.
                    val prayer = it as Prayer
                    binding.prayerTime1.text =  prayer.fajr
                    binding.prayerTime2.text =   prayer.shroq
                    binding.prayerTime3.text =   prayer.zuhr
                    binding.prayerTime4.text =   prayer.asr
                    binding.prayerTime5.text =   prayer.maghrib
                    binding.prayerTime6.text =   prayer.isha
                    binding.root.findViewById<TextView>(R.id.time)?.text = prayer.date
                }
                binding.prayerViewsGroup.visibility = View.VISIBLE
                binding.loadingAnimation.visibility = View.GONE
                binding.loadingAnimation.playAnimation()
            }
        }

        // Handle back button click
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
