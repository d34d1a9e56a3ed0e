/*
 * Implements the logbook and trail store on a LogbookDatabase. Most calls forward to one of three
 * DAOs: MainDao for check-ins, users, achievements, purchases, sync state and records, TrailDao
 * for trails and PinDao for bookmarks. A few go to LogbookDatabase helpers instead. Trail writes
 * also keep the trail's file in step through TrailFileKt, with files under
 * GeoResourcesRepository.countersCacheDir. Members taking an rb.Continuation run their body as a
 * suspend block through suspended, which lets the extensions beside LogbookRepository call them as
 * plain suspend functions.
 */
package tips.routes.peakvisor.model.source.roomdatabase

import androidx.lifecycle.LiveData
import app.media.Logger
import app.peaks.PeakMarker
import app.trails.TrailDetailsStore
import app.vicinity.GeoResourcesRepository
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.Continuation
import rb.Continuation as DaoContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tips.routes.peakvisor.model.source.network.pojo.Achievement
import tips.routes.peakvisor.model.source.network.pojo.CheckIn
import tips.routes.peakvisor.model.source.network.pojo.CheckInResponse
import tips.routes.peakvisor.model.source.network.pojo.PoiListResponse
import tracking.Gpx
import tracking.PointList
import tracking.RouteSnapshot
import tracking.TrailSummary

/** PeakvisorDao over the app's LogbookDatabase (its MainDao, TrailDao and PinDao). */
class LogbookRepositoryImpl(private val database: LogbookDatabase) : LogbookRepository {
    /**
     * Getters rather than stored fields: every use asks the database again for its DAO, so only
     * the database reference is kept.
     */
    private val dao: MainDao get() = database.dao
    private val trails: TrailDao get() = database.trailDao
    private val pins: PinDao get() = database.pinDao

    /**
     * Runs block straight on the caller's continuation with no dispatch. A block that finishes at
     * once has its result returned here; one that suspends returns the suspension marker and later
     * resumes that continuation with its result. The unchecked cast only fixes the static type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> suspended(continuation: DaoContinuation<*>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

    // User

    override fun getCounter(): UserEntity? = dao.user

    override fun getUser(): UserEntity? = dao.user

    override fun insertUser(user: UserEntity) = dao.insertUser(user)

    override fun insertCounter(user: UserEntity) = dao.insertUser(user)

    override fun observeUser(): LiveData<UserEntity?> = getUserLiveData()

    /**
     * The LiveData is built over the table name User with a block that reads dao.user, so its
     * value is whatever that read gives, null included.
     */
    override fun getUserLiveData(): LiveData<UserEntity?> = database.l().createLiveData(arrayOf("User"), false) { dao.user }

    /**
     * The extension in LogbookRepository passes sessionId, displayName, email, avatar,
     * proMembership, checkinsVisibility, garminIntegration and id into these eight positions. They
     * reach createSession unchanged and in that order.
     */
    override fun insertTrailDetails(uuid: String?, originalId: String?, trailName: String?, type: String?, active: Boolean?, pointsFile: String?, visible: Boolean?, samplesFile: String?, continuation: DaoContinuation<*>): Any? =
        suspended(continuation) {
            // uuid!! throws NullPointerException when the first argument is null, so a session id
            // is required.
            database.createSession(uuid!!, originalId, trailName, type, active, pointsFile, visible, samplesFile)
        }

    // Trails

    override fun saveTrail(trail: Trail, notify: Boolean, updateFile: Boolean) {
        // A trailId of 0 marks a trail with no row yet. The insert's result is written back, so
        // callers such as insertTrailEntity can read the new id from the trail.
        if (trail.trailId == 0L) {
            trail.trailId = trails.insertTrailWithId(trail)
        } else {
            trails.updateTrail(trail)
        }
        // The metadata rewrite needs a samples file name. A failure there is logged and swallowed,
        // so the row stays saved even when the file is not updated.
        if (updateFile && !trail.samplesFile.isNullOrEmpty()) {
            try {
                TrailFileKt.updateMetadata(trail)
            } catch (e: Exception) {
                Logger.instance.info(TAG, "trail file not updated: $e")
            }
        }
    }

