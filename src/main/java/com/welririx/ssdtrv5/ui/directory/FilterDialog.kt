/*
 * Shows a bottom sheet that reads the "available" list of district names from a Firestore
 * "directory" document and offers one chip per district. Each name goes through CategoryLabels to
 * get a district value and a display name, and showDistricts turns these into chips. Checking a
 * chip stores its district in selectedDistrict and enables the search button. Search then
 * navigates to the list with a DirectoryFilter built from the directory key and that district, and
 * closes the sheet. A missing list or a failed read shows a snackbar and closes the sheet. The
 * Firestore callbacks work only while _binding is set, which is from onCreateView until
 * onDestroyView.
 */
package com.welririx.ssdtrv5.ui.directory

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.DirectoryListFilterBinding
import com.welririx.ssdtrv5.model.DirectoryFilter
import com.welririx.ssdtrv5.model.Districts
import com.welririx.ssdtrv5.model.IstanbulDistricts
import com.welririx.ssdtrv5.ui.core.MainActivity
import com.welririx.ssdtrv5.util.CategoryLabels
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class FilterDialog: BaseHiltBottomSheet(true) {
    private val navArgs: FilterDialogArgs by navArgs()
    private var _binding: DirectoryListFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; touching it after onDestroyView clears _binding throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts as Districts.FATIH and changes only when a chip is checked, so navigateToList sends
     * this default if no chip has been checked.
     */
    private var selectedDistrict = Districts.FATIH

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DirectoryListFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val db = Firebase.firestore
        // The document id is the directory key from the navigation arguments, and that same key is
        // later passed on to the list.
        val docRef = db.collection("directory").document(navArgs.directoryKey)

        // A sheet closed before the read ends has no view left, so the callbacks then do nothing.
        docRef.get()
            .addOnSuccessListener { document ->
                if (_binding == null) return@addOnSuccessListener
                // A document without the "available" field gives null here, which leads to the
                // error branch below.
                val docList = document.get("available") as ArrayList<String>?

                if (docList != null) {
                    val districts = arrayListOf<IstanbulDistricts>()

                    docList.forEach {
                        val dist = CategoryLabels.instance.getDistrictByName(it)
                        // Each stored name becomes a district value paired with the display name
                        // that its chip will show.
                        districts.add(IstanbulDistricts(CategoryLabels.instance.getDistrictName(dist, requireContext()), dist)) }

                    showDistricts(districts)
                } else {
                    (activity as MainActivity).showSnackbar("Error data 32", R.color.red_400)
                    dismiss()
                }
            }
            .addOnFailureListener { exception ->
                if (_binding == null) return@addOnFailureListener
                (activity as MainActivity).showSnackbar("Error ${exception.message}", R.color.red_400)
                dismiss()
            }

        binding.searchButton.setOnClickListener {
            navigateToList(navArgs.directoryKey)
        }

        binding.cancelButton.setOnClickListener { dismiss() }
    }

    /**
     * Open the directory list filtered by the selected district
     */
    private fun navigateToList(key: String) {
        findNavController().navigate(FilterDialogDirections.actionToList(DirectoryFilter(key, selectedDistrict), key))
        dismiss()
    }

    /**
     * Show districts add set listeners to Chip
     */
    private fun showDistricts(districts: ArrayList<IstanbulDistricts>) {
        binding.loadingAnimation.apply {
            isVisible = false
            cancelAnimation()
        }

        val paddingDpi = 8f
        // Converts 8 dp to pixels for the chip's side padding; at density 2.0 this gives 16 px,
        // and toInt drops any fraction.
        val paddingInt = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDpi, resources.displayMetrics).toInt()

        for (index in 0 until districts.size) {
            val chip = layoutInflater.inflate(R.layout.directory_list_item_filter, binding.chipsGroup, false) as Chip

            // The chip id is its position in districts, so the first chip gets id 0 and the third
            // gets id 2.
            chip.id = index
            chip.text = districts[index].displayName
            chip.setPadding(paddingInt, 0, paddingInt, 0)

            binding.chipsGroup.addView(chip)

            // Each pass replaces the group's listener, but every listener uses the same districts
            // list, so the last one set handles every chip.
            binding.chipsGroup.setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
                    // The checked id is the chip's list index, set when the chip was added, so it
                    // indexes straight into districts; unchecking gives View.NO_ID and no district.
                    districts.getOrNull(checkedId)?.let { selectedDistrict = it.value }
                    // Search stays enabled only while some chip is checked.
                    binding.searchButton.isEnabled = checkedId != View.NO_ID
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what makes the Firestore callbacks return early once the
        // view is gone.
        _binding = null
    }
}
