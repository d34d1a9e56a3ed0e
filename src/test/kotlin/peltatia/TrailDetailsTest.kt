package peltatia

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.MutableState
import app.ar.ArScreenState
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.arscreen.ArScreenApp
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.roomdatabase.insertTrailDetails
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
 * list, an import or a link opened (its open-trail event): stats, the elevation profile, rename, show on map, teleport, and the overflow menu's trim (cancel, apply, undo), export as GPX and send to the watch service; share uploads the trail, then shares its link.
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
    private fun openDetails(activity: MainActivity = ComposeNodes.startMain()): Pair<MainActivity, Long> {
        val id = runBlocking(Dispatchers.IO) { TrackRecorder.importTrailStream(gpx.byteInputStream()) }!!
        activity.sharedViewModel.openTrailEvent.value = Event(id)
        waitFor("the details popup") { "Lac Blanc" in ComposeNodes.texts() }
        return activity to id
    }

    /** The semantics nodes of the given windows' Compose roots. */
    private fun nodes(windows: List<View>, idle: Boolean = true): List<SemanticsNode> {
        if (idle) ComposeNodes.idle()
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
    fun detailsRenameShowOnMapAndTeleport() {
        val arScreen = ArScreenApp.start()
        val (activity, id) = openDetails(arScreen.activity)
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("distance", "time", "elevation gain", "highest point", "lowest point")))
        // the elevation profile gets the trail's three points once the popup is laid out
        waitFor("the elevation profile") { profileView().coordinates.size == 3 }

        // the title turns into a field; the keyboard's Done saves the name
        ComposeNodes.click("Lac Blanc")
        ComposeNodes.type(0, "Lac Blanc loop")
        popupImeAction()
        waitFor("the trail renamed") { trail(id).trailName == "Lac Blanc loop" }
        waitFor("the popup shows it") { "Lac Blanc loop" in ComposeNodes.texts() }

        // show on map hides the trail from the panorama, and shows it again
        popupClickables()[3].click()
        waitFor("the trail hidden") { !trail(id).isVisible }
        popupClickables()[3].click()
        waitFor("the trail shown") { trail(id).isVisible }

        // teleport closes the popup; the AR screen goes to the trail's start and labels the peaks around it
        popupClickables()[4].click()
        waitFor("the popup closed") { activity.trailIdState.value == null }
        fun arState() = (arScreen.vm.javaClass.getMethod("getState").invoke(arScreen.vm) as MutableState<*>).value
        waitFor("the AR screen's teleport") { arState() == ArScreenState.STATE_EXPLORING_AR_IN_TELEPORT }
        val panorama = app.panoramaManager.panoramaData
        assertEquals(45.979, panorama.panX.toDouble(), 1e-4)
        assertEquals(6.889, panorama.panY.toDouble(), 1e-4)
        waitFor("the peaks labelled") { arScreen.labels?.map { it.name }?.sorted() == listOf("Hornlihutte", "Jungfrau", "Matterhorn", "Mont Blanc", "Monte Rosa", "Refuge du Gouter") }
    }

    /**
     * Runs the main looper task by task. While the overflow menu shows, idling the looper by time (idleFor) never
     * ends under Robolectric: the menu's popup is placed anew each frame.
     */
    private fun runTasks(count: Int = 300) {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(count) { looper.runOneTask() }
    }

    /** Waits for done() while the menu shows (see runTasks). */
    private fun waitWithMenu(what: String, done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 200) { runTasks(50); Thread.sleep(50) }
        assertTrue("timed out waiting for $what", done())
    }

    /** Opens the popup's overflow menu (its last button) and clicks its entry. */
    private fun menu(entry: String) {
        popupClickables()[5].config[SemanticsActions.OnClick].action!!.invoke()
        runTasks()
        clickText(entry)
    }

    /** Clicks the clickable node holding text, in any window, while the menu shows. */
    private fun clickText(text: String) {
        var node: SemanticsNode? = nodes(ProfileApp.windows(), idle = false)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        runTasks()
    }

    /** Closes the popup (in that window: by default the one under the menu) with its close button while the menu shows. */
    private fun closeWithMenu(activity: MainActivity, popup: Int = ProfileApp.windows().size - 2) {
        nodes(listOf(ProfileApp.windows()[popup]), idle = false)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[2]
            .config[SemanticsActions.OnClick].action!!.invoke()
        runTasks()
        waitFor("the popup closed") { activity.trailIdState.value == null }
    }

    /** The popup's elevation profile. */
    private fun profileView(): ProfileView {
        ComposeNodes.idle()
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        return ProfileApp.windows().flatMap { views(it) }.filterIsInstance<ProfileView>().single()
    }

    /** Drags on the popup's elevation profile from one fraction of its width to another. */
    private fun dragOnProfile(from: Float, to: Float) {
        val profile = profileView()
        val at = IntArray(2).also { profile.getLocationInWindow(it) }
        val y = at[1] + profile.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, x) ->
            profile.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, action, at[0] + profile.width * x, y, 0))
        }
        ComposeNodes.idle()
    }

    @Test
    fun trimCancelApplyAndUndo() {
        val (activity, id) = openDetails()
        waitFor("the elevation profile") { profileView().coordinates.size == 3 }
        // trim shows cancel and apply in place of the actions; cancel leaves the trail as it was
        menu("Trim")
        waitFor("trimming") { popupClickables().size == 5 }
        popupClickables()[3].click()
        waitFor("the actions back") { popupClickables().size == 6 }
        assertEquals(null, trail(id).trimmedFrom)

        // the start grip dragged past the first point, then applied: the trail keeps its last two points
        menu("Trim")
        waitFor("trimming") { popupClickables().size == 5 }
        dragOnProfile(0.02f, 0.3f)
        popupClickables()[4].click()
        waitFor("the trail trimmed") { trail(id).trimmedFrom == 1f && trail(id).trimmedTo == 2f }
        waitFor("its stats: the lowest point is the second") { "6 492 ft" !in ComposeNodes.texts() }

        // undo takes the trim back
        menu("Undo trimming")
        waitWithMenu("the trim undone") { trail(id).trimmedFrom == null && trail(id).trimmedTo == null }
        closeWithMenu(activity)
    }

    /** A trail of 70 minutes over two kilometres whose middle point has no positive time: its speeds skip that point. */
    @Test
    fun trimStartsOnATrailWithAPointAtTimeZero() {
        val activity = ComposeNodes.startMain()
        val track = gpx.replace("45.9810", "45.9880").replace("45.9830", "45.9970").replace("2024-07-01T08:20:00Z", "1970-01-01T00:00:00Z")
        val id = runBlocking(Dispatchers.IO) { TrackRecorder.importTrailStream(track.byteInputStream()) }!!
        val recorded = trail(id).apply { timestamp = 4200 }
        db { app.trailDao.updateTrail(recorded) }
        activity.sharedViewModel.openTrailEvent.value = Event(id)
        waitFor("the elevation profile") { profileView().coordinates.size == 3 }
        menu("Trim")
        waitFor("trimming") { popupClickables().size == 5 }
        popupClickables()[3].click()
        waitFor("the actions back") { popupClickables().size == 6 }
    }

    @Test
    fun exportSavesTheTrailAsGpx() {
        val media = tips.routes.peakvisor.arscreen.MediaStoreStandIn.install()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.ACCESS_MEDIA_LOCATION)
        val (activity, _) = openDetails()
        val windows = ProfileApp.windows().size
        menu("Export")
        val row = media.rows.single()
        assertEquals("Lac Blanc.gpx", row.values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))
        val saved = row.file.readText()
        assertEquals(saved, 3, Regex("<trkpt").findAll(saved).count())
        assertTrue(saved, "Lac Blanc" in saved)
        // the export closes the menu: the popup's window is the last again
        val menuClosed = ProfileApp.windows().size == windows
        closeWithMenu(activity, windows - 1)
        assertTrue("the menu closed", menuClosed)
    }

    @Test
    fun sendToTheWatchService() {
        // a signed-in user whose account has its Garmin link in the app
        val email = "watch@example.org"
        val session = runBlocking(Dispatchers.IO) { app.networkService.authorize(AuthorizationData(email, "metric")).sessionId!! }
        db { runBlocking { app.trailDao.insertTrailDetails(session, "Ann", email, null, false, "public", true, "u1") } }
        // linked on Garmin's page, as the import menu links it
        val page = runBlocking(Dispatchers.IO) { app.networkService.garminAuthRequest(session).authPage }
        OkHttpClient().newCall(Request.Builder().url(page.replace("https://service.example", StandInServer.server.url())).build()).execute().close()
        val (activity, _) = openDetails()
        menu("Send to Garmin")
        waitWithMenu("sent") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.trail_sent_to_garmin) }
        closeWithMenu(activity)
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

    /** Offline, share tells the user to check the connection, and its progress ends. */
    @Test
    fun shareOfflineSaysSoAndEndsItsProgress() {
        val (activity, _) = openDetails()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        popupClickables()[1].click()
        val check = activity.getString(R.string.subscription_popup___please_check_your_internet_connection)
        waitFor("the connection hint") { ShadowToast.getTextOfLatestToast() == check }
        waitFor("the upload's progress gone") {
            nodes(ProfileApp.windows()).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        }
        popupClickables()[2].click()
        waitFor("the popup closed") { activity.trailIdState.value == null }
    }
}
