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
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.georesources.GeoResourcesDatabaseCache
import tips.routes.peakvisor.model.source.georesources.pojo.GeoResourcesDatabase
import tips.routes.peakvisor.model.source.georesources.pojo.Region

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
    fun plistDatabaseRegionsTakeTheCoefficientOfTheHdSetting() {
        val repository = GeoResourcesRepository()
        repository.initialize(context)
        repository.isHdMapsEnabled = false
        val database = context.resources.openRawResource(R.raw.geo_resources_database).use {
            GeoResourcesDatabase(it)
        }
        assertEquals(listOf("alps-west", "tatra"), database.suggestedRegions.map { it.id })
        assertEquals(listOf("{{45, 6}, {0, 1}}", "{{46, 7}, {0, 0}}"), database.suggestedRegions[0].shape)
        assertEquals(1.0f, database.suggestedRegions[0].coefficient)

        repository.isHdMapsEnabled = true
        assertEquals(0.33333334f, Region("custom", null, emptyList(), 3).coefficient)
    }

    @Test(expected = NullPointerException::class)
    fun plistWithoutRegionsFailsToLoad() {
        val plist = """<?xml version="1.0" encoding="UTF-8"?>
            <plist version="1.0"><dict><key>baseResourcesURL</key><string>x</string></dict></plist>"""
        GeoResourcesDatabase(plist.byteInputStream())
    }

    @Test
    fun cacheMissingAMatrixIsNotLoaded() {
        val cache = GeoResourcesDatabaseCache()
        cache.cellsMatrix = arrayOf(shortArrayOf(1))
        cache.save(context)
        assertNull(CacheFileLoader.loadCache(context))
    }
}
