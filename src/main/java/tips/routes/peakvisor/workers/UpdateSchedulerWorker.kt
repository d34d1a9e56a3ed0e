package tips.routes.peakvisor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.media.Logger
import app.vicinity.GeoResourcesRepository
import app.vicinity.SummitRegistry
import java.io.IOException
import java.util.Locale
import tips.routes.peakvisor.model.source.network.NetworkService

/**
 * The "UpdateScheduleWorker" work: asks the server for the ski schedule near the location handed in
 * as "UpdateScheduleWorkerInputLocation" (a location's string form, whose first "lat,lng" pair is read).
 * Built by UpdateSchedulerWorkerFactory, which hands in its three dependencies.
 */
class UpdateSchedulerWorker(
    private val scheduleRepository: SummitRegistry,
    private val networkService: NetworkService,
    private val repository: GeoResourcesRepository,
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val location = inputData.getString(INPUT_LOCATION) ?: return Result.failure()
        val match = COORDINATES.find(location) ?: return Result.failure()
        val latitude = match.groupValues[1].toDouble()
        val longitude = match.groupValues[2].toDouble()
        Logger.info(TAG, "schedule update near $latitude,$longitude")
        val response = try {
            networkService.getSchedule(latitude, longitude, RADIUS_KM, Locale.getDefault().language)
        } catch (e: IOException) {
            Logger.infoWithThrowable(TAG, e, "schedule request failed")
            return Result.retry()
        }
        return if (response.isSuccessful) Result.success() else Result.failure()
    }

    companion object {
        const val INPUT_LOCATION = "UpdateScheduleWorkerInputLocation"
        private const val TAG = "UpdateScheduleWorker"
        private const val RADIUS_KM = 50.0
        private val COORDINATES = Regex("(-?\\d+(?:\\.\\d+)?),\\s*(-?\\d+(?:\\.\\d+)?)")
    }
}
