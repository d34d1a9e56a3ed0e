/*
 * Tests UpdateSchedulerWorker, the work that asks the server for schedule updates. Before each
 * test the device is put on a connected Wi-Fi network. The worker() helper builds the worker
 * through the app's own UpdateSchedulerWorkerFactory, and run() completes it by turning the main
 * looper. One test enqueues the unique work with a long delay and checks that stopping
 * MainActivity cancels it. Another gives the AR screen a location, reads the input of the newly
 * enqueued work from WorkManager's database and runs the worker with it. A third checks that a
 * missing or unreadable location makes the worker fail.
 */
package app.work

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.test.platform.app.InstrumentationRegistry
import app.work.scheduler.UpdateSchedulerWorkerFactory
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.arscreen.ArScreenApp
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.workers.UpdateSchedulerWorker

/**
 * The schedule update work from the app's start: the AR screen enqueues it near the device's location, the app's
 * worker factory builds it and it asks the server; UpdateScheduler cancels it when MainActivity stops.
 */
@RunWith(LaunchRunner::class)
class UpdateSchedulerTest {
    /**
     * Server shared by all tests in the class.
     */
    companion object {

        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()

    /**
     * Runs before each test so the worker and the AR screen see a connected network. The subtype
     * is 0 and the network is marked available.
     */
    @Before
    fun onWifi() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    /**
     * Builds the worker directly instead of through WorkManager, so the test can run it
     * synchronously.
     */
    private fun worker(location: String?): ListenableWorker {
        // the factory as PeakVisorApplication.onCreate builds it (WorkManager keeps the first test's instance in the process)
        val factory = UpdateSchedulerWorkerFactory(app.scheduleRepository, app.networkService, app.repository)
        // With a null location the key is left out, so the worker finds no INPUT_LOCATION at all.
        val input = Data.Builder().apply { location?.let { putString(UpdateSchedulerWorker.INPUT_LOCATION, it) } }.build()
        // Passing the factory makes the worker receive the app's schedule repository, network
        // service and geo-resources repository.
        return TestListenableWorkerBuilder.from(app, UpdateSchedulerWorker::class.java)
            .setWorkerFactory(factory).setInputData(input).build()
    }

    /** Runs the worker as WorkManager does, with the main looper turning (the network calls post to it). */
    private fun ListenableWorker.run(): ListenableWorker.Result {
        val result = startWork()
        // The future only completes once the main looper has run the callbacks posted to it, so
        // the loop idles the looper and gives background threads time.
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Returns at once, because the loop above has already waited for the result.
        return result.get()
    }

    @Test
    fun scheduledWorkIsCancelledWhenMainActivityStops() {
        // MainActivity must be running before the work is enqueued, so the test can pause and stop
        // it.
        val activity = ComposeNodes.startMain()
        // The one-hour delay keeps the work ENQUEUED, so it cannot run or finish before the
        // activity stops.
        val request = OneTimeWorkRequest.Builder(UpdateSchedulerWorker::class.java)
            .addTag("UpdateScheduleWorker").setInitialDelay(1, TimeUnit.HOURS).build()
        val workManager = WorkManager.getInstance(app)
        // Uses the same unique name the app uses. Waiting on result makes sure the enqueue is
        // stored before its state is read.
        workManager.beginUniqueWork("UpdateScheduleWorker", ExistingWorkPolicy.REPLACE, request).enqueue().result.get()
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(request.id).get()!!.state)

        // the user leaves the app: Android pauses, then stops MainActivity
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity)

        // Cancellation does not happen at once, so the state is polled every 20 ms for up to 10 s
        // before the assertion.
        var state = workManager.getWorkInfoById(request.id).get()!!.state
        val until = System.currentTimeMillis() + 10_000
        while (state != WorkInfo.State.CANCELLED && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            state = workManager.getWorkInfoById(request.id).get()!!.state
        }
        assertEquals(WorkInfo.State.CANCELLED, state)
    }

    @Test
    fun theArScreenSchedulesTheWorkNearTheDeviceWhichTheAppsFactoryRuns() {
        val ar = ArScreenApp.start()
        // The cast gives access to WorkManager's database, which is needed to read the stored
        // input.
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        fun scheduled() = workManager.getWorkInfosForUniqueWork("UpdateScheduleWorker").get().map { it.id }
        // Ids already enqueued under the name are noted, so only work added after this point
        // counts.
        val before = scheduled()
        // Latitude, longitude and elevation of the device.
        ar.locate(45.8326, 6.8652, 4808.0)
        var id: UUID? = null
        val until = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s, idling the main looper each time so the AR screen's posted steps
        // can enqueue the work.
        while (id == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            id = (scheduled() - before.toSet()).firstOrNull()
        }
        // WorkManager hands it to JobScheduler, whose jobs Robolectric does not run: run with its input as WorkManager would
        val input = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(id!!.toString())!!.input }.get()
        // The location stored by the AR screen has to be accepted by the worker, which then
        // reaches the server.
        assertEquals(ListenableWorker.Result.success(), worker(input.getString(UpdateSchedulerWorker.INPUT_LOCATION)).run())
    }

    @Test
    fun withoutALocationTheWorkFails() {
        // With no location key, the worker fails.
        assertEquals(ListenableWorker.Result.failure(), worker(null).run())
        // A location string that cannot be read as a position also makes the worker fail.
        assertEquals(ListenableWorker.Result.failure(), worker("no position").run())
    }
}
