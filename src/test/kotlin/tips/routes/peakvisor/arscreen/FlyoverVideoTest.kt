package tips.routes.peakvisor.arscreen

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.ar.ARScreenViewModel
import gl.GlSurface
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp

/**
 * The fly-over video, from the app's start: the AR screen's fly-over action has its camera view record the renderer's
 * frames into flyOverVideoCache.mp4; the complete video (its 10 s recorded, the renderer stops) is saved by the screen to the gallery (DCIM/PeakVisor, through
 * the media provider) with its notification.
 */
@RunWith(LaunchRunner::class)
class FlyoverVideoTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun flyOverIsRecordedFromTheArScreenAndSavedToTheGallery() {
        val media = MediaStoreStandIn.install()
        val started = ArScreenApp.start()
        val activity = started.activity
        // the save-video control's action where the gallery needs no grant (API 33 and later)
        started.vm.startFlyOverVideo()
        ProfileApp.idle()
        val video = File(activity.filesDir, ARScreenViewModel.FLY_OVER_VIDEO)
        assertTrue(video.exists())

        // the GL thread draws a frame each 25 ms: each is one frame (1/30 s) of the 10 s video; at its end the renderer
        // stops the recording itself and its recording callback (RecordingCallbacks.onTap) asks the screen to save it
        val renderer = started.screen.cameraView!!.cameraWithGLSurfaceView.renderer
        val recording = renderer.javaClass.getDeclaredField("recording").apply { isAccessible = true }
        var frames = 0
        while (recording.getBoolean(renderer) && frames++ < 400) {
            renderer.onDrawFrame(GlSurface.EglHelper())
            Thread.sleep(25)
        }
        assertTrue("recorded $frames frames", frames in 300..310)
        ProfileApp.waitFor("the video in the gallery") { media.rows.isNotEmpty() }
        val row = media.rows.single()
        assertEquals("video/mp4", row.values.getAsString("mime_type"))
        assertEquals("DCIM/PeakVisor", row.values.getAsString("relative_path"))
        ProfileApp.waitFor("the notification") {
            shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isNotEmpty()
        }
        val notification = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("File saved", notification.extras.getString("android.title"))
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(row.uri.path, open.data!!.path)
    }
}
