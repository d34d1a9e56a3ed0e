package tips.routes.peakvisor.shell

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.Event
import app.viewmodel.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.arscreen.MediaStoreStandIn
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.view.SaveFileHandler
import tracking.TrackRecorder

/**
 * Export a file with its notification: a trail's details popup (opened from the app's start) exports its GPX
 * through MainActivity's SaveFileHandler into Documents/PeakVisor (the media store) and tells so in a notification;
 * without the storage permission it asks first, and a refusal explains in the export dialog and saves nothing.
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FileExportTest {
    /**
     * A named track with no points. Only the refusal test uses it, and that test expects nothing
     * written.
     */
    private val gpx = """<gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><trk><name>Lac Blanc</name></trk></gpx>"""

    /**
     * Titles of the notifications recorded by Robolectric's shadow NotificationManager, so a test
     * can compare the exact list.
     */
    private fun notificationTitles(activity: MainActivity) =
        shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.map { shadowOf(it).contentTitle }

    @Test
    fun aTrailsExportIsSavedAndNotified() {
        val media = MediaStoreStandIn.install()
        // With these granted, no storage request stays pending, which the check on
        // pendingStorageRequest below confirms.
        shadowOf(PeakVisorApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        // The details popup is a Popup window, whose per-frame check would keep the main looper
        // from idling, so infinite operations are cancelled for the whole test.
        ComposeNodes.withoutInfiniteLoops {
            val activity = ComposeNodes.startMain()
            val track = """<gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><trk><name>Lac Blanc</name><trkseg>
                <trkpt lat="45.979" lon="6.889"><ele>1980</ele><time>2024-07-01T08:00:00Z</time></trkpt>
                <trkpt lat="45.983" lon="6.887"><ele>2352</ele><time>2024-07-01T09:10:00Z</time></trkpt></trkseg></trk></gpx>"""
            // Null means the import failed, and the !! then fails the test here.
            val id = runBlocking(Dispatchers.IO) { TrackRecorder.importTrailStream(track.byteInputStream()) }!!
            activity.sharedViewModel.openTrailEvent.value = Event(id)
            idleUntil("the details popup") { "Lac Blanc" in ComposeNodes.texts() }
            // The popup's last clickable node is its unlabelled icon button, which brings up the
            // Export entry clicked next.
            ComposeNodes.clickLastOfTopWindow()
            ComposeNodes.click(activity.getString(R.string.export))

            // single() fails unless exactly one row was written.
            val row = media.rows.single()
            assertEquals("Lac Blanc.gpx", row.values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            assertEquals("Documents/PeakVisor", row.values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
            // The second point's latitude shows that the track points, not just the name, reached
            // the file.
            assertTrue(row.file.readText(), "45.983" in row.file.readText())
            assertEquals(listOf("File saved: PeakVisor/Lac Blanc.gpx"), notificationTitles(activity))
            assertNull(activity.pendingStorageRequest)
            // Closes the popup so that nothing it loads reaches Compose after this test.
            activity.trailIdState.value = null
            ComposeNodes.idle()
        }
    }

    @Test
    fun withoutStorageTheExportAsksAndARefusalExplains() {
        val media = MediaStoreStandIn.install()
        val activity = ComposeNodes.startMain()

        SaveFileHandler(activity).onSaveRequested("Lac Blanc", gpx)
        ComposeNodes.idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // the system's refusal, as Activity.dispatchRequestPermissionsResult delivers it (its in-flight flag cleared)
        android.app.Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.set(activity, false)
        // Passing the same request code and permissions back routes the denial to the handler that
        // asked.
        @Suppress("DEPRECATION") activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(ViewModelProvider(activity)[SharedViewModel::class.java].exportPermissionDeniedVisible.value)
        assertTrue(ComposeNodes.texts().contains(activity.getString(R.string.export_permission_denied)))
        // After the refusal, no row is stored and no notification is posted.
        assertTrue(media.rows.isEmpty())
        assertTrue(notificationTitles(activity).isEmpty())
    }
}
