package tips.routes.peakvisor.model.source.roomdatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.peaks.PeakMarker;
import kotlin.Unit;
import rb.Continuation;
import tips.routes.peakvisor.model.source.network.pojo.Achievement;
import tips.routes.peakvisor.model.source.network.pojo.CheckIn;
import tips.routes.peakvisor.model.source.network.pojo.CheckInResponse;
import tips.routes.peakvisor.model.source.network.pojo.PoiListResponse;
import tracking.Gpx;

/**
 * LogbookRepository over the Room database that PeakVisorApplication builds: each operation goes to
 * the DAO that holds its table (MainDao, TrailDao, PinDao) or to the database's own helpers.
 * Observed values that no DAO query observes are rebuilt by Room's invalidation tracker whenever
 * their table changes.
 */
public final class LogbookRepositoryImpl implements LogbookRepository {
    /** Trail.state of a finished trail; the current trail is neither finished nor deleted. */
    private static final int STATE_FINISHED = 1;

    private final LogbookDatabase database;

    public LogbookRepositoryImpl(LogbookDatabase database) {
        this.database = database;
    }

    private MainDao dao() {
        return database.getDao();
    }

    private TrailDao trails() {
        return database.getTrailDao();
    }

    private PinDao pins() {
        return database.getPinDao();
    }

    // LogbookDatabase extends RoomDatabase; the cast only helps the compiler through the remap names.
    private RoomDatabase room() {
        return (RoomDatabase) (Object) database;
    }

    // --- trails ---

    @Override
    public void saveTrail(Trail trail, boolean notify) {
        if (trails().findById(trail.getTrailId()) == null) {
            trail.setTrailId(trails().insertTrailWithId(trail));
        } else {
            trails().updateTrail(trail);
        }
    }

    @Override
    public void updateTrail(Trail trail) {
        trails().updateTrail(trail);
    }

    @Override
    public void updateTrail(Trail trail, boolean firstOption) {
        updateTrail(trail, firstOption, true);
    }

    @Override
    public void updateTrail(Trail trail, boolean firstOption, boolean secondOption) {
        trails().updateTrail(trail);
    }

    @Override
    public void replaceTrail(Trail trail) {
        trails().updateTrail(trail);
    }

    @Override
    public long insertTrail(Trail trail) {
        return trails().insertTrailWithId(trail);
    }

    @Override
    public void deleteTrail(Trail trail) {
        trails().deleteTrail(trail);
    }

    @Override
    public void deleteTrailById(long id) {
        Trail trail = trails().findById(id);
        if (trail != null) {
            trails().deleteTrail(trail);
        }
    }

    @Override
    public void deleteByPoiId(String poiId) {
        Trail trail = trails().findByPoiId(poiId);
        if (trail != null) {
            trails().deleteTrail(trail);
        }
    }

    @Override
    public Trail findTrailById(long id) {
        return trails().findById(id);
    }

    @Override
    public Trail findTrailByPoiId(String poiId) {
        return trails().findByPoiId(poiId);
    }

    @Override
    public Trail getCurrentTrail() {
        return trails().findByIndex(STATE_FINISHED);
    }

    @Override
    public Trail currentTrail() {
        return getCurrentTrail();
    }

    @Override
    public LiveData<Trail> getCurrentTrailLiveData() {
        return trails().observeByIndex(STATE_FINISHED);
    }

    @Override
    public LiveData<Trail> activeTrail() {
        return trails().observeByIndex(STATE_FINISHED);
    }

    @Override
    public Trail getLatestTrail() {
        List finished = trails().getVisible();
        return finished == null || finished.isEmpty() ? null : (Trail) finished.get(finished.size() - 1);
    }

    @Override
    public LiveData observeLatestTrail() {
        return dao().observeLatestTrail();
    }

    @Override
    public LiveData observeTrails() {
        return dao().observeTrails();
    }

    @Override
    public LiveData observeCompleted() {
        return trails().observeTrailsList();
    }

    @Override
    public LiveData observeAchievements() {
        return trails().observeTrailsList();
    }

    @Override
    public LiveData observeVisit(long id) {
        return trails().observeById(id);
    }

    @Override
    public LiveData observeTrailByPoiId(String poiId) {
        return dao().observeByPoiId(poiId);
    }

    @Override
    public List getPendingIds() {
        return trails().getVisible();
    }

    @Override
    public List getAllTrails() {
        return dao().getAllTrails();
    }

    @Override
    public void insertTrailEntity(TrailEntity trailEntity) {
        dao().insertTrailEntity(trailEntity);
    }

    /**
     * Collects the files that hold the trail's points, altitudes and samples.
     */
    @Override
    public void exportTrail(Trail trail, ArrayList files) throws IOException, DatabaseException {
        if (trails().findById(trail.getTrailId()) == null) {
            throw new DatabaseException("Trail " + trail.getTrailId() + " is not in the database");
        }
        for (String path : new String[]{trail.getPointsFile(), trail.getAltitudesFile(), trail.getSamplesFile()}) {
            if (path == null) {
                continue;
            }
            File file = new File(path);
            if (!file.exists()) {
                throw new IOException("Missing trail file " + path);
            }
            files.add(file);
        }
    }

