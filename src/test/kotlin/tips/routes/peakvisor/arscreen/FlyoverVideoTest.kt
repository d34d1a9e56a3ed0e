package tips.routes.peakvisor.arscreen

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.camera.CameraView
import app.media.saveFileAndNotify
import camera.CameraWithGLRenderer
import camera.MotionListener
import gl.GlSurface
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner

/**
 * The fly-over video: CameraView records the renderer's frames into flyOverVideoCache.mp4 (the renderer tells the
 * screen's MotionListener of the start and the progress), and the video is saved to the gallery with its
 * notification (app.media's Fragment.saveFileAndNotify).
 */
@RunWith(LaunchRunner::class)
class FlyoverVideoTest {
    private class Events : MotionListener {
        val seen = mutableListOf<String>()
        val progress = mutableListOf<Float>()
        override fun onDragStart() { seen.add("start") }
        override fun onDragEnd() { seen.add("stopped") }
        override fun onTap() { seen.add("complete") }
        override fun onScale(factor: Float) { progress.add(factor) }
    }

    @Test
    fun flyOverIsRecordedAndSavedToTheGallery() {
        val media = MediaStoreStandIn.install()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val renderer = CameraWithGLRenderer(PeakVisorApplication.instance.repository, null)
        val view = CameraView(activity, null, renderer)
        val events = Events()
        view.startRecording(events)
        // the GL thread draws two frames 40 ms apart: each is one frame (1/30 s) of the 10 s video, whatever the time between
        renderer.onDrawFrame(GlSurface.EglHelper())
        Thread.sleep(40)
        renderer.onDrawFrame(GlSurface.EglHelper())
        assertEquals(listOf("start"), events.seen)
        assertEquals(2, events.progress.size)
        assertEquals(1f / 300, events.progress[0], 1e-5f)
        assertEquals(2f / 300, events.progress[1], 1e-5f)

        val video = File(activity.filesDir, "flyOverVideoCache.mp4")
        assertTrue(video.exists())
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "video").commitNow()
        runBlocking { fragment.saveFileAndNotify(activity, video) }
        shadowOf(Looper.getMainLooper()).idle()
        val row = media.rows.single()
        assertEquals("video/mp4", row.values.getAsString("mime_type"))
        assertEquals("DCIM/PeakVisor", row.values.getAsString("relative_path"))
        val notification = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("File saved", notification.extras.getString("android.title"))
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(row.uri.path, open.data!!.path)
    }
}
