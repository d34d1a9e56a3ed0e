package tips.routes.peakvisor.logbook

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.media.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.network.pojo.AffectedCounter
import tips.routes.peakvisor.model.source.network.pojo.BasicCheckInInfo
import tips.routes.peakvisor.model.source.network.pojo.CheckInInfo
import tips.routes.peakvisor.model.source.network.pojo.FeedbackRecord
import tips.routes.peakvisor.model.source.network.pojo.SummitRegisterRecord
import tips.routes.peakvisor.model.source.network.pojo.UserInfo
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem
import tips.routes.peakvisor.model.source.roomdatabase.PoiVisit
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache
import tips.routes.peakvisor.model.source.roomdatabase.TrailEntity
import tips.routes.peakvisor.model.source.roomdatabase.TrailFileKt
import tips.routes.peakvisor.model.source.roomdatabase.updateAchievement
import java.util.Locale

/** A region counter that a check-in just moved, kept for the congratulation dialog. */
class PendingCounter(val poiId: String, val counter: AffectedCounter, val imageData: String)

/**
 * Synchronises the travel logbook with the server: local deletions and new check-ins go up, the
 * server's check-ins, summit register and feedback records, user and achievements are brought in
 * step (syncSuspendLambda). syncState: 0 synchronised, 1 running, 2 failed.
 */
class LogbookSynchronizationService : LifecycleService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The user refresh (mode 3) posts no end state (syncSuspendLambda), so it doesn't mark the sync running
        if (intent?.getIntExtra("sync_mode", 1) != 3) syncState.postValue(1)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Room reads off the main thread: the user is looked up here, not in startSync.
                if (PeakVisorApplication.instance.trailDao.counter == null) {
                    Logger.instance.info(TAG, "no user, no sync")
                    syncState.postValue(0)
                    stopSelf()
                    return@launch
                }
                syncSuspendLambda(intent, this@LogbookSynchronizationService, Ref.BooleanRef())
            } catch (e: Exception) {
                Logger.instance.info(TAG, "sync failed: $e")
                syncState.postValue(2)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "LogbookSynchronizationService"

        @JvmStatic
        val syncState = MutableLiveData(0)

        @JvmStatic
        var pendingCounter: PendingCounter? = null

        /** Starts a sync of the given mode (1 all, 2 trails, 3 user); the service does nothing while no user is signed in. */
        @JvmStatic
        @JvmOverloads
        fun startSync(forced: Boolean = false, mode: Int = 1) {
            val app = PeakVisorApplication.instance
            if (!forced && syncState.value == 1) return
            app.startService(Intent(app, LogbookSynchronizationService::class.java).putExtra("sync_mode", mode))
        }

        @JvmStatic
        @JvmOverloads
        fun start(sendLogbook: Boolean = true, notificationId: Int = 0, isForceRun: Boolean = false) =
            startSync(sendLogbook || isForceRun, if (notificationId == 3) 3 else 1)

        @JvmStatic
        @JvmOverloads
        fun requestSync(force: Boolean = false) = startSync(force)
    }
}

private val language: String get() = Locale.getDefault().language

private val units: String get() = if (PeakVisorApplication.instance.repository.isImperial) "imperial" else "metric"

private fun session(): String? = PeakVisorApplication.instance.trailDao.counter?.sessionId

private fun items(): List<LogbookItem> =
    PeakVisorApplication.instance.trailDao.allVisits.filterIsInstance<LogbookItem>()

/** Check-ins deleted here are deleted on the server (if it has them), then locally. */
suspend fun deleteCheckins(service: LogbookSynchronizationService) {
    val session = session() ?: return
    val api = PeakVisorApplication.instance.networkService
    items().filter { it.isDeleted }.forEach {
        if (it.isSynced) {
            api.deleteCheckIn(session, BasicCheckInInfo(it.poiId, it.timestamp), language)
        }
        PeakVisorApplication.instance.trailDao.updateAchievements(it)
    }
}

/** Sends the check-ins the server has not got yet; true when one was sent. */
suspend fun sendCheckins(service: LogbookSynchronizationService): Boolean {
    val session = session() ?: return false
    val api = PeakVisorApplication.instance.networkService
    val item = items().firstOrNull { !it.isSynced && !it.isDeleted } ?: return false
    val response = api.checkIn(session, CheckInInfo(item.poiId, item.timestamp, item.isSelfClaimed, units), language)
    PeakVisorApplication.instance.trailDao.saveCheckInResponse(item, response)
    val counter = response.affectedCounters?.firstOrNull { it.boundaryId == response.selectedCounter?.id }
        ?: response.affectedCounters?.firstOrNull()
    if (counter != null) {
        LogbookSynchronizationService.pendingCounter =
            PendingCounter(item.poiId, counter, response.selectedCounter?.image?.data ?: "")
    }
    return item.isSynced
}

