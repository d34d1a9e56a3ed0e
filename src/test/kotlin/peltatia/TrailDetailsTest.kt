package peltatia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.viewmodel.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.profile.ProfileApp.db
import tips.routes.peakvisor.profile.ProfileApp.waitFor
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.custom.ProfileView
import tracking.TrackRecorder

/**
 * A trail's details popup (PeltaTia on PeltaTiaViewModel), as MainActivity opens it for the trail that the trails
 * list, an import or a link opened (its open-trail event): stats, the elevation profile, rename, teleport (job 5); share uploads the trail, then shares its link (job 6).
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TrailDetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app get() = PeakVisorApplication.instance

    private val gpx = """<?xml version="1.0" encoding="UTF-8"?>
        <gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1">
          <trk><name>Lac Blanc</name><trkseg>
            <trkpt lat="45.9790" lon="6.8890"><ele>1980</ele><time>2024-07-01T08:00:00Z</time></trkpt>
            <trkpt lat="45.9810" lon="6.8880"><ele>2050</ele><time>2024-07-01T08:20:00Z</time></trkpt>
            <trkpt lat="45.9830" lon="6.8870"><ele>2352</ele><time>2024-07-01T09:10:00Z</time></trkpt>
          </trkseg></trk>
        </gpx>"""

    /** The app started, a trail imported and opened as the trails list's row opens it. */
    private fun openDetails(): Pair<MainActivity, Long> {
        val activity = ComposeNodes.startMain()
        val id = runBlocking(Dispatchers.IO) { TrackRecorder.importTrailStream(gpx.byteInputStream()) }!!
        activity.sharedViewModel.openTrailEvent.value = Event(id)
        waitFor("the details popup") { "Lac Blanc" in ComposeNodes.texts() }
        return activity to id
    }

    /** The semantics nodes of the given windows' Compose roots. */
    private fun nodes(windows: List<View>): List<SemanticsNode> {
        ComposeNodes.idle()
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows.forEach { walk(it) }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The popup window's clickable nodes in order: its title, share, close, show, teleport, menu. */
    private fun popupClickables(): List<SemanticsNode> =
        nodes(listOf(ProfileApp.windows().last())).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        ComposeNodes.idle()
    }

    private fun trail(id: Long) = db { app.trailDao.findTrailById(id) }!!

    @Test
    fun detailsRenameAndTeleport() {
        val (activity, id) = openDetails()
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("distance", "time", "elevation gain", "highest point", "lowest point")))
        // the elevation profile gets the trail's three points once the popup is laid out
        waitFor("the elevation profile") {
            ComposeNodes.idle()
            fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
            ProfileApp.windows().flatMap { views(it) }.filterIsInstance<ProfileView>().any { it.coordinates.size == 3 }
        }

        // the title turns into a field; the keyboard's Done saves the name
        ComposeNodes.click("Lac Blanc")
        ComposeNodes.type(0, "Lac Blanc loop")
        popupImeAction()
        waitFor("the trail renamed") { trail(id).trailName == "Lac Blanc loop" }
        waitFor("the popup shows it") { "Lac Blanc loop" in ComposeNodes.texts() }

        // teleport goes to the trail's start on the AR screen and closes the popup
        popupClickables()[4].click()
        waitFor("the teleport") { activity.sharedViewModel.teleportEvent.value != null }
        val place = activity.sharedViewModel.teleportEvent.value!!.peekContent()
        assertEquals("Lac Blanc loop", place.name)
        assertEquals(45.979, place.latitude, 1e-6)
        assertEquals(6.889, place.longitude, 1e-6)
        waitFor("the popup closed") { activity.trailIdState.value == null }
    }

    /** The keyboard's action (Done) on the popup's text field. */
    private fun popupImeAction() {
        nodes(ProfileApp.windows()).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        ComposeNodes.idle()
    }

    @Test
    fun shareUploadsTheTrailThenSharesItsLink() {
        val (activity, _) = openDetails()
        popupClickables()[1].click()
        waitFor("the link shared") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // without pro the link opens the hiking map
        assertTrue(link, link.startsWith("https://trails.example/hiking-map?routeId="))
        // the server holds the uploaded trail under the link's id
        val url = StandInServer.server.url() + "/app/v1/trails/" + link.substringAfter("routeId=")
        val held = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(held, "Lac Blanc" in held && "trkpt" in held)
        // the share button's progress ends with the upload
        waitFor("the upload's progress gone") {
            nodes(ProfileApp.windows()).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        }
        // closed, so that nothing the popup loads reaches Compose after this test
        popupClickables()[2].click()
        waitFor("the popup closed") { activity.trailIdState.value == null }
    }
}
