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
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.test.platform.app.InstrumentationRegistry
import app.work.scheduler.UpdateSchedulerWorkerFactory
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
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.workers.UpdateSchedulerWorker

/**
 * The schedule update work from the app's start: enqueued as the older AR screens did (the current app enqueues none),
 * cancelled through UpdateScheduler when MainActivity stops, run by the app's worker factory.
 */
@RunWith(LaunchRunner::class)
class UpdateSchedulerTest {
    companion object {

        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()

    @Before
    fun onWifi() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun worker(location: String?): ListenableWorker {
        // the factory as PeakVisorApplication.onCreate builds it (WorkManager keeps the first test's instance in the process)
        val factory = UpdateSchedulerWorkerFactory(app.scheduleRepository, app.networkService, app.repository)
        val input = Data.Builder().apply { location?.let { putString(UpdateSchedulerWorker.INPUT_LOCATION, it) } }.build()
        return TestListenableWorkerBuilder.from(app, UpdateSchedulerWorker::class.java)
            .setWorkerFactory(factory).setInputData(input).build()
    }

    /** Runs the worker as WorkManager does, with the main looper turning (the network calls post to it). */
    private fun ListenableWorker.run(): ListenableWorker.Result {
        val result = startWork()
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get()
    }

    @Test
    fun scheduledWorkIsCancelledWhenMainActivityStops() {
        val activity = ComposeNodes.startMain()
        val request = OneTimeWorkRequest.Builder(UpdateSchedulerWorker::class.java)
            .addTag("UpdateScheduleWorker").setInitialDelay(1, TimeUnit.HOURS).build()
        val workManager = WorkManager.getInstance(app)
        workManager.beginUniqueWork("UpdateScheduleWorker", ExistingWorkPolicy.REPLACE, request).enqueue().result.get()
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(request.id).get()!!.state)

        // the user leaves the app: Android pauses, then stops MainActivity
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity)

        var state = workManager.getWorkInfoById(request.id).get()!!.state
        val until = System.currentTimeMillis() + 10_000
        while (state != WorkInfo.State.CANCELLED && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            state = workManager.getWorkInfoById(request.id).get()!!.state
        }
        assertEquals(WorkInfo.State.CANCELLED, state)
    }

    @Test
    fun theAppsFactoryBuildsTheWorkerThatAsksTheServerNearTheLocation() {
        assertEquals(ListenableWorker.Result.success(), worker("Location[gps 45.832600,6.865200 hAcc=5]").run())
    }

    @Test
    fun withoutALocationTheWorkFails() {
        assertEquals(ListenableWorker.Result.failure(), worker(null).run())
        assertEquals(ListenableWorker.Result.failure(), worker("no position").run())
    }
}
