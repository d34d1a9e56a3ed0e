package tips.routes.peakvisor.arscreen

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * The photo preview's card of a label, from the app's start: over an imported photo, a tap on a peak's label (a hit
 * needs the label's drawn pixels: NATIVE graphics) opens the card with the peak's name; its toggle hides the label from
 * the photo, hide others leaves only it, Details opens the point's full panel.
 */
@RunWith(LaunchRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPreviewCardDrawingTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aLabelOverThePhotoOpensItsCardWhoseButtonsAct() {
        val sensors = PeakVisorApplication.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { shadowOf(sensors).addSensor(it) }
        val media = MediaStoreStandIn.install()
        val photo = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("mime_type", "image/jpeg") })
        ImageIO.write(BufferedImage(400, 600, BufferedImage.TYPE_INT_RGB), "jpg", media.row(photo).file)
        val started = ArScreenApp.start()
        val activity = started.activity
        started.vm.onImageSelected(photo)
        ComposeNodes.click(activity.getString(R.string.input_coordinates_manually))
        ComposeNodes.type(0, "45.80")
        ComposeNodes.type(1, "6.80")
        ComposeNodes.type(2, "3000")
        ComposeNodes.click(activity.getString(R.string.button_ok), last = true)
        started.labelNames()
        ProfileApp.waitFor("the photo shown") { (started.vm.javaClass.getMethod("getPhoto").invoke(started.vm) as MutableState<*>).value != null }
        val arView = started.screen.cameraView!!
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(ArScreenApp.uprightTurnedBy(-45.0)).setTimestamp(1L).build())
        // what the GL thread does (it does not run here): the surface's size, then a frame hands the view its labels
        arView.renderer.onSurfaceChanged(arView.width, arView.height)
        arView.draw(started.labels, started.vm.arPosition.viewProjectionMatrix2, arView.height.toFloat(), arView.width.toFloat(), 0f, false, false)
        arView.draw(Canvas(Bitmap.createBitmap(arView.width, arView.height, Bitmap.Config.ARGB_8888)))

        val labels = started.labels!!
        val montBlanc = labels.first { it.name == "Mont Blanc" }
        val now = SystemClock.uptimeMillis()
        assertTrue(arView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, montBlanc.bounds.exactCenterX(), montBlanc.bounds.exactCenterY(), 0)))
        val details = activity.getString(R.string.details)
        ProfileApp.waitFor("the card") { "Mont Blanc" in ComposeNodes.texts() && details in ComposeNodes.texts() }

        ComposeNodes.click("Visible")
        assertEquals(false, montBlanc.visibleState.value)
        ComposeNodes.click("Hidden")
        ComposeNodes.click(activity.getString(R.string.hide_others))
        assertEquals(true, montBlanc.visibleState.value)
        assertTrue(labels.filter { it !== montBlanc }.none { it.visibleState.value == true })

        ComposeNodes.click(details)
        ProfileApp.waitFor("the full panel") { activity.getString(R.string.suggest_photo) in ComposeNodes.texts() }
        assertFalse(details in ComposeNodes.texts())
    }
}
