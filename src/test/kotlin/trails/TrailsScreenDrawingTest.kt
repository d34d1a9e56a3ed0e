package trails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.network.pojo.HashData
import tips.routes.peakvisor.model.source.roomdatabase.TrailFileKt.buildMetadataSection
import tips.routes.peakvisor.model.source.roomdatabase.TrailFileKt.readGpxSection
import tips.routes.peakvisor.model.source.roomdatabase.insertTrailDetails
import tips.routes.peakvisor.model.source.network.pojo.Trail as ServerTrail
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.profile.ProfileApp.db
import tips.routes.peakvisor.profile.ProfileApp.screenTexts
import tips.routes.peakvisor.profile.ProfileApp.waitFor
import tips.routes.peakvisor.view.MainActivity
import tracking.TrackRecorder
import tracking.TrackRecordingTest
import tips.routes.peakvisor.R
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.tracking.TrackingService
import app.viewmodel2.getScreen
import app.network.ProfileApiFactory

/**
 * The trails list (TrailsFragment, ScreenTrailsKt) from the app's start: the drawer's Import entry (the import menu), its trail entry,
 * behind Pro. The stand-in server answers the pull to refresh's sync.
 * A `*DrawingTest` (NATIVE graphics, its own surefire execution: see the README).
 */
@RunWith(LaunchRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose makes the placeholder thumbnails with Bitmap.createBitmap(.., ColorSpace)
class TrailsScreenDrawingTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app get() = PeakVisorApplication.instance

    private val gpx = """<?xml version="1.0" encoding="UTF-8"?>
        <gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1">
          <trk><name>Lac Blanc</name><trkseg>
            <trkpt lat="45.9790" lon="6.8890"><ele>1980</ele><time>2024-07-01T08:00:00Z</time></trkpt>
            <trkpt lat="45.9830" lon="6.8870"><ele>2352</ele><time>2024-07-01T09:10:00Z</time></trkpt>
          </trkseg></trk>
        </gpx>"""

    private fun openTrails(activity: MainActivity = ProfileApp.start()): MainActivity {
        // Pro as Play Billing records a lifetime purchase (the test's own call: billing here answers unpaid)
        db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 1)) }
        waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        activity.mapController!!.navigateToTrails()
        ProfileApp.idle()
        ProfileApp.click(activity, "Import trail")
        return activity
    }

    /** The texts of the classic dialogs on the screen (the delete confirmation). */
    private fun dialogTexts(): List<String> {
        fun all(v: android.view.View): List<android.view.View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        return ProfileApp.windows().flatMap { all(it) }.filterIsInstance<android.widget.TextView>().map { it.text.toString() }
    }

    /** The Compose roots on the screen (the activity's and its dialogs'). */
    private fun composeRoots(): List<RootForTest> = ProfileApp.windows().flatMap { v ->
        val found = mutableListOf<RootForTest>()
        fun walk(x: android.view.View) {
            if (x is RootForTest) found += x
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v); found
    }

    /**
     * The texts on the screen once its Compose roots are measured and laid out: a lazy list composes its rows while it is
     * measured, and Robolectric draws no frames that would measure it.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun listed(activity: Activity): List<String> {
        composeRoots().forEach { it.measureAndLayoutForTest() }
        ProfileApp.idle()
        return screenTexts(activity)
    }

    /** The list row's click or long press (combinedClickable's onClick, onLongClick) on the node showing text. */
    private fun press(activity: Activity, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>) {
        val roots = composeRoots()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        var node: SemanticsNode? = roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(action) == null) node = node.parent
        node!!.config[action].action!!.invoke()
        ProfileApp.idle()
    }

    @Test
    fun listHideAndDeleteATrail() {
        val activity = openTrails()
        val id = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { TrackRecorder.importTrailStream(gpx.byteInputStream()) }!!
        waitFor("the trail listed") { "Lac Blanc" in listed(activity) }
        assertTrue(screenTexts(activity).toString(), "Visible" in screenTexts(activity))

        ProfileApp.click(activity, "Visible")
        waitFor("the trail hidden") { db { app.trailDao.findTrailById(id) }?.isVisible == false }
        waitFor("the list says so") { "Hidden" in listed(activity) }

        press(activity, "Lac Blanc", SemanticsActions.OnClick)
        waitFor("MainActivity opens the trail") { activity.trailIdState.value == id }

        press(activity, "Lac Blanc", SemanticsActions.OnLongClick)
        waitFor("the delete confirmation") { "Delete this trail?" in dialogTexts() }
        ProfileApp.clickView(android.R.id.button1)
        waitFor("the trail deleted") { db { app.trailDao.findTrailById(id) } == null }
        waitFor("the list empty") { "Lac Blanc" !in listed(activity) }
    }

    /**
     * A track recorded from the drawer menu, five fixes through the location manager (about 790 m in 64 s, 80 m
     * up). Once its clock has run a minute, the menu shows its distance, speed and gain, and Finish (after Pause) opens the
     * save dialog; saved with a name, the trail opens and is listed with its distance.
     */
    @Test
    fun aTrackRecordedFromTheMenuIsSavedAndListed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val activity = ProfileApp.start()
        fun menu(): List<String> { activity.openMenu(); return ComposeNodes.texts() }
        activity.openMenu()
        ComposeNodes.click(activity.getString(R.string.tracking___start).lowercase())
        waitFor("a trail is being recorded") { db { app.trailDao.latestTrail } != null }
        Robolectric.buildService(TrackingService::class.java, TrackRecordingTest.startedTrackingService()!!).create().startCommand(0, 1)
        val id = db { app.trailDao.latestTrail!!.trailId }
        TrackRecordingTest.walk(until = 5, degrees = 0.00178, seconds = 16)
        // the recording's clock runs in real time
        val until = System.currentTimeMillis() + 90_000
        while (db { app.trailDao.findTrailById(id)!!.timestamp } < 61 && System.currentTimeMillis() < until) { ProfileApp.idle(); Thread.sleep(500) }
        // the user's units here: miles and feet, a hair space before them
        waitFor("the menu's distance, speed and gain") { menu().containsAll(listOf("1\u200Ami", "27\u200Ami/h", "263\u200Aft")) }
        ComposeNodes.click("pause")
        waitFor("Finish, not Discard") { "finish" in menu() }
        ComposeNodes.click("finish")
        ComposeNodes.type(0, "Ridge walk")
        ComposeNodes.click(activity.getString(R.string.save), last = true)
        waitFor("saved") { db { app.trailDao.latestTrail } == null }
        assertEquals(5, db { app.trailDao.findTrailById(id)!! }.points!!.size)
        assertTrue("the tracking service stopped", generateSequence { shadowOf(app).nextStoppedService }
            .any { it.component!!.className == TrackingService::class.java.name })
        waitFor("the saved track opens") { activity.trailIdState.value == id }
        openTrails(activity)
        waitFor("the trail listed with its distance") { listed(activity).containsAll(listOf("Ridge walk", "1\u200Ami")) }
    }

    /** A list row's profile of a trail without elevations (a planner's GPX) shows its line, flat along the bottom. */
    @Test
    fun aTrailWithoutElevationsHasItsProfileDrawn() {
        val id = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            TrackRecorder.importTrailStream(gpx.replace(Regex("<ele>\\d+</ele>"), "").byteInputStream())
        }!!
        val profile = db { app.trailDao.findTrailById(id) }!!.profileBitmap!!
        val line = app.getColor(R.color.colorTrailPreview)
        assertTrue((0 until profile.width).any { x -> (0 until profile.height).any { y -> profile.getPixel(x, y) == line } })
    }

    /** Picks the file in the document picker the import button opened, as Android hands the result back. */
    private fun pick(activity: Activity, content: String) {
        ProfileApp.click(activity, "Import")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val file = java.io.File.createTempFile("picked", ".gpx").apply { writeText(content) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ProfileApp.idle()
    }

    @Test
    fun importFromTheFilePickerAndABrokenFile() {
        val activity = openTrails()

        pick(activity, gpx)
        waitFor("MainActivity opens the imported trail") { activity.trailIdState.value != null }
        val trail = db { app.trailDao.findTrailById(activity.trailIdState.value!!) }!!
        assertEquals("Lac Blanc", trail.trailName)
        waitFor("the trail listed") { "Lac Blanc" in listed(activity) }

        pick(activity, "<gpx><trk><trkseg><trkpt lat=")
        waitFor("the app's error") { ShadowToast.getTextOfLatestToast() == "Can't import the file" }
        assertEquals(1, db { app.trailDao.allTrails }.size)
    }

    @Test
    fun pullToRefreshBringsTheAccountsTrailsFromTheServer() {
        val activity = openTrails()
        // a signed-in user whose account holds a trail recorded on another phone, on the server only
        val email = "pull@example.org"
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            val session = app.networkService.authorize(AuthorizationData(email, "metric")).sessionId!!
            app.trailDao.insertTrailDetails(session, "Ann", email, null, false, "public", false, "u1")
            val elsewhere = app.trailDao.findTrailById(TrackRecorder.importTrailStream(gpx.replace("Lac Blanc", "Aiguille Rouge").byteInputStream())!!)!!
            ProfileApiFactory.createProfileApi().updateTrail(session, ServerTrail(elsewhere.uuid!!, null,
                HashData(elsewhere.formattedMetadataHash!!, buildMetadataSection(elsewhere)),
                HashData(elsewhere.formattedRawSampleHash!!, readGpxSection(elsewhere)))).getOrThrow()
            app.trailDao.deleteTrail(elsewhere)
        }
        // the syncs the app started so far (its start, the import) are not run
        while (shadowOf(app).nextStartedService != null) {}
        assertFalse("Aiguille Rouge" in listed(activity))

        ProfileApp.pullDown(activity)
        assertEquals(LogbookSynchronizationService::class.java.name, shadowOf(app).peekNextStartedService()?.component?.className)
        ProfileApp.runStartedSyncs()
        waitFor("the server's trail listed") { "Aiguille Rouge" in listed(activity) }
    }
}
