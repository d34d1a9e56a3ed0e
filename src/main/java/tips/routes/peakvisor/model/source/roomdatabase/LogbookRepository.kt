package tips.routes.peakvisor.model.source.roomdatabase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import tips.routes.peakvisor.model.source.network.pojo.PoiListResponse
import tips.routes.peakvisor.model.source.network.pojo.Achievement
import tracking.Gpx
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The app's logbook and trail store (PeakVisorApplication.trailDao): PeakvisorDao plus the
 * members its Kotlin callers use.
 */
interface LogbookRepository : PeakvisorDao {
    override fun getCounter(): UserEntity?

    override fun getUser(): UserEntity?

    override fun getSyncState(): SyncState

    override fun getCurrentTrail(): Trail

    override fun getLatestTrail(): Trail?

    /** The trail being recorded, if any. */
    fun currentTrail(): Trail? = latestTrail

    override fun findTrailById(id: Long): Trail?

    override fun findTrailByPoiId(poiId: String): Trail?

    override fun getAllTrails(): List<Trail>

    override fun getPendingIds(): List<Trail>

    override fun getAllStats(): List<PurchaseRecord>

    fun getCurrentUser(): UserEntity? = getCounter()

    fun getUserLiveData(): LiveData<UserEntity?>

    /** The user's achievements (challenges) with their check-ins: the profile's summary. */
    @Suppress("UNCHECKED_CAST")
    fun observeCheckIns(): LiveData<List<AchievementWithCheckIns>> = observeCompleted() as LiveData<List<AchievementWithCheckIns>>

    /** Inserts (id 0) or updates the trail row; updateFile rewrites the trail file's metadata. */
    fun saveTrail(trail: Trail, notify: Boolean = true, updateFile: Boolean = true)

    fun updateTrail(trail: Trail, writeFile: Boolean = false) = saveTrail(trail, false, writeFile)

    fun insertTrailEntity(trail: Trail): Long

    fun deleteTrail(trail: Trail)

    fun deleteTrail(id: Long) = deleteTrailById(id)

    fun activeTrail(): LiveData<Trail?>

    fun getCurrentTrailLiveData(): LiveData<Trail?> = activeTrail()

    override fun observeTrailsList(): LiveData<List<Trail>>

    fun saveSyncState(syncState: SyncState)

    fun deletePurchase(record: PurchaseRecord)

    /** Removes a summit register record once it is sent. */
    fun deleteVisitRecord(id: Long)

    /** Removes a feedback record once it is sent. */
    fun deleteFeedbackRecord(id: Long)

    fun getPurchaseRecordsLiveData(): LiveData<List<PurchaseRecord>>

    fun getPurchaseRecordLiveData(sku: String): LiveData<PurchaseRecord?> =
        getPurchaseRecordsLiveData().map { list -> list.find { it.sku == sku } }

    fun getPoiWithCounters(poiId: String): PoiWithCounters? = findStatsByPoiId(poiId)

    fun getCheckins(poiId: String): List<LogbookItem>

    fun getLogbookItems(): List<LogbookItemWithPoi>

    fun getCheckinCountForType(type: String): Int = getCountByPoiId(type) ?: 0

    fun getHighestCheckedInElevation(poiId: String): Double?

    fun getHighestCheckedInProminence(poiId: String): Int? = getIdByPoiId(poiId)

    fun insertEntry(poiId: String?, name: String?, message: String?, latitude: Double?, longitude: Double?, elevation: Double?, timestamp: Long): Long? =
        insertTrailSummary(poiId, name, message, latitude, longitude, elevation, timestamp)
}

// PeakvisorDao's suspend members (declared with the Java name of Continuation), callable from Kotlin in
// their suspend form.
suspend fun PeakvisorDao.insertTrailDetails(sessionId: String?, displayName: String?, email: String?, avatar: String?, proMembership: Boolean?, checkinsVisibility: String?, garminIntegration: Boolean?, id: String?): UserEntity =
    suspendCoroutineUninterceptedOrReturn { insertTrailDetails(sessionId, displayName, email, avatar, proMembership, checkinsVisibility, garminIntegration, id, it as rb.Continuation<*>) }

suspend fun PeakvisorDao.loadAll(): Unit = suspendCoroutineUninterceptedOrReturn { sync(it as rb.Continuation<*>) }

suspend fun PeakvisorDao.fetchTrailPage(gpx: Gpx): Long? = suspendCoroutineUninterceptedOrReturn { fetchTrailPage(gpx, it as rb.Continuation<*>) }

suspend fun PeakvisorDao.updateAchievement(achievement: Achievement, response: PoiListResponse? = null): Long =
    suspendCoroutineUninterceptedOrReturn { updateAchievement(achievement, response, it as rb.Continuation<*>) }