/** Sync is allowed once a user is signed in. */
fun isSyncAllowed(service: LogbookSynchronizationService): Boolean = session() != null

/** Reads the user's counters (recounted by the server after new check-ins) and keeps them for the travel logbook. */
suspend fun updateCounters(service: LogbookSynchronizationService) {
    val session = session() ?: return
    PeakVisorApplication.instance.networkService.getCounters(session, language).body()?.use { counters.CounterStorage.saveCounters(it.string()) }
}

/** Brings in the server's check-ins; false when they could not be read. */
suspend fun syncCheckins(service: LogbookSynchronizationService): Boolean {
    val session = session() ?: return false
    return try {
        PeakVisorApplication.instance.networkService.getLogbook(session, language).checkins?.forEach {
            PeakVisorApplication.instance.trailDao.insertCheckIn(it)
        }
        true
    } catch (e: Exception) {
        Logger.instance.info("LogbookSynchronizationService", "check-ins not read: $e")
        false
    }
}

private fun imagePart(file: java.io.File) =
    MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaType()))

/** Sends the stored summit register records with their photos; sent records are removed. */
suspend fun sendSummitRegisterRecords(service: LogbookSynchronizationService) {
    val session = session() ?: return
    val api = PeakVisorApplication.instance.networkService
    val dao = PeakVisorApplication.instance.trailDao
    dao.allPoiRecords.filterIsInstance<PoiVisit>().forEach { visit ->
        val images = SummitRegisterImageCache.listSummitRegisterImages(visit.id) ?: emptyArray()
        if (api.sendSummitRegisterRecord(session, SummitRegisterRecord(visit.poiId, visit.time, visit.note, visit.rating, images.size)).isSuccessful) {
            images.forEach { api.sendSummitRegisterRecordImage(session, visit.poiId, visit.time, imagePart(it)) }
            PeakVisorApplication.instance.trailDao.deleteVisitRecord(visit.id)
        }
    }
}

/** Sends the stored feedback records with their photos; sent records are removed. */
suspend fun sendFeedbackRecords(service: LogbookSynchronizationService) {
    val session = session() ?: return
    val api = PeakVisorApplication.instance.networkService
    val dao = PeakVisorApplication.instance.trailDao
    dao.allSummaries.filterIsInstance<TrailEntity>().forEach { record ->
        val images = SummitRegisterImageCache.listFeedbackImages(record.id) ?: emptyArray()
        val id = record.id.toString()
        val response = api.sendFeedbackRecord(session, FeedbackRecord(id, record.timestamp, record.poiId, record.name,
            record.description, record.minElevation, record.maxElevation, record.maxSpeed, images.size))
        images.forEach { api.sendFeedbackRecordImage(session, response.result?.id ?: id, record.timestamp, imagePart(it)) }
        dao.deleteFeedbackRecord(record.id)
    }
}

/**
 * Sends the profile changes made here (name and privacy, photo: UserViewModel marks them), then
 * refreshes the signed-in user and stores the user's achievements.
 */
suspend fun syncUserAndAchievements(service: LogbookSynchronizationService) {
    val session = session() ?: return
    val api = PeakVisorApplication.instance.networkService
    val dao = PeakVisorApplication.instance.trailDao
    val stored = dao.counter ?: return
    if (stored.isChangedData) {
        api.updateUserInfo(session, UserInfo(stored.name ?: "", stored.checkinsVisibility, units))
        stored.isChangedData = false
    }
    val avatar = stored.localAvatar?.let { java.io.File(it) }
    if (stored.isChangedImage && avatar != null && avatar.exists()) {
        api.uploadAvatar(session, MultipartBody.Part.createFormData("avatar", avatar.name, avatar.asRequestBody("image/jpeg".toMediaType())))
        stored.isChangedImage = false
    }
    dao.insertCounter(stored)
    val user = api.getUserInfo(session).user ?: return
    stored.name = user.nickname
    stored.checkinsVisibility = user.checkinsVisibility
    stored.isProMembership = user.proMembership
    stored.isGarminIntegration = user.garminIntegration
    dao.insertCounter(stored)
    user.id?.let { id ->
        api.getAchievements(session, id, language).achievements?.forEach { dao.updateAchievement(it) }
    }
}

/** Writes the altitude section of saved trails whose files lack it. */
suspend fun fillAltitudes(service: LogbookSynchronizationService) {
    PeakVisorApplication.instance.trailDao.allTrails.filter { it.isAltitudesMissing }.forEach {
        try {
            TrailFileKt.updateAltitudes(it)
        } catch (e: Exception) {
            Logger.instance.info("LogbookSynchronizationService", "altitudes not written: $e")
        }
    }
}
