package tips.routes.peakvisor.profile

import app.network.LocalServerInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.PeakVisorServer
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.network.pojo.CheckInInfo
import tips.routes.peakvisor.profile.ProfileApp.click
import tips.routes.peakvisor.profile.ProfileApp.db
import tips.routes.peakvisor.profile.ProfileApp.screenTexts
import tips.routes.peakvisor.profile.ProfileApp.signIn
import tips.routes.peakvisor.profile.ProfileApp.waitFor

/** Sign-in and the profile screen, from the app's start, against the stand-in server. */
@RunWith(LaunchRunner::class)
class ProfileTest {
    companion object {
        private lateinit var server: PeakVisorServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = PeakVisorServer(0)
            System.setProperty(LocalServerInterceptor.PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(LocalServerInterceptor.PROPERTY)
            server.close()
        }
    }

    private val app get() = PeakVisorApplication.instance

    @Test
    fun signInAuthorisesAndBringsTheUsersCheckIns() {
        val activity = ProfileApp.start()
        // the account checked in on the server before (another phone)
        runBlocking {
            val session = app.networkService.authorize(AuthorizationData("ann@example.org", "metric")).sessionId!!
            app.networkService.checkIn(session, CheckInInfo("1", 1700000000L, false, "metric"), "en")
        }

        signIn(activity, "ann@example.org")

        val user = db { app.trailDao.counter }!!
        assertEquals("ann@example.org", user.surname)
        waitFor("the server's check-in") { db { app.trailDao.getLogbookItems() }.any { it.logbookItem.poiId == "1" } }
    }

    @Test
    fun profileShowsTheSignedInUser() {
        val activity = ProfileApp.start()
        signIn(activity, "bob@example.org")
        activity.mapController!!.navigateToUser()
        ProfileApp.idle()

        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "bob@example.org" in texts)
        assertTrue(texts.toString(), "Achievements" in texts)
    }
}
