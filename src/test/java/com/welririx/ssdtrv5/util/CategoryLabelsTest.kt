/*
 * Tests CategoryLabels under Robolectric with a plain Application context: each district loaded
 * from DistrictRepository must be found again by its name and labelled with its displayName, and
 * sample category and POI-type keys must map to the expected string resources.
 */
package com.welririx.ssdtrv5.util

import android.app.Application
import com.welririx.ssdtrv5.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryLabelsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val labels = CategoryLabels.instance

    @Test
    fun everyOfferedDistrictKeepsItsNameAndLabel() {
        val districts = DistrictRepository.instance.loadDistricts(context)
        // Pins the loaded list at 39 districts, so adding or removing a district means updating
        // this number too.
        assertEquals(39, districts.size)
        for (entry in districts) {
            assertEquals(entry.value, labels.getDistrictByName(entry.value.name))
            assertEquals(entry.displayName, labels.getDistrictName(entry.value, context))
        }
    }

    @Test
    fun categoryKeysPickTheirTitles() {
        assertEquals(R.string.legal, labels.getCategoryTitleRes("consulting"))
        assertEquals(R.string.university, labels.getCategoryTitleRes("Universities"))
        // The key unknown is expected to give the restaurants title.
        assertEquals(R.string.restaurants, labels.getCategoryTitleRes("unknown"))
        assertEquals(R.string.palace, labels.getPoiTypeTitleRes("palace"))
        assertEquals(R.string.other, labels.getPoiTypeTitleRes("MUSEUM"))
    }
}
