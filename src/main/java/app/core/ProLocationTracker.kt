/*
 * Keeps two pieces of UI state: whether Pro is locked, taken from the stored purchase records, and
 * whether the device has moved away from a daily anchor while the main screen is open. Main-screen
 * time per day is accumulated in the stored sync state: onMainScreenOpened resets it on a new day
 * and stamps lastOpenTime, and onMainScreenClosed adds the elapsed seconds. After more than
 * MIN_DURATION_SECONDS, updateAnchor stores one accurate fix per day as the anchor and compares
 * later fixes with it through checkAnchorDistance. Callers keep mainScreenOpen current, since each
 * public suspend method reads it first.
 */
package app.core

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.media.Logger as EventLog
import app.media.DateUtils
import app.media.EarthDistance
import app.media.Logger
import app.viewmodel.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import tips.routes.peakvisor.PeakVisorApplication

class ProLocationTracker {
    /**
     * Base distance allowed from the anchor; checkAnchorDistance adds the fix's accuracy to it.
     */
    private val MAX_DISTANCE = 200
    /**
     * Seconds of main-screen time per day needed before an anchor may be set; accumulation stops
     * once updatedAt reaches it.
     */
    private val MIN_DURATION_SECONDS = 60
    private val MIN_COUNT = 10
    private var lastLocation: Location? = null
    /**
     * Fixes whose accuracy is 30 or more are not counted and cannot become the anchor.
     */
    private val ACCURACY_THRESHOLD = 30

    /**
     * Epoch milliseconds at which the current open period started counting; 0 means no period is
     * being counted.
     */
    var lastOpenTime = 0L
    private val UPDATE_INTERVAL = 1000L
    private val TAG = "SummitProManager"


    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Maps the record lookup to true when no record exists, so true means locked.
     */
    val annualProLiveData = PeakVisorApplication.instance.trailDao.getPurchaseRecordLiveData("test_annual").map {
        null == it
    }
    val lifetimeProLiveData = PeakVisorApplication.instance.trailDao.getPurchaseRecordLiveData("lifetime_pro").map {
        null == it
    }

    private val purchaseLiveData = PeakVisorApplication.instance.trailDao.getPurchaseRecordsLiveData()

    /**
     * True while neither the annual nor the lifetime Pro purchase is recorded (both LiveDatas above
     * are true without their record); the screens behind Pro open the unlock flow instead. Locked
     * until the records say otherwise.
     */
    val proLocked = mutableStateOf(true)

    /**
     * Each callback recomputes proLocked from the latest value of both, so Pro unlocks when either
     * record exists. observeForever must be called on the main thread, and these observers are
     * never removed.
     */
    init {
        var annualLocked = true
        var lifetimeLocked = true
        annualProLiveData.observeForever {
            annualLocked = it
            proLocked.value = annualLocked && lifetimeLocked
        }
        lifetimeProLiveData.observeForever {
            lifetimeLocked = it
            proLocked.value = annualLocked && lifetimeLocked
        }
    }

    /**
     * Starts at 11, already above MIN_COUNT of 10, so the first fix under the accuracy threshold
     * can set the anchor.
     */
    private var locationCount = 11

    val awayFromAnchor = mutableStateOf<Boolean>(false)

    val mainScreenOpen = MutableLiveData<Boolean>().apply { value = false }
    suspend fun onMainScreenClosed() {
        if (mainScreenOpen.value == false)
            return

        // Example: lastOpenTime of 10,000 ms and a current time of 55,000 ms give remDuration 45.
        // With updatedAt at 20, the stored value becomes 65, and later closes add nothing more
        // that day.
        val currentTime = System.currentTimeMillis()
        val remDuration = (currentTime-lastOpenTime)/1000
        Logger.instance.info(TAG, "main screen closed $remDuration")

        if (lastOpenTime != 0L) {
            val syncState = PeakVisorApplication.instance.trailDao.getSyncState()
            if (syncState.updatedAt < MIN_DURATION_SECONDS) {
                syncState.updatedAt = syncState.updatedAt + remDuration
                PeakVisorApplication.instance.trailDao.saveSyncState(syncState)
            }
            lastOpenTime = 0L
        }
        // The fix kept by onNewLocation gets another chance to become the anchor now that the
        // added seconds may have crossed the threshold.
        lastLocation?.let {
            updateAnchor(it)
        }

    }

