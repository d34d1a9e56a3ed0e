package app.media

import androidx.compose.runtime.mutableStateOf
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner

/** The rules the location chooser's search reads typed coordinates by (they are answered on the phone, not by the server). */
@RunWith(LaunchRunner::class)
class TypedCoordinatesTest {
    /** Latitude, longitude and height of the one place the search finds in [text], or null. */
    private fun typed(text: String) = SearchViewModel(mutableStateOf(ArrayList()), mutableStateOf(false), mutableStateOf(false), null, null)
        .searchLocations(text).singleOrNull()?.payload?.let { listOf(it.location!!.coordinates!![1], it.location!!.coordinates!![0], it.elevation.toDouble()) }

    private fun units(key: String) {
        val app = PeakVisorApplication.instance
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.settings_key_distance_units), key).commit()
    }

    @Test
    fun decimalDegreesMinutesAndHemispheres() {
        assertEquals(listOf(46.5, 8.1, 0.0), typed("46.5, 8.1"))
        assertEquals(listOf(-46.5, -8.1, 0.0), typed("46°30'S 8°06'W"))
        assertEquals(listOf(45.5, -7.25, 0.0), typed("N45.5;W7.25"))
        assertEquals(listOf(-33.9, 18.4, 0.0), typed("-33.9 / 18.4"))
        assertNull(typed("Matterhorn"))
        assertNull(typed("Monte Rosa"))
    }

    @Test
    fun aHeightWithoutUnitIsReadInTheChosenUnits() {
        units("2")
        assertEquals(1200.0, typed("46.5, 8.1, 1200")!![2], 0.0)
        assertEquals(914.0, typed("46.5, 8.1, 3000 ft")!![2], 0.0)
        units("3")
        assertEquals(365.0, typed("46.5, 8.1, 1200")!![2], 0.0)
    }
}
