/*
 * Feeds GPX text straight to TrailsViewModel.importFile and checks the result through the shared
 * SharedViewModel and the trail DAO. A good file is stored and its id appears on heightEvents,
 * which the test uses to load the trail and its samples. A truncated file gives an error message,
 * and both heightEvents and the database stay empty. Each result is polled with idleUntil rather
 * than read as soon as importFile returns.
 */
package trails

import app.viewmodel.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil

/** GPX import as the trails screen's file picker hands the file to TrailsViewModel. */
@RunWith(LaunchRunner::class)
class TrailImportTest {
    /**
     * A getter, so each use reads the current application instance.
     */
    private val app get() = PeakVisorApplication.instance

    /**
     * Three track points with rising elevations; the test checks the third point's elevation,
     * 2352.
     */
    private val gpx = """<?xml version="1.0" encoding="UTF-8"?>
        <gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1">
          <metadata><name>Lac Blanc</name></metadata>
          <trk><name>Lac Blanc</name><trkseg>
            <trkpt lat="45.9790" lon="6.8890"><ele>1980</ele><time>2024-07-01T08:00:00Z</time></trkpt>
            <trkpt lat="45.9810" lon="6.8880"><ele>2050</ele><time>2024-07-01T08:20:00Z</time></trkpt>
            <trkpt lat="45.9830" lon="6.8870"><ele>2352</ele><time>2024-07-01T09:10:00Z</time></trkpt>
          </trkseg></trk>
        </gpx>"""

    @Test
    fun aGpxFileBecomesATrailAndOpens() {
        val host = SharedViewModel()
        TrailsViewModel(host).importFile(gpx.byteInputStream())
        idleUntil("the imported trail opens") { host.heightEvents.value != null }
        // heightEvents carries the new trail's id, which the DAO lookup on Dispatchers.IO resolves
        // to the stored trail.
        val trail = runBlocking(Dispatchers.IO) { app.trailDao.findTrailById(host.heightEvents.value!!.peekContent()!!)!! }
        assertEquals("Lac Blanc", trail.trailName)
        // The point count is checked only after loadSamples reads the trail's samples file.
        trail.loadSamples(trail.samplesFile)
        assertEquals(3, trail.points!!.size)
        // Index 2 is the last trkpt, compared within 0.1.
        assertEquals(2352.0, trail.points!![2].altitude!!, 0.1)
    }

    @Test
    fun aBrokenFileGivesTheAppsError() {
        val host = SharedViewModel()
        val viewModel = TrailsViewModel(host)
        // The stream stops mid-attribute, so parsing cannot complete.
        viewModel.importFile("<gpx><trk><trkseg><trkpt lat=".byteInputStream())
        idleUntil("an error message") { viewModel.messages.value != null }
        assertEquals("Can't import the file", viewModel.messages.value!!.peekContent())
        assertEquals(null, host.heightEvents.value)
        // No partial trail is left in the database.
        assertTrue(runBlocking(Dispatchers.IO) { app.trailDao.allTrails }.isEmpty())
    }
}
