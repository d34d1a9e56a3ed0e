package tips.routes.peakvisor.arscreen

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import androidx.compose.runtime.MutableState
import app.ar.ArScreenState
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import app.ar.ARScreenViewModel
import app.peaks.PeakMarker
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSensor
import tips.routes.peakvisor.R
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.arscreen.ARFragment

/** The app's start on a device with a network and location granted: MainActivity opens the AR screen first. */
class ArScreenApp private constructor(val activity: MainActivity, val screen: ARFragment) {
    val vm get() = screen.screen as ARScreenViewModel
    val labels get() = screen.cameraView!!.cameraWithGLSurfaceView.labels
    /** The screen's state (Kotlin sees its declared type under the remap's name, which tests lack). */
    val state get() = (vm.javaClass.getMethod("getState").invoke(vm) as MutableState<*>).value

    /** Waits until the screen shows `state` with its panorama built at that place, its labels in the view. */
    fun waitForPlace(state: ArScreenState, latitude: Double, longitude: Double) {
        val manager = PeakVisorApplication.instance.panoramaManager
        ProfileApp.waitFor("$state at $latitude, $longitude (${this.state}, ${manager.stateDescription})") {
            this.state == state && abs(manager.panoramaData.panX - latitude) < 1e-4 && abs(manager.panoramaData.panY - longitude) < 1e-4
                && labels != null
        }
        // and no build left running (a demo's second build, a deferred one): its writes to the screen's Compose state
        // would land in the next test, whose screen then no longer recomposes
        var idleSince = System.currentTimeMillis()
        ProfileApp.waitFor("the builds' end (${manager.stateDescription})") {
            if (manager.state != 3 /* PanoramaManager's IDLE */) idleSince = System.currentTimeMillis()
            System.currentTimeMillis() - idleSince > 1000
        }
    }

    /** A device location, as the location manager reports it to the screen; the panorama around it is built. */
    fun locate(latitude: Double, longitude: Double, altitude: Double) {
        ProfileApp.waitFor("the app's data") { PeakVisorApplication.instance.repository.isDataReady }
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; this.altitude = altitude; time = System.currentTimeMillis()
        })
    }

    /**
     * A gallery photo without a geotag chosen for the screen (the picker's answer), its place typed in the coordinates
     * dialog; waits until its peaks are labelled over it.
     */
    fun importAt(photo: Uri, latitude: String, longitude: String, altitude: String) {
        vm.onImageSelected(photo)
        ComposeNodes.click(activity.getString(R.string.input_coordinates_manually))
        listOf(latitude, longitude, altitude).forEachIndexed { field, value -> ComposeNodes.type(field, value) }
        ComposeNodes.click(activity.getString(R.string.button_ok), last = true)
        labelNames()
        ProfileApp.waitFor("the photo shown") { (vm.javaClass.getMethod("getPhoto").invoke(vm) as MutableState<*>).value != null }
    }

    /**
     * The device turned [yaw] degrees (its rotation vector sensor [rotation]), a frame that hands the engine its view and
     * the AR view its labels as the GL thread would (it does not run here), then a tap on the label named [name] (a hit
     * needs its drawn pixels: NATIVE graphics) at its bounds' middle, or at each of the points [at] gives; that label.
     */
    fun tapLabel(rotation: Sensor, yaw: Double, name: String, at: (ArScreenApp.(PeakMarker) -> List<PointF>)? = null): PeakMarker {
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(uprightTurnedBy(yaw)).setTimestamp(1L).build())
        val arView = screen.cameraView!!
        arView.renderer.onSurfaceChanged(arView.width, arView.height)
        arView.renderer.renderer.apply { // the engine's frame: its view (field of view, tilt, the heading the device faces)
            setLegacy(false) // as the GL surface's creation sets it
            onSurfaceChanged(arView.width, arView.height)
            drawFrame(true, vm.arPosition.viewProjectionMatrix2, vm.arPosition.fieldOfView, 0.0, -yaw, 0.0)
        }
        arView.draw(labels, vm.arPosition.viewProjectionMatrix2, arView.height.toFloat(), arView.width.toFloat(), 0f, false, false)
        arView.draw(Canvas(Bitmap.createBitmap(arView.width, arView.height, Bitmap.Config.ARGB_8888)))
        val label = labels!!.first { it.name == name }
        val now = SystemClock.uptimeMillis()
        for (point in at?.invoke(this, label) ?: listOf(PointF(label.bounds.exactCenterX(), label.bounds.exactCenterY())))
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // a tap
                assertTrue(arView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, point.x, point.y, 0)))
        return label
    }

    /** The names the AR view labels, once the panorama's peaks have reached it. */
    fun labelNames(): List<String> {
        ProfileApp.waitFor("labels: " + PeakVisorApplication.instance.panoramaManager.stateDescription) { labels != null }
        return labels!!.map { it.name }.sorted()
    }

    companion object {
        /** The rotation vector of a device held upright, its camera turned `yaw` degrees about the vertical. */
        fun uprightTurnedBy(yaw: Double): FloatArray {
            val half = Math.toRadians(yaw) / 2
            val s = sin(Math.PI / 4)
            return floatArrayOf((cos(half) * s).toFloat(), (sin(half) * s).toFloat(), (sin(half) * s).toFloat())
        }

        /** A rotation vector sensor for the screen to listen to (before the start). */
        fun rotationSensor(): Sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also {
            shadowOf(PeakVisorApplication.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(it)
        }

        fun start(vararg permissions: String): ArScreenApp {
            val app = PeakVisorApplication.instance
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, *permissions)
            // animations off, as on a test device: a card's Check in pulses for ever, which would keep the main looper busy
            android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            onWifi()
            return of(ProfileApp.start())
        }

        /** The device on Wi-Fi: the map cells a panorama needs download (the app's setting keeps them to Wi-Fi). */
        fun onWifi() {
            val connectivity = PeakVisorApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        }

        /** The AR screen of a started app. */
        fun of(activity: MainActivity): ArScreenApp {
            fun arScreen(fragments: FragmentManager): ARFragment? =
                fragments.fragments.firstNotNullOfOrNull { it as? ARFragment ?: arScreen(it.childFragmentManager) }
            return ArScreenApp(activity, arScreen(activity.supportFragmentManager)!!)
        }
    }
}
