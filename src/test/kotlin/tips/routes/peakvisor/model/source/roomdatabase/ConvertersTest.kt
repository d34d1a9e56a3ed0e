/*
 * Round-trips values through the Room column converters directly. The test runs on a plain
 * Application, so none of the app's startup runs. It covers enum names under a Turkish default
 * locale, rejection of unknown names, award levels stored as JSON, and coordinates stored as three
 * parts.
 */
package tips.routes.peakvisor.model.source.roomdatabase

import android.app.Application
import app.viewmodel.GeoPoint
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tips.routes.peakvisor.model.source.network.pojo.AwardLevel

/** The column converters the bookmark and achievement rows are written and read through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConvertersTest {
    /**
     * A single Converters instance serves every test, since the calls read no state between tests.
     */
    private val converters = Converters()

    @Test
    fun pinColorsAndIconsReadBackUnderAnyDeviceLocale() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr"))
        try {
            for (color in PinColor.values()) {
                assertEquals(color, converters.colorFromString(converters.colorToString(color)))
            }
            for (icon in PoiIcon.values()) {
                assertEquals(icon, converters.iconFromString(converters.iconToString(icon)))
            }
        } finally {
            // The default locale is restored in finally, so later tests in the same JVM do not run
            // under Turkish.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun unknownStoredNamesAreRejected() {
        // Names that match no constant must throw IllegalArgumentException rather than fall back
        // to a default value.
        assertThrows<IllegalArgumentException> { converters.colorFromString("violet") }
        assertThrows<IllegalArgumentException> { converters.iconFromString("pin") }
    }

    @Test
    fun awardLevelsReadBackAsAwardLevels() {
        val json = converters.serializeAwardLevels(listOf(AwardLevel(10), AwardLevel(50)))
        val levels = converters.toAwardsLevels(json)
        assertEquals(listOf(10, 50), levels.map { it.score })
        // The JSON text null reads back as an empty list, not as null.
        assertTrue(converters.toAwardsLevels("null").isEmpty())
    }

    @Test
    fun coordinatesNeedAllThreeParts() {
        // The point goes out and back through the text form, and latitude, longitude and altitude
        // must each survive unchanged.
        val point = converters.coordinatesFromString(converters.coordinatesToString(GeoPoint(46.5, 7.9, 4158.0)))
        assertEquals(listOf(46.5, 7.9, 4158.0), listOf(point.latitude, point.longitude, point.altitude))
        assertEquals(null, converters.coordinatesFromString(null))
        // A stored value with only two parts is not read as a point. The missing altitude part
        // throws IndexOutOfBoundsException.
        assertThrows<IndexOutOfBoundsException> { converters.coordinatesFromString("46.5;7.9") }
    }

    /**
     * Passes only if block throws a T. A different throwable fails the assertTrue, and no throw at
     * all reaches the AssertionError after the try, outside the catch.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            assertTrue("expected ${T::class.java.simpleName}, got $e", e is T)
            return
        }
        throw AssertionError("expected ${T::class.java.simpleName}")
    }
}
