/*
 * Implements LogbookDatabase with a fixed schema of thirteen SQLite tables: their keys, foreign
 * keys from LogbookItem and BookmarksItem to Poi, and one unique index. The callback built in h
 * creates and drops these tables, turns on foreign keys when the database opens, and, when
 * validating, compares every table with the column, foreign-key and index descriptions written out
 * here. The same thirteen names appear in the CREATE and DROP statements, the validation blocks,
 * the InvalidationTracker built in g and the array emptied by clearAllTables. A schema change has
 * to reach all five places. The three DAO getters build each DAO lazily, at most once, under the
 * object's own monitor.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y4.q_2;

/**
 * Final implementation of LogbookDatabase that keeps no state of its own beyond the three lazily
 * built DAOs; everything else is read from or handed to the superclass and the config passed to h.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogbookDatabase_Impl extends LogbookDatabase {
  // Null until the first getDao call. Volatile so the lock-free read in getDao never sees a
  // reference to a DAO whose construction other threads cannot yet see.
  private volatile MainDao _logbookDao;

  // Null until the first getTrailDao call; volatile for the same lock-free read as the other DAO
  // fields.
  private volatile TrailDao _trailDao;

  // Holds the PinDao built by getPinDao; null until that first call.
  private volatile PinDao _configDao;

  // Builds the open helper whose delegate creates, drops and validates the schema (version 16)
  @Override
  protected c5.h_2 h(y4.f_2 config) {
    // The delegate's methods below do the schema work; the first string passed after it is the
    // same one that the create step writes into room_master_table, so changing the schema means
    // changing both together.
    final y4.s_2 _openCallback = new y4.s_2(config, new y4.s_2.b_2(16) {
      // Creates all tables
      @Override
      public void a(c5.g_2 db) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // LogbookItem references Poi before Poi is created; SQLite accepts that, because foreign
        // keys are only checked when rows change.
        db.u("CREATE TABLE IF NOT EXISTS `LogbookItem` (`poiId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `selfClaimed` INTEGER NOT NULL, `isOnServer` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`poiId`) REFERENCES `Poi`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.u("CREATE TABLE IF NOT EXISTS `Achievement` (`created` TEXT NOT NULL, `updated` TEXT NOT NULL, `challengeType` TEXT NOT NULL, `metricSystemUsage` TEXT NOT NULL, `referenceDate` INTEGER NOT NULL, `score` INTEGER NOT NULL, `awardLevels` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The composite key means a given achievementId and checkInId pair can be stored only
        // once; the validation block below lists the two columns at key positions 1 and 2.
        db.u("CREATE TABLE IF NOT EXISTS `AchievementCheckInCrossRef` (`achievementId` INTEGER NOT NULL, `checkInId` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`achievementId`, `checkInId`))");
        db.u("CREATE TABLE IF NOT EXISTS `AchievementPoiItemCrossRef` (`achievementId` INTEGER NOT NULL, `poiId` TEXT NOT NULL, PRIMARY KEY(`achievementId`, `poiId`))");
        db.u("CREATE TABLE IF NOT EXISTS `BookmarksItem` (`poiId` TEXT NOT NULL, `icon` TEXT NOT NULL, `color` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`poiId`) REFERENCES `Poi`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique, so at most one BookmarksItem row can exist per poiId; a plain insert of a second
        // row for the same poiId fails with a constraint error.
        db.u("CREATE UNIQUE INDEX IF NOT EXISTS `index_BookmarksItem_poiId` ON `BookmarksItem` (`poiId`)");
        db.u("CREATE TABLE IF NOT EXISTS `SummitRegisterRecord` (`poiId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `rating` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.u("CREATE TABLE IF NOT EXISTS `FeedbackRecord` (`poiId` TEXT, `timestamp` INTEGER NOT NULL, `message` TEXT, `name` TEXT, `latitude` REAL, `longitude` REAL, `elevation` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Poi is keyed by a TEXT id. It is the table that the poiId columns of LogbookItem and
        // BookmarksItem point at through their foreign keys.
        db.u("CREATE TABLE IF NOT EXISTS `Poi` (`id` TEXT NOT NULL, `type` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL, `prominence` INTEGER NOT NULL, `name` TEXT, `webpage` TEXT, `phone` TEXT, `amenities` TEXT, `capacity` TEXT, `categories` TEXT, `countries` TEXT, PRIMARY KEY(`id`))");
        db.u("CREATE TABLE IF NOT EXISTS `User` (`sessionId` TEXT NOT NULL, `displayName` TEXT, `email` TEXT, `avatar` TEXT, `localAvatar` TEXT, `proMembership` INTEGER NOT NULL, `id` TEXT, `changedData` INTEGER NOT NULL, `changedImage` INTEGER NOT NULL, `checkinsVisibility` TEXT NOT NULL, `garminIntegration` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
        db.u("CREATE TABLE IF NOT EXISTS `Purchase` (`sku` TEXT NOT NULL, `purchaseState` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.u("CREATE TABLE IF NOT EXISTS `CounterItem` (`poiId` TEXT NOT NULL, `type` TEXT NOT NULL, `subtype` TEXT NOT NULL, PRIMARY KEY(`poiId`, `type`, `subtype`))");
        // Only the first seven Trail columns are NOT NULL; the file, uuid, date, trim and hash
        // columns may hold NULL, which the validation block mirrors with false in its third
        // argument.
        db.u("CREATE TABLE IF NOT EXISTS `Trail` (`created` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `isOnServer` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `state` INTEGER NOT NULL, `pointsFile` TEXT, `altitudesFile` TEXT, `uuid` TEXT, `dateAdded` REAL, `trimmedTo` REAL, `trimmedFrom` REAL, `rawSampleHash` REAL, `metadataHash` REAL, `fileName` TEXT)");
        db.u("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `anchorLocation` TEXT, `anchorLastTimeUpdated` INTEGER, `preAnchoringDuration` INTEGER NOT NULL, `preAnchoringDurationTimeUpdated` INTEGER)");
        // room_master_table is left out of the drop and clear lists below, so its row survives
        // both.
        db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row; OR REPLACE overwrites the stored string instead of
        // failing when the row already exists.
        db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49e6141453f4b6b46f5275ddc13739a9')");
      }

      // Drops all tables and notifies the registered callbacks
      @Override
      public void b(c5.g_2 db) {
        // LogbookItem and BookmarksItem are dropped before Poi. With foreign keys enforced, SQLite
        // runs an implicit DELETE on a parent table it drops, so dropping the referencing tables
        // first leaves no rows that still point at Poi.
        db.u("DROP TABLE IF EXISTS `LogbookItem`");
        db.u("DROP TABLE IF EXISTS `Achievement`");
        db.u("DROP TABLE IF EXISTS `AchievementCheckInCrossRef`");
        db.u("DROP TABLE IF EXISTS `AchievementPoiItemCrossRef`");
        db.u("DROP TABLE IF EXISTS `BookmarksItem`");
        db.u("DROP TABLE IF EXISTS `SummitRegisterRecord`");
        db.u("DROP TABLE IF EXISTS `FeedbackRecord`");
        db.u("DROP TABLE IF EXISTS `Poi`");
        db.u("DROP TABLE IF EXISTS `User`");
        db.u("DROP TABLE IF EXISTS `Purchase`");
        db.u("DROP TABLE IF EXISTS `CounterItem`");
        db.u("DROP TABLE IF EXISTS `Trail`");
        db.u("DROP TABLE IF EXISTS `Config`");
        // The callback list is read from the outer database object and may be null, so each
        // notifying method checks it before looping.
        final List<? extends q_2.b_2> _callbacks = LogbookDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (q_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created
      @Override
      public void c(c5.g_2 db) {
        // Runs the callbacks only; no SQL is issued here, so any table work must already be done
        // by the create method above.
        final List<? extends q_2.b_2> _callbacks = LogbookDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (q_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      // Keeps the opened database, enables foreign keys and notifies the registered callbacks
      @Override
      public void d(c5.g_2 db) {
        LogbookDatabase_Impl.this.a = db;
        // SQLite's foreign_keys setting is off by default and applies per connection, so it has to
        // be set on every open for the FOREIGN KEY clauses on LogbookItem and BookmarksItem to be
        // enforced.
        db.u("PRAGMA foreign_keys = ON");
        LogbookDatabase_Impl.this.v(db);
        final List<? extends q_2.b_2> _callbacks = LogbookDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (q_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(c5.g_2 db) {
      }

      @Override
      public void f(c5.g_2 db) {
        a5.b_2.a(db);
      }

      // Compares every expected table with the one found in the database
      @Override
      public y4.s_2.c_2 g(c5.g_2 db) {
        // Each table block follows one pattern: a column map sized to the column count, sets of
        // expected foreign keys and indices, a description built from them, and an equals check
        // against a5.f_2.a for the same table name. The check returns at the first mismatch, so
        // later tables are not examined.
        final HashMap<String, a5.f_2.a_2> _columnsLogbookItem = new HashMap<String, a5.f_2.a_2>(6);
        // In each column entry the third argument is true exactly where the CREATE statement says
        // NOT NULL. The fourth is the column's place in the PRIMARY KEY clause, or 0 when the
        // column is not part of the key. The fifth is null, matching the absence of DEFAULT
        // clauses.
        _columnsLogbookItem.put("poiId", new a5.f_2.a_2("poiId", "TEXT", true, 0, null, 1));
        _columnsLogbookItem.put("timestamp", new a5.f_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsLogbookItem.put("selfClaimed", new a5.f_2.a_2("selfClaimed", "INTEGER", true, 0, null, 1));
        _columnsLogbookItem.put("isOnServer", new a5.f_2.a_2("isOnServer", "INTEGER", true, 0, null, 1));
        _columnsLogbookItem.put("isDeleted", new a5.f_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        // id is the single-column AUTOINCREMENT key, hence key position 1; every other LogbookItem
        // column has 0.
        _columnsLogbookItem.put("id", new a5.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysLogbookItem = new HashSet<a5.f_2.c_2>(1);
        // Mirrors the FOREIGN KEY clause: LogbookItem.poiId to Poi.id with NO ACTION on both
        // update and delete. The column lists are given in matching order, one column each.
        _foreignKeysLogbookItem.add(new a5.f_2.c_2("Poi", "NO ACTION", "NO ACTION", Arrays.asList("poiId"), Arrays.asList("id")));
        final HashSet<a5.f_2.e_2> _indicesLogbookItem = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoLogbookItem = new a5.f_2("LogbookItem", _columnsLogbookItem, _foreignKeysLogbookItem, _indicesLogbookItem);
        final a5.f_2 _existingLogbookItem = a5.f_2.a(db, "LogbookItem");
        // Any difference in columns, foreign keys or indices makes the descriptions unequal,
        // including a column whose NOT NULL flag or declared type differs from the CREATE
        // statement above.
        if (!_infoLogbookItem.equals(_existingLogbookItem)) {
          // The failure message names the table and its entity class, then prints both
          // descriptions, so the first differing table and both layouts show up in one report.
          return new y4.s_2.c_2(false, "LogbookItem(tips.routes.peakvisor.model.source.roomdatabase.LogbookItem).\n"
                  + " Expected:\n" + _infoLogbookItem + "\n"
                  + " Found:\n" + _existingLogbookItem);
        }
        final HashMap<String, a5.f_2.a_2> _columnsAchievement = new HashMap<String, a5.f_2.a_2>(11);
        _columnsAchievement.put("created", new a5.f_2.a_2("created", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("updated", new a5.f_2.a_2("updated", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("challengeType", new a5.f_2.a_2("challengeType", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("metricSystemUsage", new a5.f_2.a_2("metricSystemUsage", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("referenceDate", new a5.f_2.a_2("referenceDate", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("score", new a5.f_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("awardLevels", new a5.f_2.a_2("awardLevels", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("image", new a5.f_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("name", new a5.f_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("description", new a5.f_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("id", new a5.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysAchievement = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesAchievement = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoAchievement = new a5.f_2("Achievement", _columnsAchievement, _foreignKeysAchievement, _indicesAchievement);
        final a5.f_2 _existingAchievement = a5.f_2.a(db, "Achievement");
        if (!_infoAchievement.equals(_existingAchievement)) {
          return new y4.s_2.c_2(false, "Achievement(tips.routes.peakvisor.model.source.roomdatabase.Achievement).\n"
                  + " Expected:\n" + _infoAchievement + "\n"
                  + " Found:\n" + _existingAchievement);
        }
        final HashMap<String, a5.f_2.a_2> _columnsAchievementCheckInCrossRef = new HashMap<String, a5.f_2.a_2>(3);
        // Key positions follow the order in the PRIMARY KEY clause: achievementId is 1, checkInId
        // is 2, and score, outside the key, is 0.
        _columnsAchievementCheckInCrossRef.put("achievementId", new a5.f_2.a_2("achievementId", "INTEGER", true, 1, null, 1));
        _columnsAchievementCheckInCrossRef.put("checkInId", new a5.f_2.a_2("checkInId", "INTEGER", true, 2, null, 1));
        _columnsAchievementCheckInCrossRef.put("score", new a5.f_2.a_2("score", "INTEGER", true, 0, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysAchievementCheckInCrossRef = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesAchievementCheckInCrossRef = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoAchievementCheckInCrossRef = new a5.f_2("AchievementCheckInCrossRef", _columnsAchievementCheckInCrossRef, _foreignKeysAchievementCheckInCrossRef, _indicesAchievementCheckInCrossRef);
        final a5.f_2 _existingAchievementCheckInCrossRef = a5.f_2.a(db, "AchievementCheckInCrossRef");
        if (!_infoAchievementCheckInCrossRef.equals(_existingAchievementCheckInCrossRef)) {
          return new y4.s_2.c_2(false, "AchievementCheckInCrossRef(tips.routes.peakvisor.model.source.roomdatabase.AchievementCheckInCrossRef).\n"
                  + " Expected:\n" + _infoAchievementCheckInCrossRef + "\n"
                  + " Found:\n" + _existingAchievementCheckInCrossRef);
        }
        final HashMap<String, a5.f_2.a_2> _columnsAchievementPoiItemCrossRef = new HashMap<String, a5.f_2.a_2>(2);
        _columnsAchievementPoiItemCrossRef.put("achievementId", new a5.f_2.a_2("achievementId", "INTEGER", true, 1, null, 1));
        _columnsAchievementPoiItemCrossRef.put("poiId", new a5.f_2.a_2("poiId", "TEXT", true, 2, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysAchievementPoiItemCrossRef = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesAchievementPoiItemCrossRef = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoAchievementPoiItemCrossRef = new a5.f_2("AchievementPoiItemCrossRef", _columnsAchievementPoiItemCrossRef, _foreignKeysAchievementPoiItemCrossRef, _indicesAchievementPoiItemCrossRef);
        final a5.f_2 _existingAchievementPoiItemCrossRef = a5.f_2.a(db, "AchievementPoiItemCrossRef");
        if (!_infoAchievementPoiItemCrossRef.equals(_existingAchievementPoiItemCrossRef)) {
          return new y4.s_2.c_2(false, "AchievementPoiItemCrossRef(tips.routes.peakvisor.model.source.roomdatabase.AchievementPoiItemCrossRef).\n"
                  + " Expected:\n" + _infoAchievementPoiItemCrossRef + "\n"
                  + " Found:\n" + _existingAchievementPoiItemCrossRef);
        }
        final HashMap<String, a5.f_2.a_2> _columnsBookmarksItem = new HashMap<String, a5.f_2.a_2>(4);
        _columnsBookmarksItem.put("poiId", new a5.f_2.a_2("poiId", "TEXT", true, 0, null, 1));
        _columnsBookmarksItem.put("icon", new a5.f_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsBookmarksItem.put("color", new a5.f_2.a_2("color", "TEXT", true, 0, null, 1));
        _columnsBookmarksItem.put("id", new a5.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysBookmarksItem = new HashSet<a5.f_2.c_2>(1);
        _foreignKeysBookmarksItem.add(new a5.f_2.c_2("Poi", "NO ACTION", "NO ACTION", Arrays.asList("poiId"), Arrays.asList("id")));
        final HashSet<a5.f_2.e_2> _indicesBookmarksItem = new HashSet<a5.f_2.e_2>(1);
        // Describes index_BookmarksItem_poiId as unique over poiId in ascending order; renaming
        // the index in the CREATE statement without changing this entry makes validation fail.
        _indicesBookmarksItem.add(new a5.f_2.e_2("index_BookmarksItem_poiId", true, Arrays.asList("poiId"), Arrays.asList("ASC")));
        final a5.f_2 _infoBookmarksItem = new a5.f_2("BookmarksItem", _columnsBookmarksItem, _foreignKeysBookmarksItem, _indicesBookmarksItem);
        final a5.f_2 _existingBookmarksItem = a5.f_2.a(db, "BookmarksItem");
        if (!_infoBookmarksItem.equals(_existingBookmarksItem)) {
          return new y4.s_2.c_2(false, "BookmarksItem(tips.routes.peakvisor.model.source.roomdatabase.BookmarksItem).\n"
                  + " Expected:\n" + _infoBookmarksItem + "\n"
                  + " Found:\n" + _existingBookmarksItem);
        }
        final HashMap<String, a5.f_2.a_2> _columnsSummitRegisterRecord = new HashMap<String, a5.f_2.a_2>(5);
        _columnsSummitRegisterRecord.put("poiId", new a5.f_2.a_2("poiId", "TEXT", true, 0, null, 1));
        _columnsSummitRegisterRecord.put("timestamp", new a5.f_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        // message and rating are the nullable SummitRegisterRecord columns, so their third
        // argument is false; for example, message is declared TEXT with no NOT NULL.
        _columnsSummitRegisterRecord.put("message", new a5.f_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsSummitRegisterRecord.put("rating", new a5.f_2.a_2("rating", "INTEGER", false, 0, null, 1));
        _columnsSummitRegisterRecord.put("id", new a5.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysSummitRegisterRecord = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesSummitRegisterRecord = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoSummitRegisterRecord = new a5.f_2("SummitRegisterRecord", _columnsSummitRegisterRecord, _foreignKeysSummitRegisterRecord, _indicesSummitRegisterRecord);
        final a5.f_2 _existingSummitRegisterRecord = a5.f_2.a(db, "SummitRegisterRecord");
        if (!_infoSummitRegisterRecord.equals(_existingSummitRegisterRecord)) {
          return new y4.s_2.c_2(false, "SummitRegisterRecord(tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterRecord).\n"
                  + " Expected:\n" + _infoSummitRegisterRecord + "\n"
                  + " Found:\n" + _existingSummitRegisterRecord);
        }
        final HashMap<String, a5.f_2.a_2> _columnsFeedbackRecord = new HashMap<String, a5.f_2.a_2>(8);
        _columnsFeedbackRecord.put("poiId", new a5.f_2.a_2("poiId", "TEXT", false, 0, null, 1));
        _columnsFeedbackRecord.put("timestamp", new a5.f_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsFeedbackRecord.put("message", new a5.f_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsFeedbackRecord.put("name", new a5.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFeedbackRecord.put("latitude", new a5.f_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsFeedbackRecord.put("longitude", new a5.f_2.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsFeedbackRecord.put("elevation", new a5.f_2.a_2("elevation", "REAL", false, 0, null, 1));
        _columnsFeedbackRecord.put("id", new a5.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysFeedbackRecord = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesFeedbackRecord = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoFeedbackRecord = new a5.f_2("FeedbackRecord", _columnsFeedbackRecord, _foreignKeysFeedbackRecord, _indicesFeedbackRecord);
        final a5.f_2 _existingFeedbackRecord = a5.f_2.a(db, "FeedbackRecord");
        if (!_infoFeedbackRecord.equals(_existingFeedbackRecord)) {
          return new y4.s_2.c_2(false, "FeedbackRecord(tips.routes.peakvisor.model.source.roomdatabase.FeedbackRecord).\n"
                  + " Expected:\n" + _infoFeedbackRecord + "\n"
                  + " Found:\n" + _existingFeedbackRecord);
        }
        final HashMap<String, a5.f_2.a_2> _columnsPoi = new HashMap<String, a5.f_2.a_2>(13);
        // Poi's TEXT id is its whole primary key, at position 1, and it is the column named as the
        // target in both foreign-key descriptions.
        _columnsPoi.put("id", new a5.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsPoi.put("type", new a5.f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsPoi.put("latitude", new a5.f_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsPoi.put("longitude", new a5.f_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsPoi.put("elevation", new a5.f_2.a_2("elevation", "REAL", true, 0, null, 1));
        _columnsPoi.put("prominence", new a5.f_2.a_2("prominence", "INTEGER", true, 0, null, 1));
        _columnsPoi.put("name", new a5.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPoi.put("webpage", new a5.f_2.a_2("webpage", "TEXT", false, 0, null, 1));
        _columnsPoi.put("phone", new a5.f_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsPoi.put("amenities", new a5.f_2.a_2("amenities", "TEXT", false, 0, null, 1));
        _columnsPoi.put("capacity", new a5.f_2.a_2("capacity", "TEXT", false, 0, null, 1));
        _columnsPoi.put("categories", new a5.f_2.a_2("categories", "TEXT", false, 0, null, 1));
        _columnsPoi.put("countries", new a5.f_2.a_2("countries", "TEXT", false, 0, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysPoi = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesPoi = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoPoi = new a5.f_2("Poi", _columnsPoi, _foreignKeysPoi, _indicesPoi);
        final a5.f_2 _existingPoi = a5.f_2.a(db, "Poi");
        if (!_infoPoi.equals(_existingPoi)) {
          return new y4.s_2.c_2(false, "Poi(tips.routes.peakvisor.model.source.roomdatabase.Poi).\n"
                  + " Expected:\n" + _infoPoi + "\n"
                  + " Found:\n" + _existingPoi);
        }
        final HashMap<String, a5.f_2.a_2> _columnsUser = new HashMap<String, a5.f_2.a_2>(11);
        // The User key is sessionId; the column called id is a nullable TEXT column outside the
        // key, so it has 0 and false here.
        _columnsUser.put("sessionId", new a5.f_2.a_2("sessionId", "TEXT", true, 1, null, 1));
        _columnsUser.put("displayName", new a5.f_2.a_2("displayName", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new a5.f_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new a5.f_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("localAvatar", new a5.f_2.a_2("localAvatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("proMembership", new a5.f_2.a_2("proMembership", "INTEGER", true, 0, null, 1));
        _columnsUser.put("id", new a5.f_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsUser.put("changedData", new a5.f_2.a_2("changedData", "INTEGER", true, 0, null, 1));
        _columnsUser.put("changedImage", new a5.f_2.a_2("changedImage", "INTEGER", true, 0, null, 1));
        _columnsUser.put("checkinsVisibility", new a5.f_2.a_2("checkinsVisibility", "TEXT", true, 0, null, 1));
        _columnsUser.put("garminIntegration", new a5.f_2.a_2("garminIntegration", "INTEGER", true, 0, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysUser = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesUser = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoUser = new a5.f_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final a5.f_2 _existingUser = a5.f_2.a(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new y4.s_2.c_2(false, "User(tips.routes.peakvisor.model.source.roomdatabase.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, a5.f_2.a_2> _columnsPurchase = new HashMap<String, a5.f_2.a_2>(3);
        _columnsPurchase.put("sku", new a5.f_2.a_2("sku", "TEXT", true, 0, null, 1));
        _columnsPurchase.put("purchaseState", new a5.f_2.a_2("purchaseState", "INTEGER", true, 0, null, 1));
        _columnsPurchase.put("id", new a5.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysPurchase = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesPurchase = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoPurchase = new a5.f_2("Purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase);
        final a5.f_2 _existingPurchase = a5.f_2.a(db, "Purchase");
        if (!_infoPurchase.equals(_existingPurchase)) {
          return new y4.s_2.c_2(false, "Purchase(tips.routes.peakvisor.model.source.roomdatabase.Purchase).\n"
                  + " Expected:\n" + _infoPurchase + "\n"
                  + " Found:\n" + _existingPurchase);
        }
        final HashMap<String, a5.f_2.a_2> _columnsCounterItem = new HashMap<String, a5.f_2.a_2>(3);
        // CounterItem has a three-column key: poiId is at position 1, type at 2 and subtype at 3,
        // as in its PRIMARY KEY clause.
        _columnsCounterItem.put("poiId", new a5.f_2.a_2("poiId", "TEXT", true, 1, null, 1));
        _columnsCounterItem.put("type", new a5.f_2.a_2("type", "TEXT", true, 2, null, 1));
        _columnsCounterItem.put("subtype", new a5.f_2.a_2("subtype", "TEXT", true, 3, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysCounterItem = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesCounterItem = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoCounterItem = new a5.f_2("CounterItem", _columnsCounterItem, _foreignKeysCounterItem, _indicesCounterItem);
        final a5.f_2 _existingCounterItem = a5.f_2.a(db, "CounterItem");
        if (!_infoCounterItem.equals(_existingCounterItem)) {
          return new y4.s_2.c_2(false, "CounterItem(tips.routes.peakvisor.model.source.roomdatabase.CounterItem).\n"
                  + " Expected:\n" + _infoCounterItem + "\n"
                  + " Found:\n" + _existingCounterItem);
        }
        // Sized for Trail's sixteen columns; the entries need not follow the CREATE order, because
        // the map is keyed by column name.
        final HashMap<String, a5.f_2.a_2> _columnsTrail = new HashMap<String, a5.f_2.a_2>(16);
        _columnsTrail.put("created", new a5.f_2.a_2("created", "INTEGER", true, 0, null, 1));
        _columnsTrail.put("id", new a5.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTrail.put("time", new a5.f_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsTrail.put("name", new a5.f_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsTrail.put("isOnServer", new a5.f_2.a_2("isOnServer", "INTEGER", true, 0, null, 1));
        _columnsTrail.put("visible", new a5.f_2.a_2("visible", "INTEGER", true, 0, null, 1));
        _columnsTrail.put("state", new a5.f_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsTrail.put("pointsFile", new a5.f_2.a_2("pointsFile", "TEXT", false, 0, null, 1));
        _columnsTrail.put("altitudesFile", new a5.f_2.a_2("altitudesFile", "TEXT", false, 0, null, 1));
        _columnsTrail.put("uuid", new a5.f_2.a_2("uuid", "TEXT", false, 0, null, 1));
        _columnsTrail.put("dateAdded", new a5.f_2.a_2("dateAdded", "REAL", false, 0, null, 1));
        _columnsTrail.put("trimmedTo", new a5.f_2.a_2("trimmedTo", "REAL", false, 0, null, 1));
        _columnsTrail.put("trimmedFrom", new a5.f_2.a_2("trimmedFrom", "REAL", false, 0, null, 1));
        _columnsTrail.put("rawSampleHash", new a5.f_2.a_2("rawSampleHash", "REAL", false, 0, null, 1));
        _columnsTrail.put("metadataHash", new a5.f_2.a_2("metadataHash", "REAL", false, 0, null, 1));
        _columnsTrail.put("fileName", new a5.f_2.a_2("fileName", "TEXT", false, 0, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysTrail = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesTrail = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoTrail = new a5.f_2("Trail", _columnsTrail, _foreignKeysTrail, _indicesTrail);
        final a5.f_2 _existingTrail = a5.f_2.a(db, "Trail");
        if (!_infoTrail.equals(_existingTrail)) {
          return new y4.s_2.c_2(false, "Trail(tips.routes.peakvisor.model.source.roomdatabase.Trail).\n"
                  + " Expected:\n" + _infoTrail + "\n"
                  + " Found:\n" + _existingTrail);
        }
        final HashMap<String, a5.f_2.a_2> _columnsConfig = new HashMap<String, a5.f_2.a_2>(5);
        // Config's id comes first in its CREATE statement and is the AUTOINCREMENT key;
        // preAnchoringDuration is its only other NOT NULL column.
        _columnsConfig.put("id", new a5.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsConfig.put("anchorLocation", new a5.f_2.a_2("anchorLocation", "TEXT", false, 0, null, 1));
        _columnsConfig.put("anchorLastTimeUpdated", new a5.f_2.a_2("anchorLastTimeUpdated", "INTEGER", false, 0, null, 1));
        _columnsConfig.put("preAnchoringDuration", new a5.f_2.a_2("preAnchoringDuration", "INTEGER", true, 0, null, 1));
        _columnsConfig.put("preAnchoringDurationTimeUpdated", new a5.f_2.a_2("preAnchoringDurationTimeUpdated", "INTEGER", false, 0, null, 1));
        final HashSet<a5.f_2.c_2> _foreignKeysConfig = new HashSet<a5.f_2.c_2>(0);
        final HashSet<a5.f_2.e_2> _indicesConfig = new HashSet<a5.f_2.e_2>(0);
        final a5.f_2 _infoConfig = new a5.f_2("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final a5.f_2 _existingConfig = a5.f_2.a(db, "Config");
        if (!_infoConfig.equals(_existingConfig)) {
          return new y4.s_2.c_2(false, "Config(tips.routes.peakvisor.model.source.roomdatabase.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // Reached only when all thirteen tables matched their descriptions; the message is null in
        // this case.
        return new y4.s_2.c_2(true, null);
      }
    }, "49e6141453f4b6b46f5275ddc13739a9", "ef26f338130443531c0936cd5caab0ac");
    // Chains values from config and the callback built above into one value; config.c.a turns that
    // into the helper that h returns.
    final c5.h_2.b_2 _sqliteConfig = c5.h_2.b_2.a(config.a)
        .d(config.b)
        .c(_openCallback)
        .b();
    final c5.h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    // Both maps are empty because the schema declares no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The thirteen names match the tables created above. A table missing from this list is not
    // tracked here even though it exists in the file.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LogbookItem","Achievement","AchievementCheckInCrossRef","AchievementPoiItemCrossRef","BookmarksItem","SummitRegisterRecord","FeedbackRecord","Poi","User","Purchase","CounterItem","Trail","Config");
  }

  // Empties the 13 tables in one transaction. Foreign keys are checked only at commit, so the
  // order of the deletes does not matter.
  @Override
  public void clearAllTables() {
    // super.d is called before the writable database is fetched, and before the try block, so if
    // it throws, the cleanup in finally does not run.
    super.d();
    final c5.g_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.e();
      // Deferral lasts only until the enclosing transaction ends, so it does not leave foreign-key
      // checks relaxed for later work on this connection.
      _db.u("PRAGMA defer_foreign_keys = TRUE");
      // The array lists the same thirteen tables as the tracker and the drop step;
      // room_master_table is not in it, so the stored string stays in place.
      for (String _table : new String[] {"LogbookItem", "Achievement", "AchievementCheckInCrossRef", "AchievementPoiItemCrossRef", "BookmarksItem", "SummitRegisterRecord", "FeedbackRecord", "Poi", "User", "Purchase", "CounterItem", "Trail", "Config"}) {
        // DELETE without WHERE removes every row but, in SQLite, leaves the sqlite_sequence
        // counters of AUTOINCREMENT tables as they were, so new ids continue after the highest
        // ever used rather than starting again at 1.
        _db.u("DELETE FROM `" + _table + "`");
      }
      // Called only after all thirteen deletes succeed; if any DELETE throws, control goes
      // straight to finally and this line is skipped.
      super.B();
    } finally {
      // In finally so that super.i runs whether the deletes succeeded or threw.
      super.i();
    }
  }

  // Type converters required by each DAO
  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    // Keys are the three DAO interfaces served by the getters below; each value comes from a
    // static call on the class that the matching getter instantiates.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MainDao.class, PeakVisorRoomDao.emptyItems());
    _typeConvertersMap.put(TrailDao.class, TrailDao_Impl.getEmptyList());
    _typeConvertersMap.put(PinDao.class, BookmarkItemDao.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set o() {
    // A new, empty, raw-typed set is built on every call, so callers never share one instance.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    // A new, empty list is returned on each call; the autoMigrationSpecs argument is not read.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public MainDao getDao() {
    // Lock-free fast path: once the field is set, later calls return it without entering the
    // monitor.
    if (_logbookDao != null) {
      return _logbookDao;
    } else {
      // All three getters lock on this same object, so building one DAO blocks the others' slow
      // paths too; the lock is held only until the first construction for each field.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unsynchronized read and acquiring the monitor; without it two instances could be
        // created.
        if(_logbookDao == null) {
          _logbookDao = new PeakVisorRoomDao(this);
        }
        return _logbookDao;
      }
    }
  }

  @Override
  public PinDao getPinDao() {
    // Same double-checked pattern as getDao; the field is typed PinDao and is filled with a
    // BookmarkItemDao bound to this database.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new BookmarkItemDao(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public TrailDao getTrailDao() {
    // Same double-checked pattern; the TrailDao_Impl built under the lock receives this database
    // instance.
    if (_trailDao != null) {
      return _trailDao;
    } else {
      synchronized(this) {
        if(_trailDao == null) {
          _trailDao = new TrailDao_Impl(this);
        }
        return _trailDao;
      }
    }
  }
}