    suspend fun onMainScreenOpened() {
        withContext(Dispatchers.Default) {
            Logger.instance.info(TAG, "main screen opened")
            if (mainScreenOpen.value == false) return@withContext
            val syncState = PeakVisorApplication.instance.trailDao.getSyncState()

            val currentDate = DateUtils.instance.nowSeconds()
            val lastCheckInDate = syncState.lastCheckIn
            if (lastCheckInDate == null || DateUtils.instance.isDifferentDay(currentDate, lastCheckInDate)) {
                syncState.updatedAt = 0L
                syncState.lastCheckIn = DateUtils.instance.nowSeconds()

                PeakVisorApplication.instance.trailDao.saveSyncState(syncState)
            }

            // Stamps only while below the threshold and not already counting, so a repeated open
            // keeps the earlier start.
            if (syncState.updatedAt < MIN_DURATION_SECONDS && lastOpenTime == 0L) {
                lastOpenTime = System.currentTimeMillis()
            }
        }
    }


    private suspend fun checkAnchorDistance(location: Location) {
        Logger.instance.info(TAG, "Recalculate awayFromAnchor")
        val syncState = PeakVisorApplication.instance.trailDao.getSyncState()
        val anchor = syncState.filter
        if (mainScreenOpen.value == true && anchor != null) {
            val distance = EarthDistance.INSTANCE.distanceBetween(
                anchor.latitude,
                anchor.longitude,
                anchor.altitude,
                location.latitude,
                location.longitude,
                location.altitude,
            )
            // Example: accuracy 15 gives a limit of 215; a distance of 230 sets awayFromAnchor to
            // true, while 210 sets it to false.
            if (distance > MAX_DISTANCE + location.accuracy) {
                Logger.instance.info(TAG, "location is to far from anchor point")
                awayFromAnchor.value = true
            } else
                awayFromAnchor.value = false
        } else
            awayFromAnchor.value = false
    }

    /**
     * Returns early when there is no check-in, when the check-in is from a different day, or when
     * updatedAt is 60 or below. trailId holds the seconds at which the anchor was set. If it is
     * missing or from another day, an accurate fix arriving after enough counted fixes becomes the
     * anchor; otherwise the fix is checked against the existing anchor.
     */
    private suspend fun updateAnchor(location: Location) {
        val syncState = PeakVisorApplication.instance.trailDao.getSyncState()
        val currentTime = DateUtils.instance.nowSeconds()
        val lastCheckInDate = syncState.lastCheckIn ?: return

        if (DateUtils.instance.isDifferentDay(
                currentTime, lastCheckInDate)
            || syncState.updatedAt <= MIN_DURATION_SECONDS) {
            return
        }

        val anchorDate = syncState.trailId

        if (anchorDate == null || DateUtils.instance.isDifferentDay(currentTime, anchorDate)) {
            if (location.accuracy < ACCURACY_THRESHOLD && locationCount > MIN_COUNT) {
                Logger.instance.info(TAG, "set anchor")
                EventLog.instance.info("set anchor to $location")
                val anchor = GeoPoint(
                    location.latitude,
                    location.longitude,
                    location.altitude
                )
                syncState.filter = anchor
                syncState.trailId = currentTime
                PeakVisorApplication.instance.trailDao.saveSyncState(syncState)
            }
        } else  //there is valid anchor
            checkAnchorDistance(location)
    }

    suspend fun onNewLocation(location: Location) {
        withContext(Dispatchers.Default) {
            Logger.instance.info(TAG, "process new location ${locationCount}")
            if (mainScreenOpen.value == false) {
                awayFromAnchor.value = false
                return@withContext
            }


            val syncState = PeakVisorApplication.instance.trailDao.getSyncState()
            val currentDate = DateUtils.instance.nowSeconds()
            var anchorDate = syncState.trailId

            // Only accurate fixes are counted, and lastLocation is kept only while today has no
            // anchor, so onMainScreenClosed can set one from it. updateAnchor still runs for every
            // fix.
            if (location.accuracy < ACCURACY_THRESHOLD) {

                locationCount++
                if (locationCount > MIN_COUNT) {
                    //first set anchor for the day
                    if (anchorDate != null) {
                        if (DateUtils.instance.isDifferentDay(currentDate, anchorDate))
                            lastLocation = location
                    } else {
                        lastLocation = location
                    }
                }
            }
            updateAnchor(location)
        }
    }

}
