package infopanel

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.view.custom.CalloutView
import app.viewmodel.SharedViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.source.roomdatabase.TrailEntity
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.shell.receive
import tips.routes.peakvisor.view.MainActivity
import java.text.DateFormat
import java.util.Date

/** The full info panel as the app opens it: MainActivity from the start, the app's link to Mont Blanc, the panel. */
@RunWith(LaunchRunner::class)
class FullInfoPanelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    /** MainActivity with Mont Blanc opened from its link and its details in (animations off: the panel's pulse and spinner run for ever). */
    private fun montBlancFromItsLink(): MainActivity {
        val activity = ComposeNodes.startMain()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?peak=1")))
        idleUntil("the peak's details") { ComposeNodes.texts().any { it.startsWith("https://app.example/peak/mont-blanc/register") } }
        return activity
    }

    private fun callouts(): List<Int> {
        val types = mutableListOf<Int>()
        fun walk(v: View) {
            if (v is CalloutView && v.isShown) types += v.type
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ProfileApp.windows().forEach { walk(it) }
        return types
    }

    @Test
    fun aLinkedPeakShowsItsNameAndNumbersUntilClosed() {
        val activity = montBlancFromItsLink()
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Mont Blanc", "France, Italy,", "45.832600°N,", "6.865200°E")))
        assertEquals("15758ft", texts[texts.indexOf("Elevation") - 1].filterNot { it.isWhitespace() }) // en_US: feet; 4806 m
        assertEquals("15397ft", texts[texts.indexOf("Prominence") - 1].filterNot { it.isWhitespace() })
        ComposeNodes.clickIcon(0) // the header's close button
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        idleUntil("the panel closed") { !shared.fullInfoPanelVisible.value }
        assertFalse("Prominence" in ComposeNodes.texts()) // the brief card stays under it
    }

    /** Job 10: elevation and prominence explain themselves in callouts; the weather opens its 3-day forecast (job 11). */
    @Test
    fun theNumbersExplainThemselvesAndTheWeatherItsForecast() {
        montBlancFromItsLink()
        ComposeNodes.click("Elevation")
        assertEquals(listOf(1), callouts()) // CalloutView's elevation text
        ComposeNodes.click("Prominence")
        assertEquals(listOf(1, 3), callouts())
        ComposeNodes.click("Weather")
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), "Today" in texts && texts.count { it.endsWith("mph") } == 3)
    }

    /** Job 7: a check-in now, dated in the panel's labels; a second one today is refused; a past one is claimed. */
    @Test
    fun checkInNowOnceADayAndClaimAnother() {
        montBlancFromItsLink()
        val dao = PeakVisorApplication.instance.trailDao
        val checkIns = { ProfileApp.db { dao.getLogbookItems() }.map { it.logbookItem }.filter { it.poiId == "1" } }
        ComposeNodes.click("Check in")
        idleUntil("the check-in") { checkIns().size == 1 }
        assertFalse(checkIns().single().isSelfClaimed)
        idleUntil("its date among the labels") { DateFormat.getDateInstance().format(Date()) in ComposeNodes.texts() }
        ComposeNodes.click("Check in")
        assertEquals("You've already checked in here today. Come back tomorrow if you wish!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, checkIns().size)

        ComposeNodes.clickIcon(1) // the more menu
        ComposeNodes.click("Claim a check-in")
        ComposeNodes.click("OK", last = true) // today's date and the time now, as the dialog opens
        idleUntil("the claimed check-in") { checkIns().size == 2 }
    }

    /** Job 13: signed in, a suggested edit is kept and sent to the server by the sync. */
    @Test
    fun aSuggestedEditReachesTheServer() {
        val activity = montBlancFromItsLink()
        ProfileApp.signIn(activity, "editor@example.org")
        ComposeNodes.clickIcon(1)
        ComposeNodes.click("Suggest an edit")
        idleUntil("the edit dialog") { "Submit" in ComposeNodes.texts() }
        ComposeNodes.type(1, "Snow cornice on the ridge")
        ComposeNodes.click("Submit")
        val dao = PeakVisorApplication.instance.trailDao
        val kept = { ProfileApp.db { dao.allSummaries }.filterIsInstance<TrailEntity>() }
        idleUntil("the suggestion kept") { kept().isNotEmpty() }
        assertEquals("Snow cornice on the ridge", kept().single().description)
        ProfileApp.runStartedSyncs()
        idleUntil("the suggestion sent") { kept().isEmpty() } // sent, then dropped
        assertFalse("Submit" in ComposeNodes.texts())
    }
}
