package tips.routes.peakvisor.shell

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import app.network.NotificationHelper
import app.vicinity.GeoResourcesRepository
import app.viewmodel.SharedViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.TrailUploadHandler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ar.ArScreenState
import tips.routes.peakvisor.arscreen.ArScreenApp
import tips.routes.peakvisor.profile.ProfileApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import android.net.ConnectivityManager
import android.net.NetworkInfo
import tips.routes.peakvisor.R

/**
 * What MainActivity receives: a check-in notification's point opens in the info panel to check in; a widget's
 * point opens in the info panel, its extra taken off the intent once handled; a shared photo, an opened GPX file and
 * the app's links.
 */
@RunWith(LaunchRunner::class)
class MainActivityIntentsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    /**
     * The check-in notification's tap: its intent, as NotificationHelper builds it for the summit near the device (the
     * point GeofenceCheckIn hands it), opens that point in the info panel, with its name and Check in.
     */
    @Test
    fun theCheckInNotificationOpensItsPointToCheckIn() {
        val started = ArScreenApp.start()
        started.locate(46.5762, 8.0053, 3900.0)
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR, 46.5762, 8.0053)
        val app = PeakVisorApplication.instance
        val summit = CppBridge.getPotentialCheckinsInTheArea(GeoResourcesRepository.mapsDir, 46.5762, 8.0053, 3900.0).single()
        val notifications = app.getSystemService(NotificationManager::class.java)
        NotificationHelper.showCheckInNotification(summit, app, notifications, 4)
        started.activity.receive(shadowOf(shadowOf(notifications).getNotification(4).contentIntent).savedIntent)
        idleUntil("the Eiger's panel") { ComposeNodes.texts().containsAll(listOf("Eiger", "Check in")) }
    }

    /**
     * A peak widget's point: the widget's intent (no single-top flag, unlike the check-in notification's) starts
     * MainActivity with the POI in Gson's form; the AR screen opens it in the full info panel, with its name from the
     * server, and the extra is taken off the intent once handled.
     */
    @Test
    fun aWidgetsPointOpensInTheInfoPanel() {
        // the full panel's endless animations would keep the main looper busy for ever (as in appLinksOpenTheirPlace)
        android.provider.Settings.Global.putFloat(PeakVisorApplication.instance.contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val point = Intent().putExtra("poi", "{\"id\":\"3\",\"name\":\"Monte Rosa\"}") // a peak of the day
        val shared = ViewModelProvider(ProfileApp.start(point))[SharedViewModel::class.java]
        idleUntil("the point opens") { shared.infoPanel.peakId.value == "3" }
        idleUntil("its name") { shared.infoPanel.name.value == "Monte Rosa" }
        assertFalse(point.hasExtra("poi"))
    }

    /**
     * A photo shared to the app: Android starts MainActivity with the share (its launch mode is the standard one), and
     * the AR screen opens at the photo's place, read from its EXIF, with the photo.
     */
    @Test
    fun aPhotoSharedToTheAppOpensTheArScreenAtItsPlace() {
        ArScreenApp.onWifi()
        val photo = File(PeakVisorApplication.instance.cacheDir, "summit.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(photo.path).apply { setLatLong(45.9763, 7.6586); saveAttributes() }
        val arScreen = ArScreenApp.of(ProfileApp.start(
            Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))))
        arScreen.waitForPlace(ArScreenState.STATE_EXPLORING_AR, 45.9763, 7.6586)
        // the photo the screen shows (its state, read as the screen reads it)
        assertEquals(Uri.fromFile(photo), (arScreen.vm.javaClass.getMethod("getImageStatus").invoke(arScreen.vm) as MutableState<*>).value)
    }

    /** An opened GPX file becomes a trail, which opens. */
    @Test
    fun anOpenedGpxFileOpensItsTrail() {
        val activity = ComposeNodes.startMain()
        val gpx = File(activity.cacheDir, "lac-blanc.gpx")
        gpx.writeText("""<?xml version="1.0" encoding="UTF-8"?>
            <gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1">
              <trk><name>Lac Blanc</name><trkseg>
                <trkpt lat="45.9790" lon="6.8890"><ele>1980</ele></trkpt>
                <trkpt lat="45.9830" lon="6.8870"><ele>2352</ele></trkpt>
              </trkseg></trk>
            </gpx>""")
        activity.receive(Intent(Intent.ACTION_VIEW, Uri.fromFile(gpx)))
        idleUntil("the imported trail opens") { activity.trailIdState.value != null }
        val trail = runBlocking(Dispatchers.IO) { PeakVisorApplication.instance.trailDao.findTrailById(activity.trailIdState.value!!) }
        assertEquals("Lac Blanc", trail?.trailName)

        // a file that holds no track is refused with a message, and the open trail stays
        val notes = File(activity.cacheDir, "notes.gpx")
        notes.writeText("shopping list")
        activity.receive(Intent(Intent.ACTION_VIEW, Uri.fromFile(notes)))
        idleUntil("the file is refused") { ShadowToast.getTextOfLatestToast() == "Can't import the file" }
        assertEquals(trail!!.trailId, activity.trailIdState.value)
    }

    /** The app's links open the place they name in the full info panel; ?poi= goes before ?peak=. */
    @Test
    fun appLinksOpenTheirPlace() {
        val activity = ComposeNodes.startMain()
        // Animations off, as on a test device: the full panel's endless ones (the check-in pulse,
        // the loading spinner) would otherwise keep the main looper busy for ever.
        android.provider.Settings.Global.putFloat(activity.contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val panel = ViewModelProvider(activity)[SharedViewModel::class.java].infoPanel
        activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?peak=peak-3")))
        idleUntil("the peak opens") { panel.peakId.value == "peak-3" }
        assertEquals(1, panel.entityType.value)
        assertTrue(ViewModelProvider(activity)[SharedViewModel::class.java].fullInfoPanelVisible.value)

        activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?poi=poi-9&peak=peak-3")))
        idleUntil("the point opens") { panel.peakId.value == "poi-9" }
        assertEquals(0, panel.entityType.value)
    }

    /** A point a link opens on a device with a fix (the AR screen's): the panel shows its distance from the device. */
    @Test
    fun aLinkedPointShowsItsDistanceFromTheDevice() {
        android.provider.Settings.Global.putFloat(PeakVisorApplication.instance.contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val started = ArScreenApp.start()
        started.locate(45.80, 6.80, 1000.0)
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR, 45.80, 6.80)
        val panel = ViewModelProvider(started.activity)[SharedViewModel::class.java].infoPanel
        started.activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?peak=1")))
        idleUntil("Mont Blanc opens") { panel.name.value == "Mont Blanc" }
        idleUntil("its distance shown: " + ComposeNodes.texts()) { panel.distance.value.isNotEmpty() && ComposeNodes.texts().any { panel.distance.value in it } }
    }

    /**
     * A trail's link, as TrailUploadHandler shares it (the trail uploaded, then its ?routeId= link), opens on another
     * phone: MainActivity downloads the trail the link names, imports it and opens it.
     */
    @Test
    fun aSharedTrailLinkOpensTheTrail() {
        val activity = ComposeNodes.startMain()
        val uploading = mutableStateOf<Boolean?>(null)
        TrailUploadHandler(uploading, activity).onUploadRequested("""<gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1">
              <trk><name>Aiguillette des Houches</name><trkseg>
                <trkpt lat="45.9420" lon="6.8050"><ele>1900</ele></trkpt>
                <trkpt lat="45.9460" lon="6.8010"><ele>2285</ele></trkpt>
              </trkseg></trk></gpx>""", "houches.gpx")
        idleUntil("the trail's link is shared") { uploading.value == false && shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.contains("?routeId="))

        // offline, the link only says so
        val connectivity = PeakVisorApplication.instance.getSystemService(ConnectivityManager::class.java)!!
        @Suppress("DEPRECATION") val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.trailIdState.value)
        shadowOf(connectivity).setActiveNetworkInfo(online)

        activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        idleUntil("the linked trail opens") { activity.trailIdState.value != null }
        val trail = runBlocking(Dispatchers.IO) { PeakVisorApplication.instance.trailDao.findTrailById(activity.trailIdState.value!!) }
        assertEquals("Aiguillette des Houches", trail?.trailName)
        // MainActivity shows the opened trail's details popup: closed here, so that nothing it loads reaches Compose
        // after this test (a state written from a LiveData post between tests stalled the next tests' Compose)
        activity.trailIdState.value = null
        ComposeNodes.idle()
    }
}
