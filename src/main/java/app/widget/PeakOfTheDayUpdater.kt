/*
 * Supplies the peak-of-the-day list, keeping it in memory and in a local cache and refreshing it
 * from the network at most once per day. fetchPeakOfTheDay decides whether to call the network. On
 * success it stores the response in the cache, reloads it into memory and refreshes all widgets.
 * On failure it falls back to the cached peaks, refreshes widgets when any exist and schedules a
 * background job to try again. The shared fields hold the last success and attempt times, plus a
 * flag that is cleared while a refresh runs and set again before fetchPeakOfTheDay returns.
 */
package app.widget

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import app.media.Logger as DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache
import tips.routes.peakvisor.widget.UpdateWidgetsJobService
import app.media.DateUtils
import app.media.Logger
import java.util.Locale

object PeakOfTheDayUpdater{
    /**
     * Null until the cache is read or a fetch succeeds; it is then kept for the life of the
     * process.
     */
    private var peaks: Array<PoiResponse>? = null
    private var lastSuccessTime = 0.toLong()
    private var lastAttemptTime = 0.toLong()
    private var updateAllowed = true
    val scope =  CoroutineScope(SupervisorJob() + Dispatchers.Default)
    suspend fun fetchPeakOfTheDay(): Array<PoiResponse>?{
        // The network is called only when the last success was on an earlier day and the last
        // failed attempt is over an hour old. For example, after a failure at 10:00, calls before
        // 11:00 serve memory or cache.
        DebugLog.debug("get peak")
        //first stage- should we update a Cache
        if(DateUtils.instance.isDifferentDay(   lastSuccessTime,  DateUtils.instance.nowSeconds())
            && updateAllowed
             &&  DateUtils.instance.isOlderThanOneHour(lastAttemptTime)) {

            updateAllowed = false
            Logger.info("PeakOfTheDay", "update Peak of the Day")

            try {
                val r = PeakVisorApplication.instance.networkService!!.getPeaks(DateUtils.instance.todayDate(), Locale.getDefault().language)

                // An unsuccessful status or a missing body takes the same fallback path as an
                // exception.
                if (r.body() == null || !r.isSuccessful) {
                    DebugLog.debug("response not success")

                    updateWidgetsFromCache()
                    //postpone update
                    lastAttemptTime =  DateUtils.instance.nowSeconds()
                } else {
                    DebugLog.debug("response success")
                    val peakResponseBody = r.body()!!
                    SummitRegisterImageCache.cachePeaksOfTheDay(peakResponseBody)
                    DebugLog.debug("response success1")
                    peaks = SummitRegisterImageCache.getPeaksOfTheDayFromCache()
                    DebugLog.debug("response success2")
                    //what if they are null?
                    DebugLog.debug("response success3")
                    // Only a success sets this time, so later calls on the same day skip the
                    // network.
                    lastSuccessTime =  DateUtils.instance.nowSeconds()
                    DebugLog.debug("response success4")
                    PeakWidgetUpdater.updateAllWidgets()
                    DebugLog.debug("response success5")
                    PeakVisorApplication.instance.analyticsManager.trackPeakOfTheDayUpdate()

                }
            } catch (ex: Exception) {
                DebugLog.error(ex, "response exception")
                DebugLog.logThrowable(ex)
                //we failed updating widgets from internet... we still should update them if they are stale
                updateWidgetsFromCache()
                //postpone update
                lastAttemptTime =  DateUtils.instance.nowSeconds()
            }
        }else{//just serve data from cache
            DebugLog.debug("updated today")
            // Reads the cache only when memory is empty.
            if(peaks==null)
            peaks = SummitRegisterImageCache.getPeaksOfTheDayFromCache()
        }
        updateAllowed = true
        // Null and empty both come back as null, so callers need check only one case.
        return if(peaks==null || peaks?.isEmpty()==true){
            null
        }else{
            peaks
        }
    }

    private suspend fun updateWidgetsFromCache(){
        if(peaks==null)
            peaks = SummitRegisterImageCache.getPeaksOfTheDayFromCache()
        Logger.info("PeakOfTheDay", "Update widgets of the Day from cache: ${(peaks != null)}")
        if(peaks!=null){
            PeakWidgetUpdater.updateAllWidgets()
        }
        // Scheduled even when no cached peaks exist, so a retry is queued either way.
        scheduleWidgetsUpdate()
    }

    //reachout to external world to update after some time
    private fun scheduleWidgetsUpdate(){
        Logger.info("PeakOfTheDay", "Schedule widgets update")

        val jobScheduler =
            PeakVisorApplication.instance.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
        val componentName = ComponentName(
            PeakVisorApplication.instance,
            UpdateWidgetsJobService::class.java
        )

        // Reusing one fixed job id makes a new schedule replace any pending one instead of adding
        // another.
        val jInf = JobInfo.Builder(2534, componentName).apply {
            // 3 * 60 * 1000 is 180000 ms, so the job runs no sooner than three minutes later, and
            // only while some network is connected.
            setMinimumLatency(3 * 60 * 1000)
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler?.schedule(jInf.build())
    }



}
