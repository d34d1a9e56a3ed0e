package infopanel

import androidx.compose.runtime.snapshots.Snapshot
import app.peaks.PeakMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.model.jni.PeakPoint
import tips.routes.peakvisor.model.source.network.pojo.Achievement
import tips.routes.peakvisor.model.source.network.pojo.AchievementDetails
import tips.routes.peakvisor.model.source.network.pojo.AchievementImages
import tips.routes.peakvisor.model.source.roomdatabase.PoiVisit
import tips.routes.peakvisor.model.source.roomdatabase.updateAchievement
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * Job 8: a check-in at a point that an achievement lists, from MainActivity's info panel, brings up the
 * congratulation; its note and stars go to the summit register with OK, and the dialog goes.
 */
@RunWith(LaunchRunner::class)
class CongratulationTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    /**
     * A click, its state writes handed to the recomposer (Compose's Main dispatcher may be an earlier test's, so the
     * waits below hand over the info panel's background writes the same way).
     */
    private fun click(label: String) {
        ComposeNodes.click(label, last = true)
        Snapshot.sendApplyNotifications()
        ComposeNodes.idle()
    }

    @Test
    fun aCheckInForAnAchievementIsCongratulatedAndItsNoteGoesToTheSummitRegister() {
        val activity = ComposeNodes.startMain()
        val dao = PeakVisorApplication.instance.trailDao
        runBlocking(Dispatchers.IO) {
            dao.updateAchievement(Achievement("2026-01-01", "2026-01-01", "4000ers", "metric", 0L, 0, arrayListOf(), AchievementImages("", ""),
                "Four-thousanders", "Peaks of 4000 m and more", arrayListOf(), AchievementDetails(arrayListOf("1"))))
        }
        val shared = activity.sharedViewModel
        shared.updateLabel(PeakMarker(PeakPoint(45.8326, 6.8652, 4806.0).apply {
            id = "1"; name = "Mont Blanc"; type = 1; distance = 1500.0; prominence = 4696; parseCountries("FR;IT")
        }), true, true, true, true)
        val panel = shared.infoPanel
        idleUntil("the point's details") { panel.loading.value }
        panel.checkInNow()
        idleUntil("the congratulation") { Snapshot.sendApplyNotifications(); ComposeNodes.texts().containsAll(listOf("Message", "Photo", "OK")) }

        click("Message")
        ComposeNodes.type(0, "Clear skies")
        click("OK")
        idleUntil("the summit register visit") { runBlocking(Dispatchers.IO) { dao.allPoiRecords }.isNotEmpty() }
        val visit = runBlocking(Dispatchers.IO) { dao.allPoiRecords }.single() as PoiVisit
        assertEquals("1", visit.poiId)
        assertEquals("Clear skies", visit.note)
        assertEquals(0, visit.rating)
        idleUntil("the dialog closed") { Snapshot.sendApplyNotifications(); "Photo" !in ComposeNodes.texts() }
        assertNull(shared.congratulation.value)
    }
}
