/*
 * Implements the app's DAO interface entirely in memory so screens can run without a database. A
 * few observe and list methods return sample values that are built anew on each call, wrapped in a
 * MutableLiveData or returned as a plain list. Every other method throws NotImplementedError. The
 * only state is the isGuest flag, which is fixed at construction, so the returning methods can be
 * called in any order and each call yields new objects. Callers must stay on the returning
 * methods, because any write or lookup fails immediately.
 */
package app.search;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import nb.NotImplementedError;

import ob.CollectionsKt;

import app.peaks.PeakMarker;

import tracking.Gpx;

import rb.Continuation;

import tips.routes.peakvisor.model.source.network.pojo.Achievement;
import tips.routes.peakvisor.model.source.network.pojo.AwardLevel;
import tips.routes.peakvisor.model.source.network.pojo.CheckIn;
import tips.routes.peakvisor.model.source.network.pojo.CheckInResponse;
import tips.routes.peakvisor.model.source.network.pojo.PoiListResponse;
import tips.routes.peakvisor.model.source.roomdatabase.AchievementEntity;
import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;
import tips.routes.peakvisor.model.source.roomdatabase.Counter2;
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem;
import tips.routes.peakvisor.model.source.roomdatabase.PeakvisorDao;
import tips.routes.peakvisor.model.source.roomdatabase.PinColor;
import tips.routes.peakvisor.model.source.roomdatabase.PoiIcon;
import tips.routes.peakvisor.model.source.roomdatabase.PoiVisit;
import tips.routes.peakvisor.model.source.roomdatabase.PoiWithCounters;
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord;
import tips.routes.peakvisor.model.source.roomdatabase.SyncState;
import tips.routes.peakvisor.model.source.roomdatabase.Trail;
import tips.routes.peakvisor.model.source.roomdatabase.TrailEntity;
import tips.routes.peakvisor.model.source.roomdatabase.TrailStats;
import tips.routes.peakvisor.model.source.roomdatabase.UserEntity;

// In-memory DAO that serves fixed sample data; all other operations throw NotImplementedError.
public final class FakePeakDao implements PeakvisorDao {
   // When true, no signed-in user is exposed.
   private final boolean isGuest;

   /**
    * Fixes the guest flag for the object's whole lifetime; observeCheckInsList is the only method
    * that reads it, choosing between a null user and the sample user.
    */
   public FakePeakDao(boolean isGuest) {
      this.isGuest = isGuest;
   }

   /**
    * Defaults to a non-guest fake, so observeCheckInsList emits the sample UserEntity rather than
    * null.
    */
   public FakePeakDao() {
      this(false);
   }

