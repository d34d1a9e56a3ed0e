/*
 * Declares the data operations over the app's local tables: check-ins, visits, trails, logbook
 * items, achievements, counters, bookmarks, purchases, sync state and the user. Methods that
 * return LiveData let callers observe results; the rest return values or perform writes directly.
 * List and LiveData are returned as raw types, so callers must cast the elements themselves.
 * Nothing in the interface fixes an order of calls.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MainDao {
    LiveData observeCheckInsList();

    LiveData observeVisits();

    /**
     * findCounterKey and findLogbookItemByPoiId are the poiId lookups that also take a long time
     * value.
     */
    CounterKey findCounterKey(String poiId, long time);

    PoiWithCounters findStatsByPoiId(String poiId);

    LogbookItem findLogbookItem(long id);

    /**
     * Returns a boxed Long, while insertLogbookItem and insertAchievementId return a primitive
     * long; insertTrailEntity takes the same TrailEntity and returns nothing.
     */
    Long insertTrailEntityForId(TrailEntity trailEntity);

    LiveData observeCheckInsByPoiId(String poiId);

    LiveData observeLatestTrail();

    /**
     * getRange, observeRange and deleteRange take the same pair of long bounds, from and to.
     */
    List getRange(long from, long to);

    LiveData observeTrails();

    void clearAll();

    SyncState getSyncState();

    void updateAchievementEntity(AchievementEntity achievement);

    void deleteRange(long from, long to);

    void clearVisits();

    void updateLogbookItem(LogbookItem item);

    void deleteStatsByPoiId(String poiId);

    /**
     * countRowsByPoiId and countByPoiId return a primitive int, while getCountByPoiId returns a
     * boxed Integer that can hold null.
     */
    int countRowsByPoiId(String poiId);

    LiveData observeByPoiId(String poiId);

    void updateCounterKey(CounterKey counterKey);

    void updateTimestamp(String name, long timestamp);

    void deleteLogbookItem(LogbookItem item);

    AchievementEntity findAchievement(long id, String poiId);

    void deletePurchase(PurchaseRecord record);

    AchievementWithCheckIns findAchievementWithCheckIns(long id);

    long insertLogbookItem(LogbookItem item);

    Integer getCountByPoiId(String poiId);

    LiveData observeRange(long from, long to);

    List getAllBookmarks();

    List getAllTrailsList();

    void insertTrailEntity(TrailEntity trailEntity);

    void insertCounterItem(CounterItem item);

    void insertSettings(PoiEntity poiEntity);

    List getAllCounters();

    LogbookItemWithPoi findLogbookItemWithPoi(String poiId);

    void insertPurchase(PurchaseRecord record);

    void clearBookmarks();

    void insertUserItem(UserItem item);

    void clearCheckIns();

    void insertPoiRecord(PoiVisit visit);

    void clearPurchases();

    List getAllStats();

    void clearTrails();

    Integer getIdByPoiId(String poiId);

    void deleteById(long id);

    List getAllAchievements();

    LogbookItem findLogbookItemByPoiId(String poiId, long time);

    List getCheckInsByPoiId(String poiId);

    void deleteVisit(long id);

    int countByPoiId(String poiId);

    void insertSyncState(SyncState syncState);

    void insertUser(UserEntity user);

    void updateUser(UserEntity user);

    void updatePurchase(PurchaseRecord record);

    Long insertPoiVisit(PoiVisit visit);

    LiveData observeCountByPoiId(String poiId);

    UserEntity getUser();

    List getAllTrails();

    List getAllLogbookItems();

    void updateSyncState(SyncState syncState);

    void deleteCheckInsById(long id);

    LiveData observeCounters();

    List getAllCheckIns();

    long insertAchievementId(AchievementEntity achievement);

    void insertCrossRef(AchievementCheckInCrossRef crossRef);

    LiveData observeAllVisits();

    AchievementCheckInCrossRef findCrossRef(long firstId, long secondId);
}
