/*
 * Declares the higher-level data operations the app calls for trails, bookmarks, check-ins,
 * visits, achievements, counters, purchases, sync state and the user. Some methods accept network
 * response objects (CheckIn, CheckInResponse, Achievement, PoiListResponse) or a PeakMarker.
 * insertTrailDetails, sync, fetchTrailPage and updateAchievement take a trailing Continuation and
 * return Object. The two static helpers fill in default argument values from a bit mask and then
 * delegate to the matching interface method.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rb.Continuation;
import tracking.Gpx;
import app.peaks.PeakMarker;
import tips.routes.peakvisor.model.source.network.pojo.Achievement;
import tips.routes.peakvisor.model.source.network.pojo.CheckIn;
import tips.routes.peakvisor.model.source.network.pojo.CheckInResponse;
import tips.routes.peakvisor.model.source.network.pojo.PoiListResponse;

public interface PeakvisorDao {
    // Applies the default arguments of updateTrail selected by the bit mask
    static void updateTrailDefault(PeakvisorDao dao, Trail trail, boolean firstOption, boolean secondOption, int mask, Object unused) {
        // Any non-null last argument throws before the mask is read.
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateTrail");
        }
        dao.updateTrail(trail, (mask & 2) != 0 ? false : firstOption, (mask & 4) != 0 ? true : secondOption);
    }

    // Applies the default arguments of updateAchievement selected by the bit mask
    static Object updateAchievementDefault(PeakvisorDao dao, Achievement achievement, PoiListResponse response, Continuation continuation, int mask, Object unused) {
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateAchievement");
        }
        // Only bit value 2 is checked: when it is set, response becomes null. The achievement and
        // continuation pass through unchanged, and updateAchievement's result is returned as is.
        // Example: mask 2 calls updateAchievement(achievement, null, continuation).
        return dao.updateAchievement(achievement, (mask & 2) != 0 ? null : response, continuation);
    }

    LiveData observeCheckInsList();

    LiveData observeVisits();

    Trail findTrailByPoiId(String poiId);

    PoiWithCounters findStatsByPoiId(String poiId);

    LiveData observeBookmark(String poiId);

    void replaceTrail(Trail trail);

    LiveData observeCheckInsByPoiId(String poiId);

    LiveData observeLatestTrail();

    LiveData observeTrailsList();

    void deleteBookmark(String poiId);

    LiveData observeTrails();

    void clearAll();

    SyncState getSyncState();

    Trail getCurrentTrail();

    Object insertTrailDetails(String uuid, String originalId, String trailName, String type, Boolean active, String pointsFile, Boolean visible, String samplesFile, Continuation continuation);

    LiveData observeCompleted();

    /** The signed-in user, as the import menu's Garmin entry shows it. */
    LiveData<UserEntity> observeUser();

    void deleteTrailById(long id);

    Object sync(Continuation continuation);

    long insertTrail(Trail trail);

    boolean hasBookmark(String poiId);

    LiveData observeAchievements();

    Trail getLatestTrail();

    void insertCheckIn(CheckIn checkIn);

    void saveCheckInsPage(List checkIns, int page);

    /**
     * Declares both IOException and DatabaseException, so callers must handle or propagate each.
     */
    void exportTrail(Trail trail, ArrayList files) throws IOException, DatabaseException;

    List getPendingIds();

    Integer getCountByPoiId(String poiId);

    LiveData observeStats();

    List getAllBookmarks();

    void deleteCheckIn(CheckIn checkIn);

    void insertTrailEntity(TrailEntity trailEntity);

    /**
     * Takes the visit fields in the order poiId, rating, note, time, whereas the PoiVisit
     * constructor takes poiId, time, note, rating. Copying arguments by position from one to the
     * other mixes them up.
     */
    Long insertVisit(String poiId, Integer rating, String note, long time);

    List getAllCounters();

    void updateTrail(Trail trail, boolean firstOption, boolean secondOption);

    void insertPurchase(PurchaseRecord record);

    Trail findTrailById(long id);

    void updateRecord(LogbookItem item);

    void insertPoiRecord(PoiVisit visit);

    LiveData observeTrailByPoiId(String poiId);

    List getAllStats();

    /**
     * The parameters match TrailEntity's constructor except that timestamp comes last here but
     * second there.
     */
    Long insertTrailSummary(String poiId, String name, String description, Double minElevation, Double maxElevation, Double maxSpeed, long timestamp);

    Integer getIdByPoiId(String poiId);

    List getAllPoiRecords();

    List getAllAchievements();

    void updateAchievements(LogbookItem item);

    List getCheckInsByPoiId(String poiId);

    void savePeakMarker(PeakMarker marker);

    int countByPoiId(String poiId);

    List getAllSummaries();

    void insertUser(UserEntity user);

    void deleteByPoiId(String poiId);

    void updatePurchase(PurchaseRecord record);

    void saveCheckInResponse(LogbookItem item, CheckInResponse response);

    LiveData observeCountByPoiId(String poiId);

    Object fetchTrailPage(Gpx page, Continuation continuation);

    UserEntity getUser();

    UserEntity getCounter();

    void insertCounter(UserEntity user);

    Object updateAchievement(Achievement achievement, PoiListResponse response, Continuation continuation);

    List getAllTrails();

    LogbookItem createLogbookItem(PeakMarker marker, long time);

    LiveData observeBookmarkList();

    void updateSyncState(SyncState syncState);

    void deleteCheckInsById(long id);

    LiveData observeCounters();

    List getAllCheckIns();

    List getAllVisits();

    void updateBookmarkStyle(String poiId, PoiIcon icon, PinColor color);

    LiveData observeAllVisits();

    LiveData observeVisit(long id);
}
