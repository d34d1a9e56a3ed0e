package app.core

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.location2.GeofenceCheckIn
import app.media.GeoUtils
import app.vicinity.GeoResourcesRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import timber.log.Timber
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.managers.ProgressNotifier

/**
 * The map cells from the app's start (LaunchRunner): the app downloads them from the stand-in server
 * (https://cdn.example/resources/, the plist's address) on Wi-Fi, CellCacheManager extracts them through the
 * native stand-in, which then answers the peaks and check-ins from them.
 */
@RunWith(LaunchRunner::class)
class MapCellsTest {
    companion object {
        /**
         * 6.2 km from Mont Blanc (1) and from the Refuge du Gouter (101), 69 to 84 km from the Matterhorn (2), Monte Rosa (3)
         * and the Hornlihutte (102) in the cell east; the Jungfrau (5), in a cell of the vicinity, 121 km.
         */
        const val LAT = 45.80
        const val LON = 6.80

        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()
    private val logged = mutableListOf<String>()
    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            synchronized(logged) { logged += message }
        }
    }

    @Before
    fun onWifi() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        Timber.plant(log)
        val until = System.currentTimeMillis() + 30_000
        while (!app.repository.isDataReady && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue("the app start did not initialise the repository", app.repository.isDataReady)
    }

    @After
    fun endProcess() {
        Timber.uproot(log)
        WorkManagerImpl.setDelegate(null)
    }

    /** What the AR screen's panorama does for a position: download the vicinity's files the cache lacks. */
    private fun downloadVicinity(lat: Double, lon: Double) =
        RegionDownloader(ProgressNotifier()).updateVicinityFiles(app.repository.getVicinityFiles(lat, lon))

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    @Test
    fun aCellDownloadedByTheAppIsExtractedIntoTheMapsFolder() = runBlocking {
        downloadVicinity(LAT, LON)
        assertTrue(File(GeoResourcesRepository.getCacheDirStatic(), "tDEM_cN45E006_v3_fM2SEP.edem.7z").isFile)

        CellCacheManager().prepareData(LAT, LON, true, GeoResourcesRepository.mapsDir) { }

        val cell = File(GeoResourcesRepository.mapsDir, "tDEM_cN45E006_v3_fM2SEP.edem").readLines()
        assertEquals(listOf("1\t1\t45.8326\t6.8652\t4806\t4696\tFR;IT\tMont Blanc",
            "101\t3\t45.8507\t6.8336\t3835\t0\tFR\tRefuge du Gouter"), cell.drop(1))
        assertTrue(File(GeoResourcesRepository.mapsDir, "tGDB_cN46E007_v2_fGDB.txt").readText().contains("\tJungfrau\n"))
    }

    /** A missing archive is a read error (8), a file that is no 7z unsupported (4), as the app's native library numbers them. */
    @Test
    fun archivesThatCannotBeReadGiveTheirErrorNumbers() {
        val cache = GeoResourcesRepository.getCacheDirStatic()
        val maps = GeoResourcesRepository.mapsDir
        assertEquals(8, CppBridge.do7zExtractEntry(cache + "tDEM_cN10E010_v1_fM2SEP.edem.7z", maps, maps))
        File(cache, "tDEM_cN11E010_v1_fM2SEP.edem.7z").writeText("not a 7z archive")
        assertEquals(4, CppBridge.do7zExtractEntry(cache + "tDEM_cN11E010_v1_fM2SEP.edem.7z", maps, maps))
    }

    /**
     * The AR screen's panorama: its build downloads the vicinity and extracts it, then keeps what
     * MapRenderController.getPeaks answers, the places within the visibility radius, and the place's name.
     */
    @Test
    fun thePanoramaHoldsThePlacesWithinReachAtTheirDistances() {
        val panorama = app.panoramaManager
        panorama.startBuild(LAT, LON, 1000.0, 2026, 12, 15, true, false)
        waitFor("the panorama was not built: " + panorama.stateDescription) { panorama.panoramaData.label != null }

        val peaks = panorama.panoramaData.peakPoints
        assertEquals(listOf("1", "101", "102", "2", "3"), peaks.map { it.id }.sorted())
        for (peak in peaks) {
            assertEquals(peak.name, GeoUtils.distance3D(LAT, peak.latitude, LON, peak.longitude, 0.0, 0.0), peak.distance, 1.0)
        }
        assertEquals("Refuge du Gouter", panorama.panoramaData.label)
    }

    @Test
    fun geofenceCheckInFindsTheSummitWithinReachAndNoneFarFromThePlaces() = runBlocking {
        val summit = Location("gps").apply { latitude = 45.8330; longitude = 6.8650; altitude = 4800.0 }
        val nowhere = Location("gps").apply { latitude = 45.60; longitude = 6.50; altitude = 1500.0 }
        downloadVicinity(summit.latitude, summit.longitude)

        GeofenceCheckIn.fetchNearbyPoints(summit, app)
        GeofenceCheckIn.fetchNearbyPoints(nowhere, app)

        val found = synchronized(logged) { logged.filter { it.contains("potential checkins") } }
        assertEquals(listOf("INFO/CheckInNotifications: have found 1 potential checkins",
            "INFO/CheckInNotifications: have found 0 potential checkins"), found)
        assertEquals("1", CppBridge.getPotentialCheckinsInTheArea(GeoResourcesRepository.mapsDir, summit.latitude, summit.longitude, 4800.0).single().id)

        // the Eiger's summit (4) and the Hornlihutte (102), in cells of their own
        for ((id, lat, lon) in listOf(Triple("4", 46.5776, 8.0052), Triple("102", 45.9821, 7.6961))) {
            downloadVicinity(lat, lon)
            GeofenceCheckIn.fetchNearbyPoints(Location("gps").apply { latitude = lat; longitude = lon; altitude = 3500.0 }, app)
            assertEquals(id, CppBridge.getPotentialCheckinsInTheArea(GeoResourcesRepository.mapsDir, lat, lon, 3500.0).single().id)
        }
    }
}
