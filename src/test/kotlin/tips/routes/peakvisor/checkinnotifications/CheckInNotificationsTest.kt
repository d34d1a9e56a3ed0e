/*
 * Runs the check-in notification path on a fully started Application under LaunchRunner. Before
 * each test it sets a connected Wi-Fi, grants the location and notification permissions, and waits
 * until the repository is ready. Helpers stand in for the parts Robolectric lacks. signIn writes
 * the session row the tests treat as a signed-in user. startedService peeks at the shadow
 * application's queue of started services. geofenceBroadcast builds the Play services geofence
 * broadcast by hand. One summit Location is shared by all the tests: it is the location fix, the
 * fence centre and the triggering location.
 */
package tips.routes.peakvisor.checkinnotifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import app.core.CellCacheManager
import app.core.RegionDownloader
import app.location2.GeofenceCheckIn
import app.location2.LocationSettings
import app.location2.LocationTracker
import app.vicinity.GeoResourcesRepository
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.view.advancedsettings.SettingsFragment
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.managers.ProgressNotifier
import tips.routes.peakvisor.model.jni.PeakPoint
import tips.routes.peakvisor.view.MainActivity
import com.google.gson.Gson
import tips.routes.peakvisor.model.source.roomdatabase.insertTrailDetails

/**
 * Check-in notifications from the app's start: the boot receiver starts the foreground service for a signed-in user
 * with the setting on, the service's location fixes reach GeofenceCheckIn, and the geofence broadcasts Android sends
 * (Robolectric has no Google app to register the fences, so the test sends them) show and dismiss the notification.
 */
@RunWith(LaunchRunner::class)
class CheckInNotificationsTest {
    companion object {

        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    /**
     * Read when the test object is built; JUnit builds a new object for each test, so this is that
     * test's Application.
     */
    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * The expected cached fix below follows from these values: 45.8330 prints as 45.833 and 6.8650
     * as 6.865.
     */
    private val summit = Location("gps").apply { latitude = 45.8330; longitude = 6.8650; altitude = 4800.0 }

    /**
     * Runs before each test. Waiting for isDataReady keeps the tests from starting while the
     * repository's start is still running.
     */
    @Before
    fun startedAppWithLocationAllowed() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        waitFor("the app start did not initialise the repository") { app.repository.isDataReady }
    }

    /**
     * Polls every 20 ms and idles the main looper on each pass, so posted work and broadcasts run
     * meanwhile. It gives up after 30 s of wall-clock time. The final assert checks the condition
     * once more and fails with what as its message.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /**
     * runBlocking on Dispatchers.IO keeps the database write off the main thread and lets it
     * finish before the test goes on.
     */
    private fun signIn() = runBlocking(Dispatchers.IO) {
        app.trailDao.insertTrailDetails("session", "Ann", "ann@example.org", null, false, "public", false, "u1")
    }

    /**
     * peek does not consume the queue entry. The result is null when no service has been started.
     */
    private fun startedService() = shadowOf(app).peekNextStartedService()?.component?.className

