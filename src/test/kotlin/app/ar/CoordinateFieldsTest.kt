/*
 * Checks the coordinate-field filters and the OK action of the dialog for a photo without a
 * geotag. Each filter gets a field's edits one at a time and writes an accepted edit into the
 * MutableState that the test then reads. The OK action reads the three states and passes doubles
 * to the callback, using a flag that says whether the altitude is already in meters.
 */
package app.ar

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The checks of the no-geotag photo's coordinate fields (InputCoordinatesDialog of DialogsKt): each field keeps
 * its last valid text, an emptied field reads "0", and OK hands on the typed values, an altitude in feet
 * converted to meters.
 */
class CoordinateFieldsTest {
    /**
     * Matches an optional minus sign, digits, an optional dot and more digits. It therefore
     * matches "", "-" and "." too, so range checks beyond the pattern have to reject those.
     */
    private val pattern = Regex("^\\-?\\d*\\.?\\d*$")

    /**
     * Feeds each edit to the filter in order, as successive texts of the field.
     */
    private fun typed(filter: (String) -> Unit, vararg edits: String) = edits.forEach(filter)

    @Test
    fun latitudeAndLongitudeKeepOnlyNumbersInTheirRanges() {
        val latitude = mutableStateOf("0")
        val latitudeField = LatitudeFilter(pattern, latitude)
        typed(latitudeField::invoke, "-45.5")
        assertEquals("-45.5", latitude.value)
        // Every one of these four edits is rejected, so the value stays at "-45.5", the last one
        // accepted.
        typed(latitudeField::invoke, "91", "4a", "-", "12.34567890")
        assertEquals("-45.5", latitude.value)
        // An emptied field stores "0" rather than an empty string.
        typed(latitudeField::invoke, "")
        assertEquals("0", latitude.value)

        val longitude = mutableStateOf("0")
        val longitudeField = LongitudeFilter(pattern, longitude)
        typed(longitudeField::invoke, "-180")
        assertEquals("-180", longitude.value)
        // 180.5 is past the upper bound of 180, so the field keeps "-180".
        typed(longitudeField::invoke, "180.5")
        assertEquals("-180", longitude.value)
    }

    @Test
    fun altitudeStaysBetweenSeaLevelAndThirtyThousand() {
        val altitude = mutableStateOf("0")
        val altitudeField = AltitudeFilter(pattern, altitude)
        typed(altitudeField::invoke, "30000")
        assertEquals("30000", altitude.value)
        // 30001 is above the ceiling, -5 is below sea level, and "." holds no number, so all three
        // are rejected.
        typed(altitudeField::invoke, "30001", "-5", ".")
        assertEquals("30000", altitude.value)
    }

    @Test
    fun okHandsOnTheCoordinatesWithFeetConvertedToMeters() {
        // This holds the triple from the last call of onOk, and each click overwrites it.
        var given: Triple<Double, Double, Double>? = null
        val onOk: (Double, Double, Double) -> Unit = { lat, lon, alt -> given = Triple(lat, lon, alt) }
        // false marks the altitude as feet, so 1000 must arrive as 305.0 meters within 1e-9.
        val inFeet: () -> Any? = OkClickAction(onOk, false, mutableStateOf("46.5"), mutableStateOf("7.25"), mutableStateOf("1000"))
        inFeet()
        assertEquals(46.5, given!!.first, 0.0)
        assertEquals(7.25, given!!.second, 0.0)
        assertEquals(305.0, given!!.third, 1e-9)
        // true marks the altitude as meters, so 1000 passes through unchanged.
        val inMeters: () -> Any? = OkClickAction(onOk, true, mutableStateOf("46.5"), mutableStateOf("7.25"), mutableStateOf("1000"))
        inMeters()
        assertEquals(1000.0, given!!.third, 0.0)
    }
}
