package tips.routes.peakvisor.arscreen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.AfterClass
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
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * A peak's brief card from the app's start (the info panels' job 1, opened from the AR screen): the device turned
 * towards Mont Blanc, a tap on its label in the AR view (a hit needs the label's drawn pixels: NATIVE graphics) opens
 * the brief card with the peak's name, elevation and distance; back closes it.
 */
@RunWith(LaunchRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BriefCardDrawingTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun tappingAPeakLabelShowsItsBriefCardAndBackClosesIt() {
        val sensors = PeakVisorApplication.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { shadowOf(sensors).addSensor(it) }
        val started = ArScreenApp.start()
        started.locate(45.80, 6.80, 3000.0)
        started.labelNames()
        val arView = started.screen.cameraView!!
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(ArScreenApp.uprightTurnedBy(-45.0)).setTimestamp(1L).build())
        // what the GL thread does (it does not run here): the surface's size, then a frame hands the view its labels
        arView.renderer.onSurfaceChanged(arView.width, arView.height)
        arView.draw(started.labels, started.vm.arPosition.viewProjectionMatrix2, arView.height.toFloat(), arView.width.toFloat(), 0f, false, false)
        arView.draw(Canvas(Bitmap.createBitmap(arView.width, arView.height, Bitmap.Config.ARGB_8888)))

        val label = started.labels!!.first { it.name == "Mont Blanc" }.bounds
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // a tap
            assertTrue(arView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, label.exactCenterX(), label.exactCenterY(), 0)))
        ProfileApp.waitFor("the brief card") { "Mont Blanc" in ComposeNodes.texts() }
        assertTrue(ComposeNodes.texts().toString(), "15758ft" in ComposeNodes.texts().map { it.filterNot(Char::isWhitespace) })

        started.activity.onBackPressedDispatcher.onBackPressed()
        ProfileApp.idle()
        assertFalse("Mont Blanc" in ComposeNodes.texts())
    }
}
