package app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.content.DialogInterface
import android.net.NetworkInfo
import android.location.Location
import android.widget.TextView
import org.robolectric.shadows.ShadowAlertDialog
import tips.routes.peakvisor.arscreen.ArScreenApp
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import tips.routes.peakvisor.shell.ComposeNodes
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.vicinity.GeoResourcesRepository
import java.io.File
import tallanex.RegionViewModel
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import tips.routes.peakvisor.managers.ProgressNotifier
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.model.source.network.MapsSynchronisationService
import tips.routes.peakvisor.model.source.network.SynchronizationService
import tips.routes.peakvisor.model.source.network.WiFiConnectWorker
import androidx.work.ListenableWorker
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor

/**
 * The offline maps' downloads as the app runs them: SyncController (what the screens call) starts the manifest's
 * services, which Robolectric's ServiceController creates and starts as Android does; the update worker is the
 * one the synchronisation service enqueues with WorkManager.
 */
@RunWith(LaunchRunner::class)
class MapsDownloadTest {
    companion object {

        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun started(): GeoResourcesRepository {
        newProcess(app)
        val repository = app.repository
        waitFor("the repository") { repository.isDataReady }
        ShadowLooper.idleMainLooper()
        return repository
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("waited for $what", condition())
    }

    /** Offline (null), on Wi-Fi, or on mobile data. */
    private fun network(type: Int?) {
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        cm.setActiveNetworkInfo(type?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
        })
    }

    private fun nextService(service: Class<*>): Intent {
        var intent = shadowOf(app).nextStartedService
        while (intent != null && intent.component?.className != service.name) intent = shadowOf(app).nextStartedService
        assertEquals(service.name, intent?.component?.className)
        return intent
    }

    private fun downloadTitle() =
        shadowOf(notifications).getNotification(777)?.extras?.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString()

    /** A region picked for download runs in the foreground service; offline, it ends failed and is reset. */
    @Test
    fun regionDownloadRunsInTheForegroundServiceAndFailsOffline() {
        val repository = started()
        network(null)
        SyncController.requestRegionDownload("tatra")
        assertTrue(repository.getRegion("tatra")!!.isDownloading)

        val service = Robolectric.buildService(MapsSynchronisationService::class.java,
            nextService(MapsSynchronisationService::class.java)).create().startCommand(0, 1).get()
        assertEquals(777, shadowOf(service).lastForegroundNotificationId)
        assertEquals(app.getString(R.string.downloading_resources), downloadTitle())

        waitFor("the failed download") { downloadTitle() == app.getString(R.string.message_download_region_fail) }
        val tatra = repository.getRegion("tatra")!!
        assertFalse(tatra.isDownloading)
        assertFalse(tatra.isDownloaded)
        // the failure notification is shown first, then the service stops itself (on the download's thread)
        waitFor("the service to stop") { shadowOf(service).isStoppedBySelf }
    }