    /** The broadcast the geofencing service sends to the app's PendingIntent for a transition of one fence. */
    private fun geofenceBroadcast(requestId: String, transition: Int) {
        // A 200 m circle around the summit that never expires. Its request id is the id the
        // receiver is handed.
        val fence = Geofence.Builder().setRequestId(requestId).setCircularRegion(summit.latitude, summit.longitude, 200f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()
        // The fence travels as its parcel's raw bytes. marshall returns a new array, so the parcel
        // can be recycled straight after.
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        // An explicit intent to the receiver, with three extras: the transition, a one-element
        // list holding the marshalled fence, and the summit as the triggering location.
        app.sendBroadcast(Intent(app, GeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
            .putExtra("com.google.android.location.intent.extra.triggering_location", summit))
        // Idling runs the receiver's onReceive, so callers can assert on notifications straight
        // after.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bootStartsTheServiceForASignedInUserWithTheSettingOn() {
        app.preferences.checkInNotificationsEnabled = true
        signIn()
        // An explicit BOOT_COMPLETED intent, delivered straight to the app's boot receiver.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        waitFor("the boot receiver did not start the service") { startedService() == CheckInNotificationsService::class.java.name }
    }

    /**
     * Depth-first search: the first fragment that is a SettingsFragment wins. Otherwise the search
     * goes on in that fragment's child fragments, and the result is null if none is found at any
     * level.
     */
    private fun FragmentManager.settings(): SettingsFragment? = fragments.firstNotNullOfOrNull { f: Fragment ->
        f as? SettingsFragment ?: f.childFragmentManager.settings()
    }

    /**
     * The settings screen's switch from MainActivity: turned on (the permissions granted), MainActivity turns the
     * setting on and its preference listener starts the service for the signed-in user; turned off, it stops it.
     */
    @Test
    fun theSettingsSwitchStartsTheServiceAndStopsIt() {
        signIn()
        val activity = ProfileApp.start()
        activity.mapController!!.navigateToSettings()
        ProfileApp.idle()
        val switch = activity.supportFragmentManager.settings()!!.screen!!
        switch.updateCheckInNotification(true)
        // the app starts Firebase's session service as well
        val started = mutableListOf<String?>()
        // nextStartedService consumes each entry, so every poll drains the queue until it is empty
        // and keeps the names it found. Names found in earlier polls are kept in started.
        waitFor("the switch did not start the service") {
            started += generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }
            CheckInNotificationsService::class.java.name in started
        }
        assertTrue(app.preferences.checkInNotificationsEnabled)

        // Drains all earlier stops, so the check below sees only the stop that follows switching
        // the setting off.
        while (shadowOf(app).nextStoppedService != null) Unit
        switch.updateCheckInNotification(false)
        ProfileApp.idle()
        assertEquals(CheckInNotificationsService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun noServiceWithoutAUserAndTheSettingOffStopsIt() {
        app.preferences.checkInNotificationsEnabled = true
        runBlocking { CheckInNotificationsService.startIfNeeded() }
        assertNull(startedService())

        signIn()
        app.preferences.checkInNotificationsEnabled = false
        runBlocking { CheckInNotificationsService.startIfNeeded() }
        assertNull(startedService())
        assertEquals(CheckInNotificationsService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun theForegroundServiceHandsItsLocationFixesToGeofenceCheckIn() {
        app.preferences.checkInNotificationsEnabled = true
        // Flags 0 and start id 1. Handling the start command must put the service in the
        // foreground with a notification.
        val service = Robolectric.buildService(CheckInNotificationsService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // the fix the fused location provider hands the service's tracker
        val tracker = CheckInNotificationsService::class.java.getDeclaredField("locationClient").apply { isAccessible = true }.get(service)
        val callback = LocationTracker::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(tracker) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(summit)))

        // A lambda, so each poll reads the DataStore again instead of reusing one value.
        val cached = { runBlocking { LocationSettings.getDataStore2(app).data.first()[LocationSettings.getLastLocationKey()] } }
        waitFor("GeofenceCheckIn did not take the fix") { cached() == "45.833;6.865;4800.0" }
    }

    @Test
    fun enteringASummitsFenceShowsTheCheckInNotificationAndLeavingDismissesIt() {
        // Downloads the summit's vicinity files and prepares the cell data, so the native query
        // below finds points near the summit.
        RegionDownloader(ProgressNotifier()).updateVicinityFiles(app.repository.getVicinityFiles(summit.latitude, summit.longitude))
        runBlocking { CellCacheManager().prepareData(summit.latitude, summit.longitude, true, GeoResourcesRepository.mapsDir) { } }
        val points = CppBridge.getPotentialCheckinsInTheArea(GeoResourcesRepository.mapsDir, summit.latitude, summit.longitude, summit.altitude)
        // the fences GeofenceCheckIn registers once Play services has removed the previous ones
        GeofenceCheckIn::class.java.getDeclaredMethod("addGeofences", Location::class.java, Array<PeakPoint>::class.java,
            GeofencingClient::class.java, Context::class.java).apply { isAccessible = true }
            .invoke(GeofenceCheckIn, summit, points, LocationServices.getGeofencingClient(app), app)
        // single() fails the test unless exactly one potential check-in lies at the summit.
        val id = points.single().id
        // An enter for the current-location fence and one for an id that is not among the points
        // must both show no notification.
        geofenceBroadcast("currentLocation", Geofence.GEOFENCE_TRANSITION_ENTER)
        geofenceBroadcast("999", Geofence.GEOFENCE_TRANSITION_ENTER)
        assertEquals(0, notifications.size())

        geofenceBroadcast(id, Geofence.GEOFENCE_TRANSITION_ENTER)
        // its title names the summit
        val title = notifications.getNotification(id.toInt())!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        assertTrue(title, points.single().name in title)
        // a tap opens MainActivity with the summit to check in at
        val tap = shadowOf(notifications.getNotification(id.toInt())!!.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The tap intent carries the point as JSON under check_in_opportunity, and it must parse
        // back to the same id.
        assertEquals(id, Gson().fromJson(tap.getStringExtra("check_in_opportunity"), PeakPoint::class.java).id)

        geofenceBroadcast(id, Geofence.GEOFENCE_TRANSITION_EXIT)
        // An exit for the same fence removes that notification.
        assertNull(notifications.getNotification(id.toInt()))
    }
}
