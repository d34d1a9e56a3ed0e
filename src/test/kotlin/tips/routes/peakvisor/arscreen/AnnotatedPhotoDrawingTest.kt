package tips.routes.peakvisor.arscreen

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.opengl.Matrix
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ar.ImageWithLabelsAndPanoramaRenderer
import app.ar.RateSettings
import app.media.saveAndNotify
import app.peaks.PeakMarker
import camera2.CameraController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.jni.PeakPoint

/**
 * The annotated photo: ImageWithLabelsAndPanoramaRenderer lays the peaks' labels over the photo where the camera
 * projects them, and the photo is saved to the gallery (DCIM/PeakVisor, through the media provider) with its
 * notification and shared, as app.media's Fragment.saveAndNotify does for the screen.
 */
@RunWith(LaunchRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnnotatedPhotoDrawingTest {
    private val width = 400
    private val height = 600

    /** A camera as the AR view sets it: default lens, the view's size, the device upright. */
    private fun camera() = CameraController().apply {
        setCameraParameters(RateSettings())
        updateProjection(width, height)
        setRotationMatrix(FloatArray(16).also { Matrix.setIdentityM(it, 0) }, 0f, 0f, 0f)
    }

    /** A peak whose world position the camera projects to (x, y) of the view, as a fraction of its size. */
    private fun peakAt(camera: CameraController, x: Float, y: Float, name: String) =
        PeakMarker(PeakPoint(46.0, 7.0, 3000.0).also { it.name = name; it.id = name }).apply {
            val inverse = FloatArray(16)
            Matrix.invertM(inverse, 0, camera.viewProjectionMatrix2, 0)
            val world = FloatArray(4)
            Matrix.multiplyMV(world, 0, inverse, 0, floatArrayOf(2 * x - 1, 1 - 2 * y, 0.5f, 1f), 0)
            screenPos = world
        }

    private fun photo() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }

    private fun drawn(bitmap: Bitmap, x0: Int, x1: Int, y0: Int, y1: Int) =
        (x0 until x1).any { x -> (y0 until y1).any { y -> bitmap.getPixel(x, y) != Color.BLACK } }

    private fun annotate(camera: CameraController, vararg peaks: PeakMarker): Bitmap =
        ImageWithLabelsAndPanoramaRenderer.renderLabels(
            ImageWithLabelsAndPanoramaRenderer(camera), width.toFloat(), height.toFloat(), photo(), arrayOf(*peaks), null, 14, 1f, 0f
        )

    @Test
    fun annotatedPhotoIsSavedToTheGalleryWithItsNotificationAndShared() {
        val media = MediaStoreStandIn.install()
        val camera = camera()
        val annotated = annotate(camera, peakAt(camera, 0.5f, 0.5f, "Matterhorn"))
        // the label stands above its point, not below it
        assertTrue(drawn(annotated, 150, 250, 200, 300))
        assertTrue(!drawn(annotated, 0, width, 320, height))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "photo").commitNow()
        runBlocking { fragment.saveAndNotify(annotated) }
        shadowOf(Looper.getMainLooper()).idle()

        val row = media.rows.single()
        assertEquals("DCIM/PeakVisor", row.values.getAsString("relative_path"))
        val saved = row.file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(width, saved.width)
        assertTrue("the labels are in the saved photo", drawn(saved, 150, 250, 200, 300))

        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val title = notifications.single().extras.getString("android.title")!!
        assertTrue(title, title.matches(Regex("File saved: DCIM/PeakVisor/Image-\\d{8}-\\d{6}\\.jpg")))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION") val stream = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)
        assertNotNull(stream)
        assertEquals(row.uri.path, stream!!.path)
    }

    @Test
    fun onlyVisiblePeaksInFrontOfTheCameraAreDrawn() {
        val camera = camera()
        val hidden = peakAt(camera, 0.5f, 0.3f, "Hidden").apply { visibleState.value = false }
        val notReady = peakAt(camera, 0.25f, 0.5f, "NotReady").apply { isReady = false }
        val behind = peakAt(camera, 0.75f, 0.5f, "Behind").apply { screenPos = FloatArray(4) { -screenPos[it] }.also { it[3] = screenPos[3] } }
        assertTrue("nothing drawn", !drawn(annotate(camera, hidden, notReady, behind), 0, width, 0, height))
        // a highlighted peak is drawn even when it is not ready
        notReady.isHighlighted = true
        assertTrue(drawn(annotate(camera, notReady), 50, 150, 200, 300))
    }
}
