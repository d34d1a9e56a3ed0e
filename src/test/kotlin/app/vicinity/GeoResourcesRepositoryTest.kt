package app.vicinity

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import geo.cache.CacheFileLoader
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tips.routes.peakvisor.model.source.georesources.GeoResourcesDatabaseCache

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoResourcesRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The start of the app: directories, plist database, cells cache, then answers to callers. */
    @Test
    fun initialisesLikeAtAppStart() {
        val repository = GeoResourcesRepository()
        assertFalse(repository.isDataReady)
        repository.initialize(context)

        assertTrue(repository.isDataReady)
        for (dir in listOf(GeoResourcesRepository.mapsDir, GeoResourcesRepository.tempMapsDir,
            GeoResourcesRepository.demosDir, GeoResourcesRepository.countersCacheDir,
            GeoResourcesRepository.getCacheDirStatic())) {
            assertTrue(dir, File(dir).isDirectory)
        }
        assertEquals("https://cdn.example/resources/", repository.cdnUrl)
        assertTrue(repository.isFirstLaunch)
        assertEquals(1, repository.startAppCount)

        // the cells cache was built from the database's resources list and saved
        val cache = CacheFileLoader.loadCache(context)!!
        assertEquals(3, cache.cellsMatrix[46 + 90][7 + 180].toInt())
        assertEquals(-1, cache.cellsMatrix[47 + 90][7 + 180].toInt())
        assertEquals(1, cache.hdCellsMatrix[138 + 273][21 + 543].toInt())
        assertEquals(1, cache.trlCellsMatrix[138 + 270][21 + 540].toInt())

        // the next start loads the saved cache and keeps the user id
        val userId = repository.userId
        val next = GeoResourcesRepository()
        next.initialize(context)
        assertEquals(userId, next.userId)
        assertEquals(2, next.startAppCount)
    }

    @Test
    fun distanceUnitsFollowTheSettingThenTheLocale() {
        val repository = GeoResourcesRepository()
        repository.initialize(context)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        prefs.edit().putString("distance_units", "3").commit()
        assertTrue(repository.isImperial)
        prefs.edit().putString("distance_units", "2").commit()
        assertTrue(repository.isMetric)
        prefs.edit().putString("distance_units", "1").commit()
        java.util.Locale.setDefault(java.util.Locale.US)
        assertTrue(repository.isImperialUnits)
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        assertFalse(repository.isImperialUnits)
    }

    @Test
    fun hdMapsSettingGivesRegionsTheReducedCoefficient() {
        val repository = GeoResourcesRepository()
        repository.initialize(context)
        repository.isHdMapsEnabled = false
        assertFalse(GeoResourcesRepository.useReducedCoefficient())
        repository.isHdMapsEnabled = true
        assertTrue(GeoResourcesRepository.useReducedCoefficient())
    }

    @Test
    fun cacheMissingAMatrixIsNotLoaded() {
        val cache = GeoResourcesDatabaseCache()
        cache.cellsMatrix = arrayOf(shortArrayOf(1))
        cache.save(context)
        assertNull(CacheFileLoader.loadCache(context))
    }
}