    @Override
    public Object fetchTrailPage(Gpx page, Continuation continuation) {
        throw new UnsupportedOperationException("Importing a GPX trail needs a Gpx-to-Trail conversion, which the tree lacks");
    }

    // --- user and session ---

    @Override
    public Object insertTrailDetails(String sessionId, String userName, String email, String picture, Boolean premium, String visibility, Boolean verified, String userId, Continuation continuation) {
        database.createSession(sessionId, userId, userName, email, premium, visibility, verified, picture);
        return Unit.INSTANCE;
    }

    @Override
    public UserEntity getUser() {
        return dao().getUser();
    }

    @Override
    public UserEntity getCounter() {
        return dao().getUser();
    }

    @Override
    public UserEntity getCurrentUser() {
        return dao().getUser();
    }

    @Override
    public void insertUser(UserEntity user) {
        dao().insertUser(user);
    }

    @Override
    public void insertCounter(UserEntity user) {
        dao().insertUser(user);
    }

    @Override
    public LiveData<UserEntity> getUserLiveData() {
        return room().getInvalidationTracker().createLiveData(new String[]{"User"}, false, () -> dao().getUser());
    }

    @Override
    public void clearAll() {
        dao().clearAll();
    }

    // --- sync state (Config table) ---

    @Override
    public SyncState getSyncState() {
        SyncState state = dao().getSyncState();
        if (state == null) {
            state = new SyncState();
            dao().insertSyncState(state);
        }
        return state;
    }

    @Override
    public void saveSyncState(SyncState syncState) {
        dao().updateSyncState(syncState);
    }

    @Override
    public void updateSyncState(SyncState syncState) {
        dao().updateSyncState(syncState);
    }

    @Override
    public Object sync(Continuation continuation) {
        // Nothing waits in the database itself: TrailSynchronisation and the check-in service carry
        // the rows to the server.
        return Unit.INSTANCE;
    }

    // --- purchases ---

    @Override
    public void insertPurchase(PurchaseRecord record) {
        dao().insertPurchase(record);
    }

    @Override
    public void updatePurchase(PurchaseRecord record) {
        dao().updatePurchase(record);
    }

    @Override
    public void deletePurchase(PurchaseRecord record) {
        dao().deletePurchase(record);
    }

    @Override
    public List getAllStats() {
        return dao().getAllStats();
    }

    @Override
    public LiveData<List<PurchaseRecord>> getPurchaseRecordsLiveData() {
        return room().getInvalidationTracker().createLiveData(new String[]{"Purchase"}, false, () -> (List<PurchaseRecord>) dao().getAllStats());
    }

    @Override
    public LiveData<PurchaseRecord> getPurchaseRecordLiveData(String sku) {
        return room().getInvalidationTracker().createLiveData(new String[]{"Purchase"}, false, () -> {
            for (Object record : dao().getAllStats()) {
                if (Objects.equals(((PurchaseRecord) record).getSku(), sku)) {
                    return (PurchaseRecord) record;
                }
            }
            return null;
        });
    }

    // --- check-ins and places ---

    @Override
    public LiveData observeCheckInsList() {
        return dao().observeCheckInsList();
    }

    @Override
    public LiveData observeCheckInsByPoiId(String poiId) {
        return dao().observeCheckInsByPoiId(poiId);
    }

    @Override
    public void insertCheckIn(CheckIn checkIn) {
        database.insertCheckIn(checkIn);
    }

    /**
     * The first page replaces the stored check-ins; later pages add to them.
     */
    @Override
    public void saveCheckInsPage(List checkIns, int page) {
        if (page <= 1) {
            dao().clearCheckIns();
        }
        for (Object checkIn : checkIns) {
            database.insertCheckIn((CheckIn) checkIn);
        }
    }

    @Override
    public void saveCheckInResponse(LogbookItem item, CheckInResponse response) {
        if (response.getOk() == 1) {
            item.setSynced(true);
            dao().updateLogbookItem(item);
        }
    }

    @Override
    public void deleteCheckIn(CheckIn checkIn) {
        LogbookItem item = dao().findLogbookItemByPoiId(checkIn.getItemId(), checkIn.getTimestamp());
        if (item != null) {
            dao().deleteLogbookItem(item);
        }
    }

    @Override
    public void deleteCheckInsById(long id) {
        dao().deleteCheckInsById(id);
    }

    @Override
    public List getAllCheckIns() {
        return dao().getAllCheckIns();
    }

    @Override
    public List getCheckInsByPoiId(String poiId) {
        return dao().getCheckInsByPoiId(poiId);
    }

    @Override
    public List getCheckins(String poiId) {
        return dao().getCheckInsByPoiId(poiId);
    }

    @Override
    public LogbookItem createLogbookItem(PeakMarker marker, long time) {
        return database.addPoint(marker, time, true);
    }

