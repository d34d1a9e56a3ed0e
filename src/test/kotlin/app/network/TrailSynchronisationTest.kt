/*
 * Runs LogbookSynchronizationService in trails mode under Robolectric and checks trails against
 * the server from both sides. Each test first signs in with its own address and stores that
 * session with the account's details in the trail DAO. It then imports GPX tracks through
 * TrackRecorder, starts the service and waits for it to stop. Finally it compares what the server
 * returns through the profile API with what the DAO holds. The cases are an upload and a download
 * in one sync, a name holding '#', and a local deletion carried to the server.
 */
package app.network

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.network.pojo.HashData
import tips.routes.peakvisor.model.source.roomdatabase.TrailFileKt.buildMetadataSection
import tips.routes.peakvisor.model.source.roomdatabase.TrailFileKt.readGpxSection
import tips.routes.peakvisor.model.source.roomdatabase.insertTrailDetails
import tracking.TrackRecorder
import tips.routes.peakvisor.model.source.network.pojo.Trail as ServerTrail

/** The trails sync (LogbookSynchronizationService in trails mode, TrailSynchronisation) against the stand-in server. */
@RunWith(LaunchRunner::class)
class TrailSynchronisationTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app get() = PeakVisorApplication.instance
    /**
     * JUnit builds a new instance for each test, so each test gets its own API built by the app's
     * factory.
     */
    private val api = ProfileApiFactory.createProfileApi()

    /**
     * Runs suspend DAO and network calls on the IO dispatcher and blocks the test thread until
     * they return.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Builds a two-point track. The second point lies 0.01 degrees further north and 400 m higher,
     * and the name goes into the metadata, so any character in the name also appears in the XML.
     */
    private fun gpx(name: String, latitude: Double) = """<gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1">
        <metadata><name>$name</name></metadata><trk><trkseg>
        <trkpt lat="$latitude" lon="6.9"><ele>2000</ele><time>2024-07-01T08:00:00Z</time></trkpt>
        <trkpt lat="${latitude + 0.01}" lon="6.9"><ele>2400</ele><time>2024-07-01T09:00:00Z</time></trkpt>
        </trkseg></trk></gpx>""".byteInputStream()

    private fun signIn(email: String): String {
        // The !! fails the test at once if the server returns no session id.
        val session = io { app.networkService.authorize(AuthorizationData(email, "metric")).sessionId!! }
        // The session and account details must be in the DAO before the service runs, because the
        // sync only gets them from there.
        io { app.trailDao.insertTrailDetails(session, "Ann", email, null, false, "public", false, "u1") }
        return session
    }

    /** Runs the sync the app starts after an import (trails mode) and waits for the service to stop. */
    private fun syncTrails() {
        // Reset to 1 first, so the wait below ends on this run's result and not on a value left by
        // an earlier sync.
        LogbookSynchronizationService.syncState.value = 1
        // Builds the service, creates it, then delivers one start command (flags 0, start id 1)
        // carrying the trails mode extra.
        Robolectric.buildService(LogbookSynchronizationService::class.java, Intent().putExtra("sync_mode", 2))
            .create().startCommand(0, 1)
        // The test treats 1 as running; any other value means the service has finished.
        idleUntil("the trails sync ends") { LogbookSynchronizationService.syncState.value != 1 }
        // 0 is the value this test accepts as a successful sync.
        assertEquals("sync succeeded", 0, LogbookSynchronizationService.syncState.value)
    }

    @Test
    fun trailsGoBothWays() {
        val session = signIn("both@example.org")
        // a trail recorded on another phone of the account, on the server only
        val elsewhere = io { app.trailDao.findTrailById(TrackRecorder.importTrailStream(gpx("Aiguille Rouge", 45.6))!!)!! }
        io {
            api.updateTrail(session, ServerTrail(elsewhere.uuid!!, null,
                HashData(elsewhere.formattedMetadataHash!!, buildMetadataSection(elsewhere)),
                HashData(elsewhere.formattedRawSampleHash!!, readGpxSection(elsewhere)))).getOrThrow()
            // Deleted locally, so the trail exists only on the server and the sync has to bring it
            // down.
            app.trailDao.deleteTrail(elsewhere)
        }
        // This trail exists only on the phone, so the sync has to upload it.
        val here = io { app.trailDao.findTrailById(TrackRecorder.importTrailStream(gpx("Lac Blanc", 45.9))!!)!! }

        syncTrails()

        // getOrThrow fails the test if the sync did not upload the trail.
        val uploaded = io { api.downloadTrail(session, here.uuid!!).getOrThrow() }
        // Equal hashes show the metadata arrived exactly as it was computed on the phone.
        assertEquals(here.formattedMetadataHash, uploaded.trail.properties!!.hash)
        // A downloaded trail is looked up by the server's uuid, not by a local id.
        val received = io { app.trailDao.findTrailByPoiId(elsewhere.uuid!!) }!!
        assertEquals("Aiguille Rouge", received.trailName)
        // Points are only filled after the samples file is read; the two expected are the two
        // track points.
        received.loadSamples(received.samplesFile)
        assertEquals(2, received.points!!.size)
        // the next sync compares the trails both sides hold
        syncTrails()
    }

    /** A '#' in a trail's name, which its track's XML holds too, leaves the track whole on the server. */
    @Test
    fun aTrailWithAHashInItsNameGoesUpWhole() {
        // A separate account keeps this test's trails apart from the other tests' on the shared
        // server.
        val session = signIn("hash@example.org")
        val trail = io { app.trailDao.findTrailById(TrackRecorder.importTrailStream(gpx("Lac Blanc #2", 45.9))!!)!! }
        syncTrails()
        val uploaded = io { api.downloadTrail(session, trail.uuid!!).getOrThrow() }
        // Splitting on the tag gives one more piece than there are tags: two points give three
        // pieces, so 2. A track cut short at the '#' would count fewer.
        assertEquals(2, uploaded.trail.rawSamples!!.data.split("<trkpt").size - 1)
    }

    @Test
    fun aTrailDeletedInTheAppLeavesTheServer() {
        val session = signIn("delete@example.org")
        val trail = io { app.trailDao.findTrailById(TrackRecorder.importTrailStream(gpx("Col de Balme", 46.0))!!)!! }
        syncTrails()
        // Read again after the sync, because the sync changes the stored row.
        val synced = io { app.trailDao.findTrailById(trail.trailId)!! }
        assertTrue("an uploaded trail is on the server", synced.isActive)

        // Only the local row is deleted; the next sync has to carry the deletion to the server.
        io { app.trailDao.deleteTrail(synced) }
        syncTrails()

        // The server no longer has the trail, so the download fails.
        assertTrue(io { api.downloadTrail(session, trail.uuid!!) }.isFailure)
        // After the sync, the local row is gone entirely.
        assertEquals(null, io { app.trailDao.findTrailById(trail.trailId) })
    }
}