   /**
    * Throws unconditionally, like every write in this class, so a caller gets an error at once
    * instead of a fake row id.
    */
   @Override
   public long insertTrail(Trail trail) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void saveTrail(Trail trail, boolean overwrite, boolean sync) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void updateBookmarkStyle(String id, PoiIcon icon, PinColor color) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void deleteBookmark(String poiId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public boolean hasBookmark(String pointId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Emits an empty list once; the LiveData is created per call and nothing here posts to it
    * later, so observers see exactly one empty value.
    */
   @Override
   public LiveData observeBookmarkList() {
      return new MutableLiveData(CollectionsKt.emptyList());
   }

   @Override
   public void updateSyncState(SyncState config) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Throws even though it is a plain read, so code that loads sync state at startup cannot run
    * against this fake.
    */
   @Override
   public SyncState getSyncState() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void insertPoiRecord(PoiVisit summitRegisterRecord) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public int countByPoiId(String type) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public List getAllVisits() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Returns an empty list instead of throwing, so code that iterates all records sees zero items
    * rather than failing.
    */
   @Override
   public List getAllPoiRecords() {
      List records = CollectionsKt.emptyList();
      return records;
   }

   @Override
   public Long insertVisit(String userId, Integer count, String poiId, long timestamp) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void saveSettings(PeakMarker peakData) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void insertCheckIn(CheckIn item) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public List getCheckInsByPoiId(String poiId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void deleteCheckIn(CheckIn item) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public LiveData observeCheckInsByPoiId(String skuId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void deleteCheckInsById(long id) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Builds two challenge entries with the same ids, names and award levels 1, 4 and 6, differing
    * only in the long argument, 1223243434 versus 1223242334, each with two empty lists, and emits
    * them as one two-element list.
    */
   @Override
   public LiveData observeCheckIns() {
      AchievementEntity achievement = new AchievementEntity("1212", "121212", "customList", "metric", 1223243434L, 2, CollectionsKt.listOf(new AwardLevel(1), new AwardLevel(4), new AwardLevel(6)), "", "Test Challenge", "Test description");
      List firstEmpty = CollectionsKt.emptyList();
      List secondEmpty = CollectionsKt.emptyList();
      AchievementWithCheckIns challenge = new AchievementWithCheckIns(achievement, firstEmpty, secondEmpty);
      // Reassigning achievement does not alter the first entry, because challenge already captured
      // the reference to the first entity.
      achievement = new AchievementEntity("1212", "121212", "customList", "metric", 1223242334L, 2, CollectionsKt.listOf(new AwardLevel(1), new AwardLevel(4), new AwardLevel(6)), "", "Test Challenge", "Test description");
      firstEmpty = CollectionsKt.emptyList();
      secondEmpty = CollectionsKt.emptyList();
      AchievementWithCheckIns[] challenges = new AchievementWithCheckIns[]{challenge, new AchievementWithCheckIns(achievement, firstEmpty, secondEmpty)};
      return new MutableLiveData(CollectionsKt.listOf(challenges));
   }

   /**
    * Emits the same pair as observeCheckIns, built again on this call, so changing one result's
    * objects cannot affect the other's; TestData.getSampleChallenges builds the same pair.
    */
   @Override
   public LiveData observeCompleted() {
      AchievementEntity achievement = new AchievementEntity("1212", "121212", "customList", "metric", 1223243434L, 2, CollectionsKt.listOf(new AwardLevel(1), new AwardLevel(4), new AwardLevel(6)), "", "Test Challenge", "Test description");
      List firstEmpty = CollectionsKt.emptyList();
      List secondEmpty = CollectionsKt.emptyList();
      AchievementWithCheckIns challenge = new AchievementWithCheckIns(achievement, firstEmpty, secondEmpty);
      achievement = new AchievementEntity("1212", "121212", "customList", "metric", 1223242334L, 2, CollectionsKt.listOf(new AwardLevel(1), new AwardLevel(4), new AwardLevel(6)), "", "Test Challenge", "Test description");
      firstEmpty = CollectionsKt.emptyList();
      secondEmpty = CollectionsKt.emptyList();
      AchievementWithCheckIns[] challenges = new AchievementWithCheckIns[]{challenge, new AchievementWithCheckIns(achievement, firstEmpty, secondEmpty)};
      return new MutableLiveData(CollectionsKt.listOf(challenges));
   }

   @Override
   public void insertCounter(UserEntity user) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public PoiWithCounters findStatsByPoiId(String poiId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Integer getCountByPoiId(String poiId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Integer getIdByPoiId(String poiId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void deleteByPoiId(String uuid) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public List getAllBookmarks() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public List getAllCounters() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void insertPurchase(PurchaseRecord purchase) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void updatePurchase(PurchaseRecord purchase) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void saveCheckInsPage(List skus, int page) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public List getAllCheckIns() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void updateRecord(LogbookItem itemForDelete) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void insertTrailEntity(TrailEntity record) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void saveCheckInResponse(LogbookItem logbookItem, CheckInResponse poiFromServer) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void updateAchievements(LogbookItem logbookItem) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void clearAll() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public List getAllStats() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public LiveData observeStatsByPoiId(String pointId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Emits one empty list, so visit observers get an immediate empty state rather than no value.
    */
   @Override
   public LiveData observeVisits() {
      return new MutableLiveData(CollectionsKt.emptyList());
   }

   /**
    * Emits three sample Trail objects that share a single thumbnail and a single profile bitmap,
    * so drawing into one trail's bitmap changes what all three show.
    */
   @Override
   public LiveData observeAchievements() {
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      // ARGB_8888 takes 4 bytes per pixel, so this 500x500 bitmap needs 500*500*4 = 1,000,000
      // bytes and the 500x100 profile below 200,000; the fill colour -1 is the ARGB int with every
      // channel at 255, opaque white.
      Bitmap thumbnail = Bitmap.createBitmap(500, 500, config);
      (new Canvas(thumbnail)).drawColor(-1);
      // Assigns the same config again; the profile bitmap uses the same pixel format as the
      // thumbnail.
      config = Bitmap.Config.ARGB_8888;
      Bitmap profile = Bitmap.createBitmap(500, 100, config);
      (new Canvas(profile)).drawColor(-1);
      // Only this first trail gets a long name and a dateAdded; the other two keep whatever date
      // the Trail constructor sets.
      Trail firstTrail = new Trail(0L, 1, null);
      firstTrail.setTrailName("TestTrail1 Long Long Extra Long");
      firstTrail.setMapThumbnail(thumbnail);
      firstTrail.setDateAdded(1.023232039203E12);
      firstTrail.setProfileBitmap(profile);
      // The statistics are stored by calling setValue on the holder that getStatistics returns,
      // not through a setter on Trail itself.
      firstTrail.getStatistics().setValue(new TrailStats("10m", "23m", "300m", "400m", "50km/h", "30km/h", "40km", "40km", "1h 45min", 4.0E4, 10000000L, 500.0, 300.0));
      Trail secondTrail = new Trail(0L, 1, null);
      secondTrail.setTrailName("TestTrail2");
      // Only the second trail is marked not visible, so any list that filters on visibility shows
      // the first and third trails.
      secondTrail.setVisible(false);
      secondTrail.setMapThumbnail(thumbnail);
      secondTrail.setProfileBitmap(profile);
      secondTrail.getStatistics().setValue(new TrailStats("10m", "23m", "300m", "400m", "50km/h", "30km/h", "40km", "40km", "1h 45min", 4.0E4, 10000000L, 500.0, 300.0));
      Trail thirdTrail = new Trail(0L, 1, null);
      thirdTrail.setTrailName("TestTrail3");
      thirdTrail.setMapThumbnail(thumbnail);
      thirdTrail.setProfileBitmap(profile);
      // The ninth argument is an empty string here, where the other two trails pass "1h 45min", so
      // one sample has that field blank.
      thirdTrail.getStatistics().setValue(new TrailStats("10m", "23m", "300m", "400m", "50km/h", "30km/h", "40km", "40km", "", 4.0E4, 10000000L, 500.0, 300.0));
      Trail[] trails = new Trail[]{firstTrail, secondTrail, thirdTrail};
      return new MutableLiveData(CollectionsKt.listOf(trails));
   }

   @Override
   public LiveData observeTrailByPoiId(String poiId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public LiveData observeByPoiId(String poiId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Emits the single Integer 9999 instead of a collection; observeCounters emits the same
    * constant.
    */
   @Override
   public LiveData observeTrails() {
      return new MutableLiveData(9999);
   }

   @Override
   public LiveData observeCounters() {
      return new MutableLiveData(9999);
   }

   @Override
   public LiveData observeTrailsList() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Guests get a LiveData holding an explicit null, which androidx delivers to observers as a
    * null value rather than withholding the update.
    */
   @Override
   public LiveData observeCheckInsList() {
      MutableLiveData userData;
      if (this.isGuest) {
         userData = new MutableLiveData(null);
      } else {
         // Passes the same constructor arguments as TestData.getSampleUser, but creates its own
         // instance.
         userData = new MutableLiveData(new UserEntity("", "User Name", "example@mail.com", null, null, false, "", false, false, null, false, 944, null));
      }

      return userData;
   }

   @Override
   public void deleteTrail(Trail trail) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void deleteTrailById(long id) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Trail getCurrentTrail() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Trail getLatestTrail() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public void exportTrail(Trail trail, ArrayList altitudes) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public LiveData observeLatestTrail() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public List getPendingIds() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Throws synchronously, so the continuation is never resumed.
    */
   @Override
   public Object loadAll(Continuation $completion) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Trail findTrailById(long id) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Ignores id and returns a trail built like the first trail in observeAchievements, with the
    * same name, date and stats but its own bitmaps, so any id gives the same trail.
    */
   @Override
   public LiveData observeTrailById(long id) {
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      Bitmap thumbnail = Bitmap.createBitmap(500, 500, config);
      (new Canvas(thumbnail)).drawColor(-1);
      // Reuses config for the profile bitmap, so both bitmaps are ARGB_8888, 1,000,000 and 200,000
      // bytes.
      Bitmap profile = Bitmap.createBitmap(500, 100, config);
      (new Canvas(profile)).drawColor(-1);
      Trail trail = new Trail(0L, 1, null);
      trail.setTrailName("TestTrail1 Long Long Extra Long");
      trail.setMapThumbnail(thumbnail);
      trail.setDateAdded(1.023232039203E12);
      trail.setProfileBitmap(profile);
      trail.getStatistics().setValue(new TrailStats("10m", "23m", "300m", "400m", "50km/h", "30km/h", "40km", "40km", "1h 45min", 4.0E4, 10000000L, 500.0, 300.0));
      return new MutableLiveData(trail);
   }

   @Override
   public Trail findTrailByPoiId(String uuid) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public LogbookItem findAchievement(PeakMarker peakData, long timestamp) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public UserEntity getCounter() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Long insertTrailSummary(String name, String description, String type, Double latitude, Double longitude, Double altitude, long timestamp) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Returns six Counter2 rows and keeps duplicate pairs as separate rows: ("type", "subtype")
    * appears three times, with 24, 1 and 2, so summing by pair gives 27, and the sum over all rows
    * is 50+24+1+2+2+3 = 82.
    */
   @Override
   public List getAllTrails() {
      Counter2[] counters = new Counter2[]{new Counter2("counter", "lake", 50), new Counter2("type", "subtype", 24), new Counter2("type", "subtype", 1), new Counter2("type2", "subtype", 2), new Counter2("type", "subtype", 2), new Counter2("type3", "subtype", 3)};
      return CollectionsKt.listOf(counters);
   }

   @Override
   public List getAllAchievements() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public List getAllEntries() {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Object saveAchievement(Achievement achievement, PoiListResponse response, Continuation $completion) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Object insertTrailDetails(String trailDistance, String totalAscension, String totalDescension, String totalTime, Boolean visible, String altitudeBase64, Boolean enabled, String profileUrl, Continuation $completion) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   /**
    * Throws before touching the continuation, as saveAchievement and insertTrailDetails do, so
    * none of the Continuation-taking writes ever completes.
    */
   @Override
   public Object fetchTrailPage(Gpx gpx, Continuation $completion) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }
}