    /**
     * The Cancel action of the download's progress notification (its broadcast to the manifest's
     * NotificationReceiver) stops the service after the first of the region's files; the region is then neither
     * downloaded nor downloading.
     */
    @Test
    fun theProgressNotificationsCancelStopsTheRegionDownload() {
        val repository = started()
        network(ConnectivityManager.TYPE_WIFI)
        val firstProgress = CountDownLatch(1)
        val cancelled = CountDownLatch(1)
        val progress = mutableListOf<Notification>()
        app.downloadMessageHandler.addListener(object : ProgressNotifier.ProgressListener {
            // called on the download's thread after the service's own listener has posted the notification
            override fun onProgress(percent: Int, key: String, name: String, isVicinity: Boolean) {
                if (percent == 0) return
                shadowOf(notifications).getNotification(777)?.let { progress += it }
                firstProgress.countDown()
                cancelled.await(30, TimeUnit.SECONDS)
            }
            override fun onCancelled(key: String?) {}
            override fun onFinished(key: String?) {}
            override fun onError(err: Throwable?, key: String?) {}
        })
        SyncController.requestRegionDownload("alps-west")
        val service = Robolectric.buildService(MapsSynchronisationService::class.java,
            nextService(MapsSynchronisationService::class.java)).create().startCommand(0, 1)
        assertTrue(firstProgress.await(30, TimeUnit.SECONDS))

        progress.single().actions.single().actionIntent.send()
        ShadowLooper.idleMainLooper()
        // the receiver stopped the service: Android destroys it, which ends its download
        assertEquals(MapsSynchronisationService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        service.destroy()
        ShadowLooper.idleMainLooper()
        cancelled.countDown()
        waitFor("the download to end") { !app.downloadRegionManager.isDownloading }
        val region = repository.getRegion("alps-west")!!
        assertFalse(region.isDownloading)
        assertFalse(region.isDownloaded)
    }

    /** The vicinity of a place becomes a region of its own, marked as downloading, and is fetched. */
    @Test
    fun vicinityDownloadAddsAVicinityRegion() {
        val repository = started()
        network(null)
        val before = repository.regions()!!.size
        SyncController.downloadArea(46.5, 7.5, app.downloadRegionManager)
        waitFor("the vicinity region") { repository.regions()!!.any { it.isVicinity } }
        val vicinity = repository.regions()!!.single { it.isVicinity }
        assertEquals(before + 1, repository.regions()!!.size)
        assertTrue(vicinity.cells.isNotEmpty())
        // offline: the download fails and the region is neither downloading nor downloaded
        waitFor("the failed vicinity download") { !vicinity.isDownloading && !app.downloadRegionManager.isDownloading }
        assertFalse(vicinity.isDownloaded)
    }

    /**
     * From the app's start, the AR screen, at a device location whose maps the device lacks, has the panorama
     * manager download the vicinity, a region of its own, into the archives; the panorama is then built from them.
     */
    @Test
    fun aLocationWithoutMapsDownloadsItsVicinity() {
        val repository = started()
        val screen = ArScreenApp.start()
        screen.locate(46.55, 7.95, 2000.0)
        waitFor("the vicinity downloaded") { repository.regions()!!.any { it.isVicinity && it.isDownloaded && !it.isDownloading } }
        val vicinity = repository.regions()!!.single { it.isVicinity }
        assertTrue(vicinity.cells.isNotEmpty())
        assertTrue(File(GeoResourcesRepository.getCacheDirStatic(), "tGDB_cN46E007_v2_fGDB.txt.7z").isFile)
        assertTrue("Jungfrau" in screen.labelNames())
    }

    /** Off the suggested regions, as the regions map selects a point: Triglav's custom region downloads its cell. */
    @Test
    fun theCustomRegionAroundTriglavDownloadsTheCellThatHoldsIt() {
        val repository = started()
        network(ConnectivityManager.TYPE_WIFI)
        val vm = RegionViewModel()
        vm.loadExistingRegions()
        vm.requestRegionAtPoint(46.3783, 13.8369, 9f)
        waitFor("a custom region") { vm.selectedPolygonData.value?.id?.startsWith("customRegion") == true }
        val id = vm.selectedPolygonData.value!!.id
        vm.refreshSelectedPolygon(id)
        val service = Robolectric.buildService(MapsSynchronisationService::class.java,
            nextService(MapsSynchronisationService::class.java)).create().startCommand(0, 1)
        waitFor("the region downloaded") { repository.getRegion(id)!!.isDownloaded && !app.downloadRegionManager.isDownloading }
        assertTrue(File(GeoResourcesRepository.getCacheDirStatic(), "tDEM_cN46E013_v3_fM2SEP.edem.7z").isFile)
        service.destroy()
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(vm)
    }

    /**
     * On mobile data with Wi-Fi only downloads: the AR screen's vicinity download asks for Wi-Fi; its Settings opens
     * the download settings (their Wi-Fi only switch), whose close closes them.
     */
    @Test
    fun onMobileDataTheArScreenAsksForWifiAndItsSettingsOpenTheDownloadSettings() {
        val repository = started()
        val screen = ArScreenApp.start()
        repository.wifiOnlyLiveData.value = true
        network(ConnectivityManager.TYPE_MOBILE)
        screen.locate(46.55, 7.95, 2000.0)
        waitFor("the Wi-Fi dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.wifi_connection_unavailable_dialog), shadowOf(dialog).message)
        val wifiOnly = app.getString(R.string.download_settings_wifi_only_description)
        assertFalse(wifiOnly in ComposeNodes.texts())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(ComposeNodes.texts().toString(), wifiOnly in ComposeNodes.texts())
        ComposeNodes.click(app.getString(R.string.close), last = true)
        assertFalse(wifiOnly in ComposeNodes.texts())
    }

    /** With Wi-Fi only set, an update asked for on mobile data waits for the Wi-Fi worker, which resumes it. */
    @Test
    fun updatesOnMobileDataWaitForTheWifiWorker() {
        val repository = started()
        repository.wifiOnlyLiveData.value = true
        network(ConnectivityManager.TYPE_MOBILE)
        SyncController.synchronize()
        val sync = Robolectric.buildService(SynchronizationService::class.java,
            nextService(SynchronizationService::class.java)).create().startCommand(0, 1)

        val workManager = WorkManager.getInstance(app)
        waitFor("the Wi-Fi worker") {
            workManager.getWorkInfosForUniqueWork("watch_wifi").get().any { it.state == WorkInfo.State.ENQUEUED }
        }

        // the service stopped itself to wait; Android then destroys it
        waitFor("the service to stop") { shadowOf(sync.get()).isStoppedBySelf }
        sync.destroy()

        // the worker as WorkManager runs it once the constraint (an unmetered network) is met
        assertEquals(ListenableWorker.Result.retry(), worker().doWork())
        network(ConnectivityManager.TYPE_WIFI)
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        nextService(SynchronizationService::class.java)
    }

    /**
     * From the app's start, with maps on the device, the update check (what a finished maps download starts)
     * finds a downloaded region's missing cell; MainActivity offers the update, and its Download runs the
     * synchronisation, which fetches the cell into the archives and then removes the archives no region needs.
     */
    @Test
    fun mainActivityOffersTheUpdatesAndDownloadsThem() {
        val repository = started()
        network(ConnectivityManager.TYPE_WIFI)
        File(GeoResourcesRepository.mapsDir, "tDEM_cN49E019_v2.hdem").writeText("decoded")
        val unused = File(GeoResourcesRepository.getCacheDirStatic(), "tDEM_cN10E010_v1_fM2SEP.edem.7z").apply { writeText("cell") }
        repository.setTutorialShown(false)
        repository.markRegionDownloaded("tatra")
        val missing = repository.estimateDownloadSize()
        assertEquals(listOf("tDEM_cN49E019_v2_fM2SEP.edem.7z"), missing)
        SyncController.lastProgress = null
        MapUpdatesManager.updatesAvailableEvent.value?.getContentIfNotHandled()
        val activity = ComposeNodes.startMain()

        SyncController.startSynchronization()
        val check = Robolectric.buildService(SynchronizationService::class.java,
            nextService(SynchronizationService::class.java)).create().startCommand(0, 1)
        waitFor("the update offered") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.map_updates_available), offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        waitFor("the check to stop") { shadowOf(check.get()).isStoppedBySelf }
        check.destroy()

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val download = Robolectric.buildService(SynchronizationService::class.java,
            nextService(SynchronizationService::class.java)).create().startCommand(0, 1)
        waitFor("the update downloaded") { shadowOf(download.get()).isStoppedBySelf }
        assertTrue(File(GeoResourcesRepository.getCacheDirStatic(), missing.single()).isFile)
        waitFor("the unused archive removed") { !unused.exists() }
        assertFalse(repository.isFirstLaunch)
        download.destroy()
        activity.finish()
    }

    private fun worker(): WiFiConnectWorker {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> done() }, { _, _, _ -> done() })
        return WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(app, WiFiConnectWorker::class.java.name, params) as WiFiConnectWorker
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    /** Freeing storage deletes only the kind of cells asked for. */
    @Test
    fun freeingStorageDeletesOneKindOfCells() = runBlocking {
        started()
        val dir = File(GeoResourcesRepository.getCacheDirStatic())
        val names = listOf("tHDDEM_cN46E007_v1.hdem.7z", "tSAT_cN46E007_v1.heic.7z", "tTEX_cN46E007_v1.bin.7z",
            "tTRL_cN46E007_v1.txt.7z", "tDEM_cN46E007_v3_fM2SEP.edem.7z")
        for (name in names) File(dir, name).writeText("cell")
        SyncController.loadData()
        SyncController.migrateData()
        assertEquals(names.drop(2).toSet(), dir.list()!!.filter { it in names }.toSet())
        SyncController.verifyData()
        SyncController.cleanupData()
        assertEquals(setOf(names.last()), dir.list()!!.filter { it in names }.toSet())
    }
}

/**
 * Each test is a new process for the app, but the sandbox keeps objects between tests: SyncController gets the
 * state a new process gives it (this Application's repository, no actualisation running), and so does the maps
 * service's process-wide flag (no download running).
 */
internal fun newProcess(app: PeakVisorApplication) {
    val store = SyncController::class.java.getDeclaredField("offlineStore")
    val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
    val unsafe = unsafeField.get(null) as sun.misc.Unsafe
    unsafe.putObject(unsafe.staticFieldBase(store), unsafe.staticFieldOffset(store), app.repository)
    SyncController::class.java.getDeclaredField("isSyncing").apply { isAccessible = true }.setBoolean(SyncController, false)
    MapsSynchronisationService::class.java.getDeclaredField("downloading").apply { isAccessible = true }.setBoolean(null, false)
}