    override fun updateTrail(trail: Trail, firstOption: Boolean, secondOption: Boolean) = saveTrail(trail, secondOption, firstOption)

    /** With writeFile (a recording's new fix), the trail's points go to its trail file, from which its reads load them. */
    override fun updateTrail(trail: Trail, writeFile: Boolean) {
        // Order matters here. The trail file is written first, and TrailDetailsStore then gets the
        // trail's id, sample hash, points and altitudes. After that, loadSamples is given the new
        // file name, and only then is the row saved.
        if (writeFile) {
            val fileName = TrailFileKt.writeTrailFile(trail)
            TrailDetailsStore.INSTANCE.updateDetails(trail.trailId, trail.formattedRawSampleHash, trail.points, trail.altitudes)
            trail.loadSamples(fileName)
        }
        saveTrail(trail, false, false)
    }

    override fun replaceTrail(trail: Trail) = trails.updateTrail(trail)

    override fun insertTrail(trail: Trail): Long = trails.insertTrailWithId(trail)

    /**
     * Going through saveTrail means a new trail (id 0) is inserted first, so the id returned is
     * the fresh one; an existing trail returns its id unchanged.
     */
    override fun insertTrailEntity(trail: Trail): Long {
        saveTrail(trail, true, false)
        return trail.trailId
    }

    /**
     * A trail the server holds (isActive) is kept in state 4 until the sync has deleted it there;
     * any other trail goes with its file.
     */
    override fun deleteTrail(trail: Trail) {
        // detailLevel is the field that holds the state. Only the row changes here, and the trail
        // file is kept.
        if (trail.isActive) {
            trail.detailLevel = 4
            trails.updateTrail(trail)
            return
        }
        // A trail without a samplesFile loses only its row. The result of File.delete is not
        // checked, so a file that is already gone is not an error.
        trails.deleteTrail(trail)
        trail.samplesFile?.let { File(GeoResourcesRepository.countersCacheDir, it).delete() }
    }

    override fun deleteTrailById(id: Long) {
        trails.findById(id)?.let { deleteTrail(it) }
    }

    /** The server no longer holds the trail: it goes locally too. */
    override fun deleteByPoiId(poiId: String) {
        // isActive is cleared first so deleteTrail takes the full delete instead of keeping the
        // row in state 4. An unknown poiId does nothing.
        trails.findByPoiId(poiId)?.let {
            it.isActive = false
            deleteTrail(it)
        }
    }

    override fun findTrailById(id: Long): Trail? = trails.findById(id)

    override fun findTrailByPoiId(poiId: String): Trail? = trails.findByPoiId(poiId)

    /** The trail being recorded (not yet saved, state other than 1), or a new one in recording state. */
    override fun getCurrentTrail(): Trail {
        // A trail at index 1 is returned as it is. Otherwise a new trail is stamped with the
        // current time in whole seconds (5,999 ms gives 5), put in state 2 and passed through
        // resetIdentity. It is then inserted at once, so it has a row id before it is returned.
        latestTrail?.let { return it }
        val trail = Trail(System.currentTimeMillis() / 1000)
        trail.detailLevel = 2
        trail.resetIdentity()
        trail.trailId = trails.insertTrailWithId(trail)
        return trail
    }

    /**
     * Index 1 is the lookup that currentTrail, getCurrentTrail and the two observers below share;
     * null means nothing is at that index.
     */
    override fun getLatestTrail(): Trail? = trails.findByIndex(1)

    override fun activeTrail(): LiveData<Trail?> = trails.observeByIndex(1) as LiveData<Trail?>

    override fun observeLatestTrail(): LiveData<*> = trails.observeByIndex(1)

    @Suppress("UNCHECKED_CAST")
    override fun observeTrailsList(): LiveData<List<Trail>> = trails.observeTrailsList() as LiveData<List<Trail>>

