package infopanel

import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import app.peaks.PeakMarker
import app.view.custom.StarRatingBar
import app.viewmodel.SharedViewModel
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
 * A check-in at a point that an achievement lists, from MainActivity's info panel, brings up the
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

    /** Checks in at Mont Blanc, which an achievement lists, and waits for the congratulation. */
    private fun congratulated(): SharedViewModel {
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
        return shared
    }

    private fun visit(): PoiVisit {
        val dao = PeakVisorApplication.instance.trailDao
        idleUntil("the summit register visit") { runBlocking(Dispatchers.IO) { dao.allPoiRecords }.isNotEmpty() }
        return runBlocking(Dispatchers.IO) { dao.allPoiRecords }.single() as PoiVisit
    }

    @Test
    fun aCheckInForAnAchievementIsCongratulatedAndItsNoteGoesToTheSummitRegister() {
        val shared = congratulated()
        click("Message")
        ComposeNodes.type(0, "Clear skies")
        click("OK")
        val visit = visit()
        assertEquals("1", visit.poiId)
        assertEquals("Clear skies", visit.note)
        assertEquals(0, visit.rating)
        idleUntil("the dialog closed") { Snapshot.sendApplyNotifications(); "Photo" !in ComposeNodes.texts() }
        assertNull(shared.congratulation.value)
    }

    /** A finger drawn along the stars and on past the last one leaves all five, and the visit is rated five. */
    @Test
    fun aDragPastTheLastStarRatesFive() {
        congratulated()
        val stars = ComposeNodes.views().filterIsInstance<StarRatingBar>().single()
        val width = stars.getChildAt(0).width.toFloat()
        fun touch(action: Int, x: Float, time: Long) = stars.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, 1f, 0))
        touch(MotionEvent.ACTION_DOWN, width / 2, 0)
        for (star in 1..6) touch(MotionEvent.ACTION_MOVE, width * star - width / 2, 300L * star)
        touch(MotionEvent.ACTION_UP, width * 5.5f, 2000)
        click("OK")
        assertEquals(5, visit().rating)
    }
}
