package tips.routes.peakvisor.arscreen

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.opengl.Matrix
import app.ar.ImageWithLabelsAndPanoramaRenderer
import app.ar.RateSettings
import app.peaks.PeakMarker
import camera2.CameraController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.model.jni.PeakPoint

/**
 * The annotated photo: ImageWithLabelsAndPanoramaRenderer lays the peaks' labels over the photo where the camera
 * projects them; from the start, an imported photo, or the live view's frame, is saved so annotated to the gallery
 * (DCIM/PeakVisor, through the media provider) with its notification, and shared.
 */
@RunWith(LaunchRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnnotatedPhotoDrawingTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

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
    fun labelsStandAboveTheirPoints() {
        val camera = camera()
        val annotated = annotate(camera, peakAt(camera, 0.5f, 0.5f, "Matterhorn"))
        assertTrue(drawn(annotated, 150, 250, 200, 300))
        assertTrue(!drawn(annotated, 0, width, 320, height))
    }

    /**
     * From the start: a gallery photo without a geotag, its place typed in and its peaks found; the photo preview's save
     * (ARScreenContent's onSaveButtonClicked, the fragment's checkLocationAction) saves the photo with its labels to the
     * gallery (DCIM/PeakVisor), notifies it and opens the share chooser on it.
     */
    @Test
    fun theAnnotatedPhotoIsSavedToTheGalleryWithItsNotificationAndShared() {
        run {
            val media = MediaStoreStandIn.install()
            val photo = media.addPhoto(width, height)
            val started = ArScreenApp.start()
            started.importAt(photo, "45.80", "6.80", "1000")
            assertTrue(started.labelNames().containsAll(listOf("Mont Blanc", "Refuge du Gouter")))

            @Suppress("UNCHECKED_CAST")
            (started.screen.javaClass.getMethod("getCheckLocationAction").invoke(started.screen) as () -> Unit).invoke()
            savedNotifiedAndShared(started, media, 2)
        }
    }

    /**
     * From the start, the live view's save (the main layer's take-photo button, ResumeTrackingCallback's call): the frame the
     * renderer draws (blank here: no GL) with the labels, cropped to the AR container, is saved, notified and shared.
     */
    @Test
    fun theLiveViewIsSavedToTheGalleryWithItsNotificationAndShared() {
        val media = MediaStoreStandIn.install()
        val started = ArScreenApp.start()
        val arView = started.screen.cameraView!!
        // what the GL thread does as its surface gets its size (it has none here)
        arView.renderer.onSurfaceChanged2(arView.width, arView.height)
        started.vm.onScreenshotTaken()
        val row = savedNotifiedAndShared(started, media, 1)
        val saved = android.graphics.BitmapFactory.decodeFile(row.file.path)
        assertEquals(arView.width to arView.height, saved.width to saved.height)
    }

    /** The save's [count]th gallery row (DCIM/PeakVisor), its notification and the share chooser on it. */
    private fun savedNotifiedAndShared(started: ArScreenApp, media: MediaStoreStandIn, count: Int): MediaStoreStandIn.Row {
        val activity = started.activity
        ProfileApp.waitFor("the annotated photo in the gallery") { media.rows.size == count }
        val row = media.rows.last()
        assertEquals("DCIM/PeakVisor", row.values.getAsString("relative_path"))
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        ProfileApp.waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        val title = notifications.allNotifications.single().extras.getString("android.title")!!
        assertTrue(title, title.matches(Regex("File saved: DCIM/PeakVisor/Image-\\d{8}-\\d{6}\\.jpg")))
        ProfileApp.waitFor("the share") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION") val stream = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)
        assertNotNull(stream)
        assertEquals(row.uri.path, stream!!.path)
        return row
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
