package tips.routes.peakvisor.widget

import android.app.job.JobParameters
import android.app.job.JobService
import app.widget.PeakWidgetUpdater

/**
 * The job PeakOfTheDayUpdater schedules after a failed fetch: it asks every placed widget to
 * update again, which fetches the peaks of the day anew.
 */
class UpdateWidgetsJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        PeakWidgetUpdater.updateAllWidgets()
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false
}
