package app.vicinity

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import geo.cache.CacheFileLoader
import geo.cache.GeoCell
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.source.georesources.GeoResourcesDatabaseCache
import tips.routes.peakvisor.model.source.georesources.pojo.GeoResourcesDatabase

/**
 * The geo-resources repository as the app's own Application creates it in onCreate and initialises it on its
 * IO coroutine (LaunchRunner: the manifest's providers run before onCreate, as on Android, so Firebase is up).
 */
@RunWith(LaunchRunner::class)
class GeoResourcesRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()
    private val locale = Locale.getDefault()

    /** Each test is a new process start: the Application's WorkManager.initialize runs once per process. */
    @After
    fun endProcess() {
        Locale.setDefault(locale)
        WorkManagerImpl.setDelegate(null)
    }

    private fun started(): GeoResourcesRepository {
        val repository = app.repository
        val until = System.currentTimeMillis() + 30_000
        while (!repository.isDataReady && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue("the app start did not initialise the repository", repository.isDataReady)
        return repository
    }

    @Test
    fun appStartInitialisesTheRepository() {
        val repository = started()
        for (dir in listOf(GeoResourcesRepository.mapsDir, GeoResourcesRepository.demosDir,
            GeoResourcesRepository.countersCacheDir, GeoResourcesRepository.getCacheDirStatic())) {
            assertTrue(dir, File(dir).isDirectory)
        }
        assertEquals("https://cdn.example/resources/", repository.cdnUrl)
        assertEquals(1, repository.startAppCount)
        assertTrue(repository.isFirstLaunch)
        assertEquals(listOf("alps-west", "tatra"), repository.regions()!!.map { it.id })
        assertEquals(27, repository.getRegion("alps-west")!!.cells.size)

        // the cells cache built from the plist's resources list answers which files the position needs
        val files = repository.getVicinityFiles(46.5, 7.5)
        assertTrue(files.toString(), files.containsAll(listOf("tDEM_cN46E007_v3_fM2SEP.edem.7z", "tGDB_cN46E007_v2_fGDB.txt.7z")))
        assertFalse(files.toString(), files.any { it.startsWith("tTEX") || it.startsWith("tSAT") })
        assertEquals(3, CacheFileLoader.loadCache(app)!!.cellsMatrix[46 + 90][7 + 180].toInt())
    }

    /** The units setting, then the locale; HD maps make regions third-degree (coefficient 1/3, 9 cells a degree). */
    @Test
    fun unitsAndRegionCoefficientFollowTheSettings() {
        val repository = started()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val units = app.getString(R.string.settings_key_distance_units)
        Locale.setDefault(Locale.US)
        prefs.edit().putString(units, "2").commit()
        assertTrue(repository.isMetric)
        prefs.edit().putString(units, "1").commit()
        assertTrue(repository.isImperial)
        Locale.setDefault(Locale.GERMANY)
        assertTrue(repository.isMetric)
        prefs.edit().putString(units, "3").commit()
        assertTrue(repository.isImperial)

        val alps = repository.getRegion("alps-west")!!
        repository.isHdMapsEnabled = false
        alps.parseShape()
        assertEquals(1.0f, alps.coefficient)
        assertEquals(3, alps.cells.size)
        repository.isHdMapsEnabled = true
        alps.parseShape()
        assertEquals(0.33333334f, alps.coefficient)
        assertEquals(27, alps.cells.size)
    }

    /** A place just west of the antimeridian (Taveuni, Fiji): its vicinity runs on past it, to the cells east of it. */
    @Test
    fun theVicinityOfAPlaceByTheAntimeridianRunsPastIt() {
        started()
        val cache = CacheFileLoader.loadCache(app)!!
        for (lon in listOf(179, -179)) cache.cellsMatrix[-17 + 90][lon + 180] = 1
        val files = GeoCell(-16.8, -179.9).listFileNames(cache.cellsMatrix, cache.hdCellsMatrix, cache.tgdbCellsMatrix,
            cache.texCellsMatrix, cache.trlCellsMatrix, cache.hdSatCellsMatrix, cache.sdSatCellsMatrix, false, false, false, false)
        assertEquals(listOf("tDEM_cS17E179", "tDEM_cS17W179"), files.map { (it as String).substringBefore("_v") }.filter { it.startsWith("tDEM") }.sorted())
    }

    /** A plist without regions does not load; a saved cells cache missing a matrix is not taken but rebuilt at the next start. */
    @Test
    fun brokenDatabaseOrCacheIsNotTaken() {
        val plist = """<?xml version="1.0" encoding="UTF-8"?>
            <plist version="1.0"><dict><key>baseResourcesURL</key><string>x</string></dict></plist>"""
        assertTrue(runCatching { GeoResourcesDatabase(plist.byteInputStream()) }.exceptionOrNull() is NullPointerException)

        started()
        val broken = GeoResourcesDatabaseCache()
        broken.cellsMatrix = arrayOf(shortArrayOf(1))
        broken.save(app)
        assertNull(CacheFileLoader.loadCache(app))
        GeoResourcesRepository().initialize(app)
        assertEquals(3, CacheFileLoader.loadCache(app)!!.cellsMatrix[46 + 90][7 + 180].toInt())
    }
}