    override fun observeTrails(): LiveData<*> = trails.observeTrailsList()

    override fun observeVisit(id: Long): LiveData<*> = trails.observeById(id)

    @Suppress("UNCHECKED_CAST")
    override fun getAllTrails(): List<Trail> = trails.visible as List<Trail>

    /** The trails the sync hashes: every saved trail, shown or hidden, oldest first (a trail deleted in the app, state 4, is left out, so the server's copy is seen and deleted). */
    override fun getPendingIds(): List<Trail> = getAllTrails()

    /**
     * Writes the trail file afresh and appends it, resolved in the counters cache directory, to
     * the caller's list. The list must hold File objects, as the cast assumes.
     */
    override fun exportTrail(trail: Trail, files: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        (files as ArrayList<File>).add(File(GeoResourcesRepository.countersCacheDir, TrailFileKt.writeTrailFile(trail)))
    }

    /** Imports a parsed GPX file as a new trail; returns its id. */
    override fun fetchTrailPage(page: Gpx, continuation: DaoContinuation<*>): Any? = suspended(continuation) {
        // Every track, segment and point of the GPX goes into one list in file order, and null
        // lists are skipped. A point's time becomes whole seconds (90,500 ms gives 90), or null
        // when the point has no date.
        val points = ArrayList<Point>()
        page.tracks?.forEach { track ->
            (track as RouteSnapshot).points?.forEach { segment ->
                (segment as PointList).points?.forEach {
                    val p = it as TrailSummary
                    points.add(Point(p.latitude, p.longitude, p.altitude, p.distance, p.date?.let { t -> t.time / 1000 }))
                }
            }
        }
        val trail = Trail(System.currentTimeMillis() / 1000)
        // The points are set before the name is chosen. The name is the GPX metadata name, else
        // the first track's subtitle, else whatever the constructor set.
        trail.points = points
        (page.metadata?.name ?: (page.tracks?.firstOrNull() as RouteSnapshot?)?.subtitle)?.let { trail.trailName = it }
        // trailId is read after createTrail and becomes the coroutine's result.
        TrailFileKt.createTrail(trail)
        trail.trailId
    }

    // Check-ins

    override fun observeCheckInsList(): LiveData<*> = dao.observeCheckInsList()

    override fun observeCheckInsByPoiId(poiId: String): LiveData<*> = dao.observeCheckInsByPoiId(poiId)

    override fun observeTrailByPoiId(poiId: String): LiveData<*> = dao.observeByPoiId(poiId)

    override fun getAllCheckIns(): List<*> = dao.allCheckIns

    override fun getLogbookItems(): List<LogbookItemWithPoi> = dao.allCheckIns.filterIsInstance<LogbookItemWithPoi>()

    override fun getAllVisits(): List<*> = dao.allLogbookItems

    override fun getCheckInsByPoiId(poiId: String): List<*> = dao.getCheckInsByPoiId(poiId)

    override fun getCheckins(poiId: String): List<LogbookItem> = dao.getCheckInsByPoiId(poiId).filterIsInstance<LogbookItem>()

    override fun countByPoiId(poiId: String): Int = dao.countByPoiId(poiId)

    override fun getCountByPoiId(poiId: String): Int? = dao.getCountByPoiId(poiId)

    override fun observeCountByPoiId(poiId: String): LiveData<*> = dao.observeCountByPoiId(poiId)

    override fun getIdByPoiId(poiId: String): Int? = dao.getIdByPoiId(poiId)

    /**
     * Gives the highest POI altitude among logbook items at POIs other than poiId, or null when
     * none are left. For example, items at A (1200) and B (1500) with poiId A give 1500.
     */
    override fun getHighestCheckedInElevation(poiId: String): Double? =
        getLogbookItems().filter { it.logbookItem.poiId != poiId }.maxOfOrNull { it.poiWithCounters.poi.altitude }