    @Override
    public void updateRecord(LogbookItem item) {
        dao().updateLogbookItem(item);
    }

    @Override
    public void updateAchievements(LogbookItem item) {
        dao().deleteLogbookItem(item);
    }

    @Override
    public List getAllSummaries() {
        return dao().getAllLogbookItems();
    }

    @Override
    public PoiWithCounters findStatsByPoiId(String poiId) {
        return dao().findStatsByPoiId(poiId);
    }

    @Override
    public PoiWithCounters getPoiWithCounters(String poiId) {
        return dao().findStatsByPoiId(poiId);
    }

    @Override
    public Integer getCountByPoiId(String poiId) {
        return dao().getCountByPoiId(poiId);
    }

    @Override
    public int countByPoiId(String poiId) {
        return dao().countByPoiId(poiId);
    }

    @Override
    public LiveData observeCountByPoiId(String poiId) {
        return dao().observeCountByPoiId(poiId);
    }

    @Override
    public Integer getIdByPoiId(String poiId) {
        return dao().getIdByPoiId(poiId);
    }

    @Override
    public Double getHighestCheckedInElevation(String poiId) {
        Double highest = null;
        for (PoiEntity poi : checkedInPlaces(poiId)) {
            if (highest == null || poi.getAltitude() > highest) {
                highest = poi.getAltitude();
            }
        }
        return highest;
    }

    @Override
    public Integer getHighestCheckedInProminence(String poiId) {
        Integer highest = null;
        for (PoiEntity poi : checkedInPlaces(poiId)) {
            if (highest == null || poi.getProminence() > highest) {
                highest = poi.getProminence();
            }
        }
        return highest;
    }

    @Override
    public int getCheckinCountForType(String type) {
        int count = 0;
        for (Object checkIn : dao().getAllCheckIns()) {
            PoiEntity poi = ((LogbookItemWithPoi) checkIn).getPoiWithCounters().getPoi();
            if (Objects.equals(poi.getType(), type)) {
                count++;
            }
        }
        return count;
    }

    // The places of all check-ins other than poiId's.
    private List<PoiEntity> checkedInPlaces(String poiId) {
        List<PoiEntity> places = new ArrayList<>();
        for (Object checkIn : dao().getAllCheckIns()) {
            PoiEntity poi = ((LogbookItemWithPoi) checkIn).getPoiWithCounters().getPoi();
            if (!Objects.equals(poi.getId(), poiId)) {
                places.add(poi);
            }
        }
        return places;
    }

    @Override
    public Object updateAchievement(Achievement achievement, PoiListResponse response, Continuation continuation) {
        throw new UnsupportedOperationException("Storing an achievement needs an Achievement-to-AchievementEntity conversion, which the tree lacks");
    }

    @Override
    public List getAllAchievements() {
        return dao().getAllAchievements();
    }

    @Override
    public List getAllCounters() {
        return dao().getAllCounters();
    }

    @Override
    public LiveData observeCounters() {
        return dao().observeCounters();
    }

    @Override
    public LiveData observeStats() {
        return dao().observeCounters();
    }

    // --- visits ---

    @Override
    public LiveData observeVisits() {
        return dao().observeVisits();
    }

    @Override
    public LiveData observeAllVisits() {
        return dao().observeAllVisits();
    }

    @Override
    public Long insertVisit(String poiId, Integer rating, String note, long time) {
        return dao().insertPoiVisit(new PoiVisit(poiId, time, note, rating));
    }

    @Override
    public void insertPoiRecord(PoiVisit visit) {
        dao().insertPoiRecord(visit);
    }

    @Override
    public List getAllPoiRecords() {
        return dao().getRange(0L, Long.MAX_VALUE);
    }

    @Override
    public List getAllVisits() {
        return dao().getRange(0L, Long.MAX_VALUE);
    }

    @Override
    public Long insertTrailSummary(String poiId, String name, String description, Double minElevation, Double maxElevation, Double maxSpeed, long timestamp) {
        throw new UnsupportedOperationException("Storing a feedback record needs a FeedbackRecord insert in MainDao, which the tree lacks");
    }

    // --- bookmarks ---

    @Override
    public void savePeakMarker(PeakMarker marker) {
        database.addStarredPoint(marker);
    }

    @Override
    public LiveData observeBookmark(String poiId) {
        return pins().observeByPointId(poiId);
    }

    @Override
    public LiveData observeBookmarkList() {
        return pins().observeAll();
    }

    @Override
    public List getAllBookmarks() {
        return dao().getAllBookmarks();
    }

    @Override
    public boolean hasBookmark(String poiId) {
        for (Object bookmark : dao().getAllBookmarks()) {
            if (Objects.equals(((BookmarkItem) bookmark).getPoiId(), poiId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void deleteBookmark(String poiId) {
        pins().deleteByPointId(poiId);
    }

    @Override
    public void updateBookmarkStyle(String poiId, PoiIcon icon, PinColor color) {
        pins().updatePin(poiId, icon, color);
    }
}
