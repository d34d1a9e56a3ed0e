package tips.routes.peakvisor.arscreen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.ar.ArScreenState
import app.viewmodel.Event
import org.junit.AfterClass
import shared.TeleportLocation
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * Identify peaks in the live view: the app's start opens the AR screen with its camera view; a device
 * location (Robolectric's location manager) builds the panorama around it, the places of the app's map cells near it
 * become the AR view's labels, and the device's rotation vector turns the view.
 */
@RunWith(LaunchRunner::class)
class ArScreenStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theStartShowsTheArScreenAndLabelsThePeaksAroundTheDevice() {
        val sensors = PeakVisorApplication.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { shadowOf(sensors).addSensor(it) }
        val started = ArScreenApp.start()
        assertEquals(started.screen.cameraView, started.activity.findViewById(R.id.arView))
        started.locate(45.80, 6.80, 1000.0)
        // no download settings dialog comes up while the panorama is built
        val settings = started.activity.getString(R.string.download_settings_general_data)
        var dialogs = 0
        ProfileApp.waitFor("the labels") { if (settings in ComposeNodes.texts()) dialogs++; started.labels != null }
        assertEquals(0, dialogs)
        assertEquals(listOf("Hornlihutte", "Matterhorn", "Mont Blanc", "Monte Rosa", "Refuge du Gouter"), started.labelNames())

        // turning the device turns the AR view's camera by as much
        val azimuths = listOf(0.0, 30.0).map { yaw ->
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(ArScreenApp.uprightTurnedBy(yaw)).setTimestamp(1L).build())
            // the state as the screen reads it (Kotlin sees its declared type under the remap's name, which tests lack)
            (started.vm.javaClass.getMethod("getAzimuthState").invoke(started.vm) as MutableState<*>).value as Float
        }
        assertEquals(30f, Math.abs(azimuths[1] - azimuths[0]), 0.5f)
    }

    /** At Zermatt: the app's maps hold the cells around it, and the AR view labels their places within its reach. */
    @Test
    fun atZermattTheLabelsHoldTheMatterhornMonteRosaAndTheEiger() {
        val started = ArScreenApp.start()
        started.locate(46.02, 7.74, 1600.0)
        assertEquals(listOf("Eiger", "Hornlihutte", "Jungfrau", "Matterhorn", "Mont Blanc", "Monte Rosa", "Refuge du Gouter"),
            started.labelNames())
    }

    /**
     * The notifications and permission-denied dialogs: exploring the peaks without the notification grant, the
     * screen offers it; Accept closes the offer and asks the system; denied for good, the screen says so and its Settings opens the app's.
     */
    @Test
    fun exploringWithoutTheNotificationGrantOffersItAndADenialPointsToTheSettings() {
        val started = ArScreenApp.start()
        val activity = started.activity
        started.locate(45.80, 6.80, 1000.0)
        started.labelNames()
        assertTrue(activity.getString(R.string.notification_permission_message) in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.accept), last = true)
        assertFalse("the offer closes", activity.getString(R.string.notification_permission_message) in ComposeNodes.texts())
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.getString(R.string.notification_permission_denied_message) in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.settings))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(activity.getString(R.string.notification_permission_denied_message) in ComposeNodes.texts())
    }

    /** A teleport: a point handed to the app moves the AR screen there; the device's location then waits. */
    @Test
    fun aTeleportShowsThePeaksOfThePlaceAndTheDeviceLocationDoesNotMoveItBack() {
        val started = ArScreenApp.start()
        fun state() = (started.vm.javaClass.getMethod("getState").invoke(started.vm) as MutableState<*>).value
        started.locate(0.0, -30.0, 0.0) // open sea: no peaks around the device
        ProfileApp.waitFor("the device's panorama") { state() == ArScreenState.STATE_EXPLORING_AR }
        // as the info panel's "teleport here" posts a point
        started.activity.sharedViewModel.teleportEvent.postValue(Event(TeleportLocation("Aiguille du Gouter", 45.80, 6.80, 1000.0, 1)))
        ProfileApp.waitFor("the teleport's panorama") { state() == ArScreenState.STATE_EXPLORING_AR_IN_TELEPORT }
        ProfileApp.waitFor("the teleport's labels") { started.labels?.map { it.name }?.sorted() == listOf("Hornlihutte", "Matterhorn", "Mont Blanc", "Monte Rosa", "Refuge du Gouter") }
        // the device's next fix, as the location manager hands it to the screen (its 30 s interval holds back a simulated one)
        started.screen.onLocationChanged(Location(LocationManager.GPS_PROVIDER).apply { latitude = 1.0; longitude = -31.0 })
        ProfileApp.waitFor("the location handled") { started.vm.getCurrentLatLng()?.latitude == 1.0 }
        assertEquals(ArScreenState.STATE_EXPLORING_AR_IN_TELEPORT, state())
    }

    /** A teleport whose panorama fails (the device offline): the screen waits for the device's location again. */
    @Test
    fun aFailedTeleportGivesTheScreenBackToTheDevicesLocation() {
        val started = ArScreenApp.start()
        fun state() = (started.vm.javaClass.getMethod("getState").invoke(started.vm) as MutableState<*>).value
        started.locate(0.0, -30.0, 0.0)
        ProfileApp.waitFor("the device's panorama") { state() == ArScreenState.STATE_EXPLORING_AR }
        val connectivity = started.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        started.activity.sharedViewModel.teleportEvent.postValue(Event(TeleportLocation("Aiguille du Gouter", 45.80, 6.80, 1000.0, 1)))
        ProfileApp.waitFor("the teleport's failure") { state() == ArScreenState.STATE_WAIT_FOR_LOCATION }
        shadowOf(connectivity).setActiveNetworkInfo(online)
        started.screen.onLocationChanged(Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.80; longitude = 6.80; altitude = 1000.0 })
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR, 45.80, 6.80)
    }

    /** A demo place: the demo chosen in the demos list opens on the AR screen, which builds its panorama. */
    @Test
    fun aDemoChosenInTheDemosListOpensOnTheArScreen() {
        val started = ArScreenApp.start()
        fun state() = (started.vm.javaClass.getMethod("getState").invoke(started.vm) as MutableState<*>).value
        val app = PeakVisorApplication.instance
        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        ProfileApp.waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        started.activity.mapController!!.navigateToDemoChooser()
        ComposeNodes.idle()
        repeat(3) { if ("Mondeval" !in ProfileApp.screenTexts(started.activity)) ProfileApp.scrollDown(started.activity) }
        ProfileApp.click(started.activity, "Mondeval")
        ProfileApp.waitFor("the demo's panorama: " + app.panoramaManager.stateDescription) { state() == ArScreenState.STATE_EXPLORING_AR_IN_DEMO }
        // built at the demo's place
        assertEquals(46.4598f, app.panoramaManager.panoramaData.panX, 1e-3f)
        assertEquals(12.082f, app.panoramaManager.panoramaData.panY, 1e-3f)
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR_IN_DEMO, 46.4598f.toDouble(), 12.082f.toDouble())
    }
}