    /** A check-in now (time 0), or one the user claims at a time in seconds, which is stored self-claimed. */
    override fun createLogbookItem(marker: PeakMarker, time: Long): LogbookItem =
        if (time == 0L) database.addPoint(marker, System.currentTimeMillis() / 1000, false) else database.addPoint(marker, time, true)

    override fun insertCheckIn(checkIn: CheckIn) = database.syncCheckIn(checkIn)

    override fun deleteCheckIn(checkIn: CheckIn) {
        // The check-in's itemId is used as the POI id and matched together with its timestamp.
        // When no such row exists, nothing is deleted.
        dao.findLogbookItemByPoiId(checkIn.itemId, checkIn.timestamp)?.let { dao.deleteLogbookItem(it) }
    }

    override fun deleteCheckInsById(id: Long) = dao.deleteCheckInsById(id)

    override fun updateRecord(item: LogbookItem) = dao.updateLogbookItem(item)

    override fun saveCheckInResponse(item: LogbookItem, response: CheckInResponse) {
        // Any non-zero ok marks the item synced and zero clears the flag; the row is written in
        // both cases.
        item.isSynced = response.ok != 0
        dao.updateLogbookItem(item)
    }

    override fun findStatsByPoiId(poiId: String): PoiWithCounters? = dao.findStatsByPoiId(poiId)

    override fun getAllCounters(): List<*> = dao.allCounters

    override fun observeCounters(): LiveData<*> = dao.observeCounters()

    override fun observeStats(): LiveData<*> = dao.observeCounters()

    // Achievements

    override fun getAllAchievements(): List<*> = dao.allAchievements

    /**
     * The table list names Achievement, both cross-reference tables and LogbookItem. The block
     * rebuilds the list from dao.allAchievements and drops any element that is not
     * AchievementWithCheckIns.
     */
    private fun observeAchievementList(): LiveData<List<AchievementWithCheckIns>> =
        database.l().createLiveData(arrayOf("Achievement", "AchievementCheckInCrossRef", "AchievementPoiItemCrossRef", "LogbookItem"), false) {
            dao.allAchievements.filterIsInstance<AchievementWithCheckIns>()
        }

    override fun observeAchievements(): LiveData<*> = trails.observeTrailsList()

    override fun observeCompleted(): LiveData<*> = observeAchievementList()

    /** Removes a local check-in that the server's copy replaces (AuthorizationManager.syncUserInfo). */
    override fun updateAchievements(item: LogbookItem) = dao.deleteLogbookItem(item)

    /** On sign-out: the session's user row and its check-ins go. */
    override fun sync(continuation: DaoContinuation<*>): Any? = suspended(continuation) {
        dao.clearVisits()
        dao.clearCheckIns()
    }

    /** Stores a server achievement (one row a challenge) with its POI list and the check-ins it counted; returns its row id. */
    override fun updateAchievement(achievement: Achievement, response: PoiListResponse?, continuation: DaoContinuation<*>): Any? = suspended(continuation) {
        // A missing images object or a missing default image gives an empty image string. The
        // other fields are copied as the server sent them.
        val entity = AchievementEntity(achievement.created, achievement.updated, achievement.challengeType, achievement.metricSystemUsage,
            achievement.referenceDate, achievement.score, achievement.awardLevels, achievement.images?.default ?: "", achievement.name, achievement.description)
        // a challenge the user already has keeps its row (each sync brings every achievement again)
        dao.allAchievements.filterIsInstance<AchievementWithCheckIns>().firstOrNull { it.achievement.challengeType == achievement.challengeType }
            ?.let { entity.rowId = it.achievement.rowId }
        val id = dao.insertAchievementId(entity)
        // POI links come from the achievement's own details. When a POI list response is given,
        // its items are linked as well, all under the returned id.
        achievement.details?.items?.forEach { dao.insertUserItem(UserItem(id, it)) }
        response?.items?.forEach { dao.insertUserItem(UserItem(id, it.id)) }
        // Each related check-in is looked up by entry id and timestamp, and one with no local row
        // gets no link. The link stores the score delta and the row's lastSyncTime, the field
        // PeakVisorRoomDao fills from the LogbookItem id column.
        achievement.relatedCheckins?.forEach { related ->
            dao.findLogbookItemByPoiId(related.entry.id, related.timestamp)?.let {
                dao.insertCrossRef(AchievementCheckInCrossRef(id, it.lastSyncTime, related.deltaScore))
            }
        }
        id
    }

