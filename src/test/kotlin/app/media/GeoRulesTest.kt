/*
 * Checks three geo helpers on their own under Robolectric: the 3D distance between two points with
 * altitudes, decimal formatting with an explicit sign under a German default locale, and cell file
 * names, which are formatted, parsed back and written into version matrices indexed by latitude
 * and longitude.
 */
package app.media

import geo.cache.GeoFileNames
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeoRulesTest {
    @Test
    fun distance3DCombinesGroundDistanceAndAltitude() {
        // one degree of latitude is about 111.2 km
        assertEquals(111_195.0, GeoUtils.distance3D(46.0, 47.0, 7.0, 7.0, 0.0, 0.0), 1.0)
        // 3-4-5: 3 km along the meridian and 4 km of height
        val ground = GeoUtils.distance3D(46.0, 46.0 + 3000.0 / 111_195.0, 7.0, 7.0, 0.0, 0.0)
        // The fifth argument carries the 4000 m of height; with 3000 m of ground, sqrt(3000² +
        // 4000²) gives 5000.
        assertEquals(5000.0, GeoUtils.distance3D(46.0, 46.0 + 3000.0 / 111_195.0, 7.0, 7.0, 4000.0, 0.0), 1.0)
        assertEquals(3000.0, ground, 1.0)
    }

    @Test
    fun formatDecimalSignAndDecimalPoint() {
        // The default locale is process-wide, so it is saved here and restored in finally to keep
        // it from leaking into later tests.
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            assertEquals("+3.14", FormatUtils.formatDecimal(3.14159f, 2, true))
            assertEquals("-3.1", FormatUtils.formatDecimal(-3.14159f, 1, true))
            assertEquals("2", FormatUtils.formatDecimal(2f, 0, false))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun cellFileNamesRoundTripAndFillTheMatrices() {
        val names = GeoFileNames.INSTANCE
        assertEquals("tDEM_cS05W120_v3_fM2SEP.edem.7z", names.demFileName(-5, -120, 3))
        assertEquals("tHDSAT_cN138E021_v1_fHEIC.heic", names.hdSatFileName(138, 21, 1))
        val parsed = GeoFileNames.parseFileName("tDEM_cS05W120_v3_fM2SEP.edem.7z")
        assertEquals(-5, parsed.latitude)
        assertEquals(-120, parsed.longitude)
        assertEquals(3, parsed.version.toInt())
        assertEquals("tDEM_cS05W120_v3_fM2SEP.edem.7z", GeoFileNames.formatFileName(parsed))

        // Each entry starts at -1 for no cell; 181 by 361 covers whole degrees from -90 to 90 and
        // from -180 to 180, so a cell lands at [lat + 90][lon + 180].
        val degrees = Array(181) { ShortArray(361) { -1 } }
        val hd = Array(547) { ShortArray(1087) { -1 } }
        val thirds = Array(541) { ShortArray(1081) { -1 } }
        names.fillMatrices(arrayOf("tDEM_cS05W120_v3_fM2SEP.edem.7z", "tTRL_cN138E021_v2_fTRL.txt.7z",
            "tGDB_cN46E007_v4_fGDB.empty"), degrees, hd, degrees, degrees, thirds, thirds, degrees)
        // S05W120 is latitude -5 and longitude -120, which gives row 85 and column 60; that entry
        // holds version 3.
        assertEquals(3, degrees[-5 + 90][-120 + 180].toInt())
        assertEquals(2, thirds[138 + 270][21 + 540].toInt())
        // an "empty" extension leaves its entry absent
        assertEquals(-1, degrees[46 + 90][7 + 180].toInt())
    }
}