    // Bookmarks

    override fun getAllBookmarks(): List<*> = dao.allBookmarks

    override fun hasBookmark(poiId: String): Boolean = dao.allBookmarks.any { (it as BookmarkItem).poiId == poiId }

    override fun observeBookmark(poiId: String): LiveData<*> = pins.observeByPointId(poiId)

    override fun observeBookmarkList(): LiveData<*> = pins.observeAll()

    override fun deleteBookmark(poiId: String) = pins.deleteByPointId(poiId)

    override fun updateBookmarkStyle(poiId: String, icon: PoiIcon, color: PinColor) = pins.updatePin(poiId, icon, color)

    override fun savePeakMarker(marker: PeakMarker) = database.addStarredPoint(marker)

    // Purchases

    override fun getAllStats(): List<PurchaseRecord> = dao.allStats.filterIsInstance<PurchaseRecord>()

    override fun insertPurchase(record: PurchaseRecord) = dao.insertPurchase(record)

    override fun updatePurchase(record: PurchaseRecord) = dao.updatePurchase(record)

    override fun deletePurchase(record: PurchaseRecord) = dao.deletePurchase(record)

    override fun clearAll() = dao.clearAll()

    /** Stores one purchase row per product of a purchase, in the purchase's state. */
    override fun saveCheckInsPage(checkIns: List<*>, page: Int) {
        // Each element is cast to String, so a list holding anything else throws
        // ClassCastException at that element. page is passed as the second PurchaseRecord
        // argument.
        checkIns.forEach { dao.insertPurchase(PurchaseRecord(it as String, page)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getPurchaseRecordsLiveData(): LiveData<List<PurchaseRecord>> = dao.observeAllVisits() as LiveData<List<PurchaseRecord>>

    override fun observeAllVisits(): LiveData<*> = dao.observeAllVisits()

    // Sync state

    override fun getSyncState(): SyncState = dao.syncState ?: SyncState()

    override fun updateSyncState(syncState: SyncState) = dao.updateSyncState(syncState)

    override fun saveSyncState(syncState: SyncState) {
        // Chooses insert when the sync state read finds no row, and update otherwise.
        if (dao.syncState == null) dao.insertSyncState(syncState) else dao.updateSyncState(syncState)
    }

    // Summit register and feedback records

    override fun observeVisits(): LiveData<*> = dao.observeVisits()

    override fun insertPoiRecord(visit: PoiVisit) = dao.insertPoiRecord(visit)

    override fun insertVisit(poiId: String, rating: Int?, note: String?, time: Long): Long? = dao.insertPoiVisit(PoiVisit(poiId, time, note, rating))

    override fun getAllPoiRecords(): List<*> = dao.allTrailsList

    override fun insertTrailEntity(trailEntity: TrailEntity) = dao.insertTrailEntity(trailEntity)

    /**
     * The arguments fill TrailEntity in order. So insertEntry in LogbookRepository lands name,
     * message, latitude, longitude and elevation in name, description, minElevation, maxElevation
     * and maxSpeed.
     */
    override fun insertTrailSummary(poiId: String?, name: String?, description: String?, minElevation: Double?, maxElevation: Double?, maxSpeed: Double?, timestamp: Long): Long? =
        dao.insertTrailEntityForId(TrailEntity(poiId, timestamp, name, description, minElevation, maxElevation, maxSpeed))

    override fun getAllSummaries(): List<*> = dao.allTrails

    override fun deleteVisitRecord(id: Long) = dao.deleteVisit(id)

    override fun deleteFeedbackRecord(id: Long) = dao.deleteById(id)

    private companion object {
        const val TAG = "LogbookRepository"
    }
}
