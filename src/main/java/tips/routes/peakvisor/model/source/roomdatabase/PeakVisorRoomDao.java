/*
 * Reads and writes the logbook's main tables against one RoomDatabase. Entity inserts, updates and
 * deletes use adapters built once in the constructor; each adapter pairs a statement with an
 * override that passes the entity's values by placeholder position. Keyed and bulk deletes and
 * updates go through __execute instead. Reads build a statement with __query and turn each cursor
 * row into an object through a RowReader, either once or as LiveData that rereads the same
 * statement. Several readers run further queries per row, so reading check-ins or achievements
 * also fetches their POIs and counters.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import a5.a_2;
import a5.b_2;
import c5.SupportSQLiteStatement;
import c5.k_2;
import y4.RoomDatabase;
import y4.SharedSQLiteStatement;
import y4.h_2;
import y4.i_2;
import y4.t_2;

/**
 * The MainDao of LogbookDatabase, in the form Room generates it. Each entity is written to the
 * table LogbookDatabase_Impl creates for it: LogbookItem, Poi, CounterItem, User, Purchase,
 * Achievement with its two cross-reference tables, BookmarksItem, Config (SyncState),
 * SummitRegisterRecord (PoiVisit) and FeedbackRecord (TrailEntity). Entity members and columns
 * pair up in the order of the entity's constructor and the table's columns.
 */
public final class PeakVisorRoomDao implements MainDao {
  /**
   * Every query, write and LiveData below goes through this one database.
   */
  private final RoomDatabase __db;

  /**
   * One instance serves the binds and readers that turn award levels, coordinates, icons and
   * colors to and from strings.
   */
  private final Converters __converters = new Converters();

  /**
   * These adapters are built once in the constructor and reused on every call. The i_2 ones carry
   * the INSERT statements and the h_2 ones the UPDATE and DELETE statements that their e()
   * overrides return.
   */
  private final i_2<LogbookItem> __insertionAdapterOfLogbookItem;

  private final h_2<LogbookItem> __updateAdapterOfLogbookItem;

  private final h_2<LogbookItem> __deletionAdapterOfLogbookItem;

  private final i_2<PoiEntity> __insertionAdapterOfPoiEntity;

  private final i_2<CounterItem> __insertionAdapterOfCounterItem;

  private final i_2<UserEntity> __insertionAdapterOfUserEntity;

  private final h_2<UserEntity> __updateAdapterOfUserEntity;

  private final i_2<PurchaseRecord> __insertionAdapterOfPurchaseRecord;

  private final h_2<PurchaseRecord> __updateAdapterOfPurchaseRecord;

  private final h_2<PurchaseRecord> __deletionAdapterOfPurchaseRecord;

  private final i_2<AchievementEntity> __insertionAdapterOfAchievementEntity;

  private final h_2<AchievementEntity> __updateAdapterOfAchievementEntity;

  private final i_2<AchievementCheckInCrossRef> __insertionAdapterOfAchievementCheckInCrossRef;

  private final i_2<UserItem> __insertionAdapterOfUserItem;

  private final i_2<SyncState> __insertionAdapterOfSyncState;

  private final h_2<SyncState> __updateAdapterOfSyncState;

  private final i_2<PoiVisit> __insertionAdapterOfPoiVisit;

  private final i_2<TrailEntity> __insertionAdapterOfTrailEntity;

  public PeakVisorRoomDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogbookItem = new i_2<LogbookItem>(__db) {
      @Override
      protected String e() {
        // An id of 0 goes in as NULL through nullif(?, 0), and any other id is written as given.
        // OR ABORT makes a constraint clash, such as a duplicate id, fail the insert.
        return "INSERT OR ABORT INTO `LogbookItem` (`poiId`,`timestamp`,`selfClaimed`,`isOnServer`,`isDeleted`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final k_2 statement, final LogbookItem entity) {
        __bindLogbookItem(statement, entity);
      }
    };
    this.__updateAdapterOfLogbookItem = new h_2<LogbookItem>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `LogbookItem` SET `poiId` = ?,`timestamp` = ?,`selfClaimed` = ?,`isOnServer` = ?,`isDeleted` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(final k_2 statement, final LogbookItem entity) {
        // Positions 1 to 6 are the SET values. Position 7, the WHERE key, again comes from
        // getLastSyncTime, the field that holds the row id. So an item whose value matches no
        // stored id updates nothing.
        __bindLogbookItem(statement, entity);
        statement.R(7, entity.getLastSyncTime());
      }
    };
    this.__deletionAdapterOfLogbookItem = new h_2<LogbookItem>(__db) {
      @Override
      protected String e() {
        return "DELETE FROM `LogbookItem` WHERE `id` = ?";
      }

      @Override
      protected void i(final k_2 statement, final LogbookItem entity) {
        // Deletion is keyed on getLastSyncTime alone; the item's other fields are not compared.
        statement.R(1, entity.getLastSyncTime());
      }
    };
    this.__insertionAdapterOfPoiEntity = new i_2<PoiEntity>(__db) {
      @Override
      protected String e() {
        // OR REPLACE: a POI stored again replaces the row it clashes with instead of failing.
        return "INSERT OR REPLACE INTO `Poi` (`id`,`type`,`latitude`,`longitude`,`elevation`,`prominence`,`name`,`webpage`,`phone`,`amenities`,`capacity`,`categories`,`countries`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement, final PoiEntity entity) {
        __bindString(statement, 1, entity.getId());
        __bindString(statement, 2, entity.getType());
        statement.E(3, entity.getLatitude());
        statement.E(4, entity.getLongitude());
        // The elevation column takes getAltitude.
        statement.E(5, entity.getAltitude());
        statement.R(6, entity.getProminence());
        __bindString(statement, 7, entity.getName());
        __bindString(statement, 8, entity.getWebpage());
        __bindString(statement, 9, entity.getPhone());
        __bindString(statement, 10, entity.getAmenities());
        __bindString(statement, 11, entity.getCapacity());
        __bindString(statement, 12, entity.getCategories());
        __bindString(statement, 13, entity.getCountries());
      }
    };
    this.__insertionAdapterOfCounterItem = new i_2<CounterItem>(__db) {
      @Override
      protected String e() {
        // OR IGNORE: a counter row that clashes with an existing one is skipped without error.
        return "INSERT OR IGNORE INTO `CounterItem` (`poiId`,`type`,`subtype`) VALUES (?,?,?)";
      }

      @Override
      protected void i(final k_2 statement, final CounterItem entity) {
        __bindString(statement, 1, entity.getPoiId());
        __bindString(statement, 2, entity.getType());
        __bindString(statement, 3, entity.getSubtype());
      }
    };
    this.__insertionAdapterOfUserEntity = new i_2<UserEntity>(__db) {
      @Override
      protected String e() {
        // OR REPLACE overwrites a clashing user row rather than failing.
        return "INSERT OR REPLACE INTO `User` (`sessionId`,`displayName`,`email`,`avatar`,`localAvatar`,`proMembership`,`id`,`changedData`,`changedImage`,`checkinsVisibility`,`garminIntegration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement, final UserEntity entity) {
        __bindUserEntity(statement, entity);
      }
    };
    this.__updateAdapterOfUserEntity = new h_2<UserEntity>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `User` SET `sessionId` = ?,`displayName` = ?,`email` = ?,`avatar` = ?,`localAvatar` = ?,`proMembership` = ?,`id` = ?,`changedData` = ?,`changedImage` = ?,`checkinsVisibility` = ?,`garminIntegration` = ? WHERE `sessionId` = ?";
      }

      @Override
      protected void i(final k_2 statement, final UserEntity entity) {
        __bindUserEntity(statement, entity);
        // Position 12, the WHERE key, is the entity's own sessionId, so only the row with that
        // session id changes. A user stored under another session id is left alone.
        __bindString(statement, 12, entity.getSessionId());
      }
    };
    this.__insertionAdapterOfPurchaseRecord = new i_2<PurchaseRecord>(__db) {
      @Override
      protected String e() {
        return "INSERT OR REPLACE INTO `Purchase` (`sku`,`purchaseState`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final k_2 statement, final PurchaseRecord entity) {
        __bindString(statement, 1, entity.getSku());
        // purchaseState takes getQuantity and id takes getCount, and a count of 0 is sent as NULL
        // through nullif.
        statement.R(2, entity.getQuantity());
        statement.R(3, entity.getCount());
      }
    };
    this.__updateAdapterOfPurchaseRecord = new h_2<PurchaseRecord>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `Purchase` SET `sku` = ?,`purchaseState` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(final k_2 statement, final PurchaseRecord entity) {
        __bindString(statement, 1, entity.getSku());
        statement.R(2, entity.getQuantity());
        statement.R(3, entity.getCount());
        // Positions 3 and 4 both come from getCount, so the row keeps its id and is found by it.
        statement.R(4, entity.getCount());
      }
    };
    this.__deletionAdapterOfPurchaseRecord = new h_2<PurchaseRecord>(__db) {
      @Override
      protected String e() {
        return "DELETE FROM `Purchase` WHERE `id` = ?";
      }

      @Override
      protected void i(final k_2 statement, final PurchaseRecord entity) {
        // Deletion is keyed on getCount, which holds the row id.
        statement.R(1, entity.getCount());
      }
    };
    this.__insertionAdapterOfAchievementEntity = new i_2<AchievementEntity>(__db) {
      @Override
      protected String e() {
        // A rowId of 0 goes in as NULL. Any other rowId is written as given, and OR REPLACE
        // settles a clash by replacing the old row, so a stored achievement can be rewritten under
        // its own id.
        return "INSERT OR REPLACE INTO `Achievement` (`created`,`updated`,`challengeType`,`metricSystemUsage`,`referenceDate`,`score`,`awardLevels`,`image`,`name`,`description`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final k_2 statement, final AchievementEntity entity) {
        __bindAchievementEntity(statement, entity);
      }
    };
    this.__updateAdapterOfAchievementEntity = new h_2<AchievementEntity>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `Achievement` SET `created` = ?,`updated` = ?,`challengeType` = ?,`metricSystemUsage` = ?,`referenceDate` = ?,`score` = ?,`awardLevels` = ?,`image` = ?,`name` = ?,`description` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(final k_2 statement, final AchievementEntity entity) {
        __bindAchievementEntity(statement, entity);
        // Position 12 is the WHERE key, the entity's rowId.
        statement.R(12, entity.getRowId());
      }
    };
    this.__insertionAdapterOfAchievementCheckInCrossRef = new i_2<AchievementCheckInCrossRef>(__db) {
      @Override
      protected String e() {
        // OR REPLACE: writing a link that clashes with a stored one replaces it, so the stored
        // score is the latest written.
        return "INSERT OR REPLACE INTO `AchievementCheckInCrossRef` (`achievementId`,`checkInId`,`score`) VALUES (?,?,?)";
      }

      @Override
      protected void i(final k_2 statement, final AchievementCheckInCrossRef entity) {
        statement.R(1, entity.getAchievementId());
        statement.R(2, entity.getCheckInId());
        statement.R(3, entity.getScore());
      }
    };
    this.__insertionAdapterOfUserItem = new i_2<UserItem>(__db) {
      @Override
      protected String e() {
        // UserItem rows are the achievement-to-POI links that the achievement reader joins against
        // Poi.
        return "INSERT OR REPLACE INTO `AchievementPoiItemCrossRef` (`achievementId`,`poiId`) VALUES (?,?)";
      }

      @Override
      protected void i(final k_2 statement, final UserItem entity) {
        statement.R(1, entity.getAchievementId());
        __bindString(statement, 2, entity.getPoiId());
      }
    };
    this.__insertionAdapterOfSyncState = new i_2<SyncState>(__db) {
      @Override
      protected String e() {
        // The id column comes first here and is filled from getStatus, with 0 sent as NULL;
        // __bindSyncState fills the other four.
        return "INSERT OR REPLACE INTO `Config` (`id`,`anchorLocation`,`anchorLastTimeUpdated`,`preAnchoringDuration`,`preAnchoringDurationTimeUpdated`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement, final SyncState entity) {
        __bindSyncState(statement, entity);
      }
    };
    this.__updateAdapterOfSyncState = new h_2<SyncState>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `Config` SET `id` = ?,`anchorLocation` = ?,`anchorLastTimeUpdated` = ?,`preAnchoringDuration` = ?,`preAnchoringDurationTimeUpdated` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(final k_2 statement, final SyncState entity) {
        __bindSyncState(statement, entity);
        // Position 6, the WHERE key, is getStatus again, the value stored in id.
        statement.R(6, entity.getStatus());
      }
    };
    this.__insertionAdapterOfPoiVisit = new i_2<PoiVisit>(__db) {
      @Override
      protected String e() {
        return "INSERT OR ABORT INTO `SummitRegisterRecord` (`poiId`,`timestamp`,`message`,`rating`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final k_2 statement, final PoiVisit entity) {
        __bindString(statement, 1, entity.getPoiId());
        statement.R(2, entity.getTime());
        __bindString(statement, 3, entity.getNote());
        // A null rating takes its own branch, so it is never unboxed and the column stays NULL.
        // getNote fills message and getTime fills timestamp.
        if (entity.getRating() == null) {
          statement.r0(4);
        } else {
          statement.R(4, entity.getRating());
        }
        // An id of 0 goes in as NULL through nullif.
        statement.R(5, entity.getId());
      }
    };
    this.__insertionAdapterOfTrailEntity = new i_2<TrailEntity>(__db) {
      @Override
      protected String e() {
        return "INSERT OR ABORT INTO `FeedbackRecord` (`poiId`,`timestamp`,`message`,`name`,`latitude`,`longitude`,`elevation`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final k_2 statement, final TrailEntity entity) {
        __bindString(statement, 1, entity.getPoiId());
        statement.R(2, entity.getTimestamp());
        // FeedbackRecord columns take TrailEntity fields out of name order. message comes from
        // getDescription, and latitude, longitude and elevation come from the nullable
        // getMinElevation, getMaxElevation and getMaxSpeed, each NULL when absent.
        __bindString(statement, 3, entity.getDescription());
        __bindString(statement, 4, entity.getName());
        __bindDouble(statement, 5, entity.getMinElevation());
        __bindDouble(statement, 6, entity.getMaxElevation());
        __bindDouble(statement, 7, entity.getMaxSpeed());
        statement.R(8, entity.getId());
      }
    };
  }

  /**
   * These three helpers test for null before choosing which call receives the value, so nullable
   * fields can be passed straight in.
   */
  private static void __bindString(final k_2 statement, final int index, final String value) {
    if (value == null) {
      statement.r0(index);
    } else {
      statement.w(index, value);
    }
  }

  private static void __bindDouble(final k_2 statement, final int index, final Double value) {
    if (value == null) {
      statement.r0(index);
    } else {
      statement.E(index, value);
    }
  }

  private static void __bindLong(final k_2 statement, final int index, final Long value) {
    if (value == null) {
      statement.r0(index);
    } else {
      statement.R(index, value);
    }
  }

  /**
   * Shared by the insert and update adapters for positions 1 to 6. Booleans go as 1 or 0, and
   * isSynced fills isOnServer. The id at position 6 comes from getLastSyncTime, and the
   * LogbookItem reader puts the id column back into that same field.
   */
  private static void __bindLogbookItem(final k_2 statement, final LogbookItem entity) {
    __bindString(statement, 1, entity.getPoiId());
    statement.R(2, entity.getTimestamp());
    statement.R(3, entity.isSelfClaimed() ? 1 : 0);
    statement.R(4, entity.isSynced() ? 1 : 0);
    statement.R(5, entity.isDeleted() ? 1 : 0);
    statement.R(6, entity.getLastSyncTime());
  }

  /**
   * Shared by the insert and update adapters for positions 1 to 11. The displayName and email
   * columns take getName and getSurname, and id takes getUserId. The reader fills the constructor
   * from those columns in the same order.
   */
  private static void __bindUserEntity(final k_2 statement, final UserEntity entity) {
    __bindString(statement, 1, entity.getSessionId());
    __bindString(statement, 2, entity.getName());
    __bindString(statement, 3, entity.getSurname());
    __bindString(statement, 4, entity.getAvatar());
    __bindString(statement, 5, entity.getLocalAvatar());
    statement.R(6, entity.isProMembership() ? 1 : 0);
    __bindString(statement, 7, entity.getUserId());
    statement.R(8, entity.isChangedData() ? 1 : 0);
    statement.R(9, entity.isChangedImage() ? 1 : 0);
    __bindString(statement, 10, entity.getCheckinsVisibility());
    statement.R(11, entity.isGarminIntegration() ? 1 : 0);
  }

  /**
   * An instance method because it needs __converters. awardLevels is stored as the string
   * serializeAwardLevels makes, and the reader turns it back with toAwardsLevels. referenceDate
   * and score take getPoints and getCount, and position 11 takes getRowId.
   */
  private void __bindAchievementEntity(final k_2 statement, final AchievementEntity entity) {
    __bindString(statement, 1, entity.getCreated());
    __bindString(statement, 2, entity.getUpdated());
    __bindString(statement, 3, entity.getChallengeType());
    __bindString(statement, 4, entity.getMetricSystemUsage());
    statement.R(5, entity.getPoints());
    statement.R(6, entity.getCount());
    __bindString(statement, 7, __converters.serializeAwardLevels(entity.getAwardLevels()));
    __bindString(statement, 8, entity.getImage());
    __bindString(statement, 9, entity.getName());
    __bindString(statement, 10, entity.getDescription());
    statement.R(11, entity.getRowId());
  }

  /**
   * The five Config columns take, in order, status, the filter as a coordinates string, trailId,
   * updatedAt and lastCheckIn. trailId and lastCheckIn may be null and are then written as NULL.
   */
  private void __bindSyncState(final k_2 statement, final SyncState entity) {
    statement.R(1, entity.getStatus());
    __bindString(statement, 2, __converters.coordinatesToString(entity.getFilter()));
    __bindLong(statement, 3, entity.getTrailId());
    statement.R(4, entity.getUpdatedAt());
    __bindLong(statement, 5, entity.getLastCheckIn());
  }

  /**
   * These readers return null for a SQL NULL instead of a number or string, so nullable columns
   * keep their null through to the entity.
   */
  private static String __getString(final Cursor cursor, final String column) {
    final int index = a_2.d(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Long __getLongOrNull(final Cursor cursor, final String column) {
    final int index = a_2.d(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Double __getDoubleOrNull(final Cursor cursor, final String column) {
    final int index = a_2.d(cursor, column);
    return cursor.isNull(index) ? null : cursor.getDouble(index);
  }

  /**
   * The id column is set after construction into lastSyncTime, the field the update and delete
   * adapters key on. The boolean columns count as true for any non-zero value.
   */
  private static LogbookItem __entityCursorConverter_LogbookItem(final Cursor cursor) {
    final LogbookItem _item = new LogbookItem(__getString(cursor, "poiId"),
        cursor.getLong(a_2.d(cursor, "timestamp")),
        cursor.getInt(a_2.d(cursor, "selfClaimed")) != 0,
        cursor.getInt(a_2.d(cursor, "isOnServer")) != 0,
        cursor.getInt(a_2.d(cursor, "isDeleted")) != 0);
    _item.setLastSyncTime(cursor.getLong(a_2.d(cursor, "id")));
    return _item;
  }

  private static PoiEntity __entityCursorConverter_PoiEntity(final Cursor cursor) {
    return new PoiEntity(__getString(cursor, "id"), __getString(cursor, "type"),
        cursor.getDouble(a_2.d(cursor, "latitude")), cursor.getDouble(a_2.d(cursor, "longitude")),
        cursor.getDouble(a_2.d(cursor, "elevation")), cursor.getInt(a_2.d(cursor, "prominence")),
        __getString(cursor, "name"), __getString(cursor, "webpage"), __getString(cursor, "phone"),
        __getString(cursor, "amenities"), __getString(cursor, "capacity"),
        __getString(cursor, "categories"), __getString(cursor, "countries"));
  }

  private static UserEntity __entityCursorConverter_UserEntity(final Cursor cursor) {
    return new UserEntity(__getString(cursor, "sessionId"), __getString(cursor, "displayName"),
        __getString(cursor, "email"), __getString(cursor, "avatar"), __getString(cursor, "localAvatar"),
        cursor.getInt(a_2.d(cursor, "proMembership")) != 0, __getString(cursor, "id"),
        cursor.getInt(a_2.d(cursor, "changedData")) != 0, cursor.getInt(a_2.d(cursor, "changedImage")) != 0,
        __getString(cursor, "checkinsVisibility"), cursor.getInt(a_2.d(cursor, "garminIntegration")) != 0);
  }

  private static PurchaseRecord __entityCursorConverter_PurchaseRecord(final Cursor cursor) {
    // The id column goes back into count, the field the Purchase update and delete adapters key
    // on.
    final PurchaseRecord _item = new PurchaseRecord(__getString(cursor, "sku"), cursor.getInt(a_2.d(cursor, "purchaseState")));
    _item.setCount(cursor.getInt(a_2.d(cursor, "id")));
    return _item;
  }

  private AchievementEntity __entityCursorConverter_AchievementEntity(final Cursor cursor) {
    final AchievementEntity _item = new AchievementEntity(__getString(cursor, "created"),
        __getString(cursor, "updated"), __getString(cursor, "challengeType"),
        __getString(cursor, "metricSystemUsage"), cursor.getLong(a_2.d(cursor, "referenceDate")),
        cursor.getInt(a_2.d(cursor, "score")), __converters.toAwardsLevels(__getString(cursor, "awardLevels")),
        __getString(cursor, "image"), __getString(cursor, "name"), __getString(cursor, "description"));
    // The id column goes back into rowId. The update adapter, the POI and check-in joins and
    // LogbookRepositoryImpl.updateAchievement all use it as the achievement's key.
    _item.setRowId(cursor.getLong(a_2.d(cursor, "id")));
    return _item;
  }

  private SyncState __entityCursorConverter_SyncState(final Cursor cursor) {
    // Mirrors __bindSyncState column for column. id goes into status, the coordinates string goes
    // back into filter, and the two nullable Longs stay null for NULL.
    final SyncState _item = new SyncState();
    _item.setStatus(cursor.getInt(a_2.d(cursor, "id")));
    _item.setFilter(__converters.coordinatesFromString(__getString(cursor, "anchorLocation")));
    _item.setTrailId(__getLongOrNull(cursor, "anchorLastTimeUpdated"));
    _item.setUpdatedAt(cursor.getLong(a_2.d(cursor, "preAnchoringDuration")));
    _item.setLastCheckIn(__getLongOrNull(cursor, "preAnchoringDurationTimeUpdated"));
    return _item;
  }

  private static PoiVisit __entityCursorConverter_PoiVisit(final Cursor cursor) {
    // rating is read as a nullable Long and narrowed to int, so NULL stays null rather than
    // becoming 0.
    final Long _rating = __getLongOrNull(cursor, "rating");
    final PoiVisit _item = new PoiVisit(__getString(cursor, "poiId"), cursor.getLong(a_2.d(cursor, "timestamp")),
        __getString(cursor, "message"), _rating == null ? null : _rating.intValue());
    _item.setId(cursor.getLong(a_2.d(cursor, "id")));
    return _item;
  }

  private static TrailEntity __entityCursorConverter_TrailEntity(final Cursor cursor) {
    // Columns go into the constructor as poiId, timestamp, name and message, then latitude,
    // longitude and elevation as nullable doubles. This is the order in which
    // LogbookRepositoryImpl.insertTrailSummary fills name, description, minElevation, maxElevation
    // and maxSpeed.
    final TrailEntity _item = new TrailEntity(__getString(cursor, "poiId"), cursor.getLong(a_2.d(cursor, "timestamp")),
        __getString(cursor, "name"), __getString(cursor, "message"), __getDoubleOrNull(cursor, "latitude"),
        __getDoubleOrNull(cursor, "longitude"), __getDoubleOrNull(cursor, "elevation"));
    _item.setId(cursor.getLong(a_2.d(cursor, "id")));
    return _item;
  }

  /**
   * Static, so the Converters instance is passed in. icon and color are stored as strings and
   * mapped back through it.
   */
  private static BookmarkItem __entityCursorConverter_BookmarkItem(final Converters converters, final Cursor cursor) {
    final BookmarkItem _item = new BookmarkItem(__getString(cursor, "poiId"),
        converters.iconFromString(__getString(cursor, "icon")), converters.colorFromString(__getString(cursor, "color")));
    _item.setId(cursor.getInt(a_2.d(cursor, "id")));
    return _item;
  }

  /** Reads the rows of one query with the given reader; the statement is released afterwards. */
  private interface RowReader<T> {
    /**
     * Called once per row with the cursor already on that row. It must not move the cursor, since
     * __readList steps through the rows itself.
     */
    T read(Cursor cursor);
  }

  /**
   * Arguments are placed by position starting at 1: null, a String, or any other value cast to
   * Number and taken through longValue. So a Double would lose its fraction, and any other type
   * throws ClassCastException.
   */
  private static t_2 __query(final String sql, final Object... args) {
    final t_2 _statement = t_2.h(sql, args.length);
    int _argIndex = 1;
    for (Object _arg : args) {
      if (_arg == null) {
        _statement.r0(_argIndex);
      } else if (_arg instanceof String) {
        _statement.w(_argIndex, (String) _arg);
      } else {
        _statement.R(_argIndex, ((Number) _arg).longValue());
      }
      _argIndex++;
    }
    return _statement;
  }

  private <T> List<T> __readList(final t_2 statement, final RowReader<T> reader) {
    final Cursor _cursor = b_2.b(__db, statement, false, null);
    try {
      // Every row goes through the reader into a list sized to the row count. An empty result
      // gives an empty list, never null, and the cursor is closed even when a reader throws.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private <T> List<T> __queryList(final String sql, final RowReader<T> reader, final Object... args) {
    // Each call makes one statement and uses it for one read; the finally step runs after the rows
    // are read, even on failure. Readers may call this again for each row, which opens further
    // statements while the outer cursor is still open.
    final t_2 _statement = __query(sql, args);
    __db.d();
    try {
      return __readList(_statement, reader);
    } finally {
      _statement.l();
    }
  }

  private <T> T __queryOne(final String sql, final RowReader<T> reader, final Object... args) {
    // Reads every row and keeps the first, so a query without LIMIT still reads them all. No rows
    // gives null, which countByPoiId and countRowsByPoiId turn into 0.
    final List<T> _result = __queryList(sql, reader, args);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private <T> LiveData<List<T>> __observeList(final String[] tables, final String sql, final RowReader<T> reader, final Object... args) {
    // The statement is built once with the arguments given now, and each new value comes from
    // reading that same statement again; tables names what the query depends on. The arguments are
    // fixed for the LiveData's life, so another key needs another call.
    final t_2 _statement = __query(sql, args);
    return __db.l().e(tables, false, new Callable<List<T>>() {
      @Override
      public List<T> call() {
        return __readList(_statement, reader);
      }
    });
  }

  private <T> LiveData<T> __observeOne(final String[] tables, final String sql, final RowReader<T> reader, final Object... args) {
    final t_2 _statement = __query(sql, args);
    return __db.l().e(tables, false, new Callable<T>() {
      @Override
      public T call() {
        // null when the query yields no row, such as a POI with no visible check-in.
        final List<T> _result = __readList(_statement, reader);
        return _result.isEmpty() ? null : _result.get(0);
      }
    });
  }

  private void __execute(final String sql, final Object... args) {
    // Each call makes a new SharedSQLiteStatement around the given SQL.
    __db.d();
    final SharedSQLiteStatement _shared = new SharedSQLiteStatement(__db) {
      @Override
      protected String e() {
        return sql;
      }
    };
    final SupportSQLiteStatement _stmt = _shared.b();
    int _argIndex = 1;
    // Arguments must be non-null. A null is not a String, so it falls to the Number cast and
    // throws NullPointerException; numbers go through longValue.
    for (Object _arg : args) {
      if (_arg instanceof String) {
        _stmt.w(_argIndex, (String) _arg);
      } else {
        _stmt.R(_argIndex, ((Number) _arg).longValue());
      }
      _argIndex++;
    }
    __db.e();
    // The finally steps run even when the statement throws.
    try {
      _stmt.z();
      __db.B();
    } finally {
      __db.i();
      _shared.h(_stmt);
    }
  }

  /**
   * __insert, __insertAndReturnId and __handle wrap one adapter call in the same steps as
   * __execute. Only __insertAndReturnId returns the adapter's result, which insertLogbookItem,
   * insertAchievementId, insertPoiVisit and insertTrailEntityForId pass on.
   */
  private <T> void __insert(final i_2<T> adapter, final T entity) {
    __db.d();
    __db.e();
    try {
      adapter.j(entity);
      __db.B();
    } finally {
      __db.i();
    }
  }

  private <T> long __insertAndReturnId(final i_2<T> adapter, final T entity) {
    __db.d();
    __db.e();
    try {
      final long _result = adapter.k(entity);
      __db.B();
      return _result;
    } finally {
      __db.i();
    }
  }

  private <T> void __handle(final h_2<T> adapter, final T entity) {
    __db.d();
    __db.e();
    try {
      adapter.j(entity);
      __db.B();
    } finally {
      __db.i();
    }
  }

  private final RowReader<LogbookItem> __logbookItemReader = new RowReader<LogbookItem>() {
    @Override
    public LogbookItem read(Cursor cursor) {
      return __entityCursorConverter_LogbookItem(cursor);
    }
  };

  /**
   * Each check-in row also runs findStatsByPoiId, which is one Poi query plus one CounterItem
   * query when the POI exists, so 10 check-ins cost up to 21 queries. A check-in whose POI is not
   * stored gets null for it.
   */
  private final RowReader<LogbookItemWithPoi> __logbookItemWithPoiReader = new RowReader<LogbookItemWithPoi>() {
    @Override
    public LogbookItemWithPoi read(Cursor cursor) {
      final LogbookItem _item = __entityCursorConverter_LogbookItem(cursor);
      return new LogbookItemWithPoi(_item, findStatsByPoiId(_item.getPoiId()));
    }
  };

  private final RowReader<PoiWithCounters> __poiWithCountersReader = new RowReader<PoiWithCounters>() {
    @Override
    public PoiWithCounters read(Cursor cursor) {
      final PoiEntity _poi = __entityCursorConverter_PoiEntity(cursor);
      // A POI with no counter rows gets an empty list.
      return new PoiWithCounters(_poi, __queryList("SELECT * FROM CounterItem WHERE poiId = ?", __counterItemReader, _poi.getId()));
    }
  };

  private final RowReader<CounterItem> __counterItemReader = new RowReader<CounterItem>() {
    @Override
    public CounterItem read(Cursor cursor) {
      return new CounterItem(__getString(cursor, "poiId"), __getString(cursor, "type"), __getString(cursor, "subtype"));
    }
  };

  private final RowReader<Counter> __counterReader = new RowReader<Counter>() {
    @Override
    public Counter read(Cursor cursor) {
      // Reads by position, so it fits only queries whose first three columns are type, subtype and
      // a count, as __countersSql returns them.
      return new Counter(cursor.getString(0), cursor.getString(1), cursor.getInt(2));
    }
  };

  private final RowReader<Integer> __intReader = new RowReader<Integer>() {
    @Override
    public Integer read(Cursor cursor) {
      // A NULL first column, such as MAX over no rows, gives null instead of 0.
      return cursor.isNull(0) ? null : cursor.getInt(0);
    }
  };

  private final RowReader<UserEntity> __userReader = new RowReader<UserEntity>() {
    @Override
    public UserEntity read(Cursor cursor) {
      return __entityCursorConverter_UserEntity(cursor);
    }
  };

  private final RowReader<PurchaseRecord> __purchaseReader = new RowReader<PurchaseRecord>() {
    @Override
    public PurchaseRecord read(Cursor cursor) {
      return __entityCursorConverter_PurchaseRecord(cursor);
    }
  };

  private final RowReader<AchievementEntity> __achievementReader = new RowReader<AchievementEntity>() {
    @Override
    public AchievementEntity read(Cursor cursor) {
      return __entityCursorConverter_AchievementEntity(cursor);
    }
  };

  private final RowReader<AchievementWithCheckIns> __achievementWithCheckInsReader = new RowReader<AchievementWithCheckIns>() {
    @Override
    public AchievementWithCheckIns read(Cursor cursor) {
      final AchievementEntity _achievement = __entityCursorConverter_AchievementEntity(cursor);
      // Each achievement row runs a POI join and a check-in join, and every linked check-in then
      // runs its own POI and counter reads. So 3 linked check-ins at stored POIs cost 2 + 3 × 2 =
      // 8 queries beyond the achievement's row. The linked POIs are read without counters.
      final List<PoiEntity> _points = __queryList("SELECT Poi.* FROM Poi INNER JOIN AchievementPoiItemCrossRef ON Poi.id = AchievementPoiItemCrossRef.poiId WHERE AchievementPoiItemCrossRef.achievementId = ?", new RowReader<PoiEntity>() {
        @Override
        public PoiEntity read(Cursor c) {
          return __entityCursorConverter_PoiEntity(c);
        }
      }, _achievement.getRowId());
      // checkInId is matched against LogbookItem.id, the value a LogbookItem keeps in
      // lastSyncTime.
      final List<LogbookItemWithPoi> _checkIns = __queryList("SELECT LogbookItem.* FROM LogbookItem INNER JOIN AchievementCheckInCrossRef ON LogbookItem.id = AchievementCheckInCrossRef.checkInId WHERE AchievementCheckInCrossRef.achievementId = ?", __logbookItemWithPoiReader, _achievement.getRowId());
      return new AchievementWithCheckIns(_achievement, _checkIns, _points);
    }
  };

  private final RowReader<SyncState> __syncStateReader = new RowReader<SyncState>() {
    @Override
    public SyncState read(Cursor cursor) {
      return __entityCursorConverter_SyncState(cursor);
    }
  };

  private final RowReader<PoiVisit> __poiVisitReader = new RowReader<PoiVisit>() {
    @Override
    public PoiVisit read(Cursor cursor) {
      return __entityCursorConverter_PoiVisit(cursor);
    }
  };

  private final RowReader<TrailEntity> __trailEntityReader = new RowReader<TrailEntity>() {
    @Override
    public TrailEntity read(Cursor cursor) {
      return __entityCursorConverter_TrailEntity(cursor);
    }
  };

  /**
   * LogbookItem, plus the Poi and CounterItem tables that __logbookItemWithPoiReader also reads
   * for each row.
   */
  private static final String[] __checkInTables = new String[] {"CounterItem", "Poi", "LogbookItem"};

  /**
   * For each counter type and subtype, counts the distinct POIs with at least one non-deleted
   * check-in. Two check-ins at P and one at Q, both tagged with the same type and subtype, give a
   * count of 2. The inner join leaves out counters with no check-ins.
   */
  private static final String __countersSql = "SELECT CounterItem.type, CounterItem.subtype, COUNT(DISTINCT LogbookItem.poiId) FROM CounterItem INNER JOIN LogbookItem ON LogbookItem.poiId = CounterItem.poiId WHERE LogbookItem.isDeleted = 0 GROUP BY CounterItem.type, CounterItem.subtype";

  // Check-ins (LogbookItem)

  @Override
  public LiveData<List<LogbookItemWithPoi>> observeCheckInsList() {
    // Newest first, with rows flagged deleted left out; getAllCheckIns reads the same query once.
    return __observeList(__checkInTables, "SELECT * FROM LogbookItem WHERE isDeleted = 0 ORDER BY timestamp DESC", __logbookItemWithPoiReader);
  }

  @Override
  public List<LogbookItemWithPoi> getAllCheckIns() {
    return __queryList("SELECT * FROM LogbookItem WHERE isDeleted = 0 ORDER BY timestamp DESC", __logbookItemWithPoiReader);
  }

  @Override
  public List<LogbookItem> getAllLogbookItems() {
    // Every row, deleted ones included, in no set order.
    return __queryList("SELECT * FROM LogbookItem", __logbookItemReader);
  }

  @Override
  public LogbookItem findLogbookItem(final long id) {
    return __queryOne("SELECT * FROM LogbookItem WHERE id = ?", __logbookItemReader, id);
  }

  @Override
  public LogbookItem findLogbookItemByPoiId(final String poiId, final long time) {
    // Matches on POI and exact timestamp; when several rows match, the first row read wins.
    return __queryOne("SELECT * FROM LogbookItem WHERE poiId = ? AND timestamp = ?", __logbookItemReader, poiId, time);
  }

  @Override
  public CounterKey findCounterKey(final String poiId, final long time) {
    // Reads by position: id first, then poiId.
    return __queryOne("SELECT id, poiId FROM LogbookItem WHERE poiId = ? AND timestamp = ?", new RowReader<CounterKey>() {
      @Override
      public CounterKey read(Cursor cursor) {
        return new CounterKey(cursor.getLong(0), cursor.getString(1));
      }
    }, poiId, time);
  }

  @Override
  public void updateCounterKey(final CounterKey counterKey) {
    // Moves a check-in to another POI by row id; its other columns keep their values.
    __execute("UPDATE LogbookItem SET poiId = ? WHERE id = ?", counterKey.getPoiId(), counterKey.getRowId());
  }

  @Override
  public LiveData<List<LogbookItem>> observeCheckInsByPoiId(final String poiId) {
    return __observeList(new String[] {"LogbookItem"}, "SELECT * FROM LogbookItem WHERE poiId = ? AND isDeleted = 0 ORDER BY timestamp DESC", __logbookItemReader, poiId);
  }

  @Override
  public List<LogbookItem> getCheckInsByPoiId(final String poiId) {
    return __queryList("SELECT * FROM LogbookItem WHERE poiId = ? AND isDeleted = 0 ORDER BY timestamp DESC", __logbookItemReader, poiId);
  }

  @Override
  public List<LogbookItem> getRange(final long from, final long to) {
    // BETWEEN includes both ends, so from 100 to 200 covers timestamps 100 and 200. There is no
    // isDeleted filter, so flagged rows are included, oldest first.
    return __queryList("SELECT * FROM LogbookItem WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp", __logbookItemReader, from, to);
  }

  @Override
  public void deleteRange(final long from, final long to) {
    // Removes every row in the range, whatever its deleted flag.
    __execute("DELETE FROM LogbookItem WHERE timestamp BETWEEN ? AND ?", from, to);
  }

  @Override
  public LiveData<List<LogbookItem>> observeRange(final long from, final long to) {
    return __observeList(new String[] {"LogbookItem"}, "SELECT * FROM LogbookItem WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp", __logbookItemReader, from, to);
  }

  @Override
  public LogbookItemWithPoi findLogbookItemWithPoi(final String poiId) {
    // LIMIT 1 on newest-first order gives the latest visible check-in at that POI, or null.
    return __queryOne("SELECT * FROM LogbookItem WHERE poiId = ? AND isDeleted = 0 ORDER BY timestamp DESC LIMIT 1", __logbookItemWithPoiReader, poiId);
  }

  @Override
  public LiveData<LogbookItemWithPoi> observeByPoiId(final String poiId) {
    return __observeOne(__checkInTables, "SELECT * FROM LogbookItem WHERE poiId = ? AND isDeleted = 0 ORDER BY timestamp DESC LIMIT 1", __logbookItemWithPoiReader, poiId);
  }

  @Override
  public long insertLogbookItem(final LogbookItem item) {
    return __insertAndReturnId(__insertionAdapterOfLogbookItem, item);
  }

  @Override
  public void updateLogbookItem(final LogbookItem item) {
    __handle(__updateAdapterOfLogbookItem, item);
  }

  @Override
  public void deleteLogbookItem(final LogbookItem item) {
    __handle(__deletionAdapterOfLogbookItem, item);
  }

  @Override
  public void deleteCheckInsById(final long id) {
    __execute("DELETE FROM LogbookItem WHERE id = ?", id);
  }

  @Override
  public void clearCheckIns() {
    // Removes every row, whether flagged deleted or not.
    __execute("DELETE FROM LogbookItem");
  }

  @Override
  public int countByPoiId(final String poiId) {
    // COUNT(*) always yields one row, so the null branch only guards an empty result.
    final Integer _count = __queryOne("SELECT COUNT(*) FROM LogbookItem WHERE poiId = ? AND isDeleted = 0", __intReader, poiId);
    return _count == null ? 0 : _count;
  }

  @Override
  public Integer getCountByPoiId(final String subtype) {
    // The argument is matched against CounterItem.subtype. The result is the count of distinct
    // POIs of that subtype with a visible check-in, so 3 check-ins at two such POIs give 2. COUNT
    // yields 0, not null, when none match.
    return __queryOne("SELECT COUNT(DISTINCT LogbookItem.poiId) FROM LogbookItem INNER JOIN CounterItem ON CounterItem.poiId = LogbookItem.poiId WHERE CounterItem.subtype = ? AND LogbookItem.isDeleted = 0", __intReader, subtype);
  }

  @Override
  public LiveData<Integer> observeCountByPoiId(final String poiId) {
    return __observeOne(new String[] {"LogbookItem"}, "SELECT COUNT(*) FROM LogbookItem WHERE poiId = ? AND isDeleted = 0", __intReader, poiId);
  }

  @Override
  public Integer getIdByPoiId(final String poiId) {
    // Highest prominence among POIs with a visible check-in, leaving out the given POI. MAX over
    // no rows comes back as null through __intReader.
    return __queryOne("SELECT MAX(Poi.prominence) FROM LogbookItem INNER JOIN Poi ON Poi.id = LogbookItem.poiId WHERE LogbookItem.isDeleted = 0 AND LogbookItem.poiId != ?", __intReader, poiId);
  }

  // POIs and their counters

  @Override
  public void insertSettings(final PoiEntity poiEntity) {
    __insert(__insertionAdapterOfPoiEntity, poiEntity);
  }

  @Override
  public PoiWithCounters findStatsByPoiId(final String poiId) {
    // A POI with its counter rows, or null when no Poi row has that id.
    return __queryOne("SELECT * FROM Poi WHERE id = ?", __poiWithCountersReader, poiId);
  }

  @Override
  public void deleteStatsByPoiId(final String poiId) {
    // Removes the POI row only; its CounterItem rows stay.
    __execute("DELETE FROM Poi WHERE id = ?", poiId);
  }

  @Override
  public int countRowsByPoiId(final String poiId) {
    // Number of counter rows stored for the POI, 0 when there are none.
    final Integer _count = __queryOne("SELECT COUNT(*) FROM CounterItem WHERE poiId = ?", __intReader, poiId);
    return _count == null ? 0 : _count;
  }

  @Override
  public void insertCounterItem(final CounterItem item) {
    __insert(__insertionAdapterOfCounterItem, item);
  }

  @Override
  public List<Counter> getAllCounters() {
    return __queryList(__countersSql, __counterReader);
  }

  @Override
  public LiveData<List<Counter>> observeCounters() {
    return __observeList(new String[] {"CounterItem", "LogbookItem"}, __countersSql, __counterReader);
  }

  // User

  @Override
  public UserEntity getUser() {
    // The first user row read, in no set order; null when the table is empty.
    return __queryOne("SELECT * FROM User LIMIT 1", __userReader);
  }

  @Override
  public void insertUser(final UserEntity user) {
    __insert(__insertionAdapterOfUserEntity, user);
  }

  @Override
  public void updateUser(final UserEntity user) {
    __handle(__updateAdapterOfUserEntity, user);
  }

  @Override
  public void clearVisits() {
    __execute("DELETE FROM User");
  }

  // Purchases

  @Override
  public List<PurchaseRecord> getAllStats() {
    return __queryList("SELECT * FROM Purchase", __purchaseReader);
  }

  @Override
  public void insertPurchase(final PurchaseRecord record) {
    __insert(__insertionAdapterOfPurchaseRecord, record);
  }

  @Override
  public void updatePurchase(final PurchaseRecord record) {
    __handle(__updateAdapterOfPurchaseRecord, record);
  }

  @Override
  public void deletePurchase(final PurchaseRecord record) {
    __handle(__deletionAdapterOfPurchaseRecord, record);
  }

  @Override
  public void clearPurchases() {
    __execute("DELETE FROM Purchase");
  }

  @Override
  public void clearAll() {
    __execute("DELETE FROM Purchase");
  }

  @Override
  public LiveData<List<PurchaseRecord>> observeAllVisits() {
    return __observeList(new String[] {"Purchase"}, "SELECT * FROM Purchase", __purchaseReader);
  }

  // Achievements

  @Override
  public long insertAchievementId(final AchievementEntity achievement) {
    return __insertAndReturnId(__insertionAdapterOfAchievementEntity, achievement);
  }

  @Override
  public void updateAchievementEntity(final AchievementEntity achievement) {
    __handle(__updateAdapterOfAchievementEntity, achievement);
  }

  @Override
  public void updateTimestamp(final String name, final long timestamp) {
    // Sets referenceDate on every achievement with that name, which may be more than one row.
    __execute("UPDATE Achievement SET referenceDate = ? WHERE name = ?", timestamp, name);
  }

  @Override
  public AchievementEntity findAchievement(final long id, final String poiId) {
    // The inner join returns the achievement only when it is linked to poiId; otherwise the result
    // is null.
    return __queryOne("SELECT Achievement.* FROM Achievement INNER JOIN AchievementPoiItemCrossRef ON AchievementPoiItemCrossRef.achievementId = Achievement.id WHERE Achievement.id = ? AND AchievementPoiItemCrossRef.poiId = ?", __achievementReader, id, poiId);
  }

  @Override
  public AchievementWithCheckIns findAchievementWithCheckIns(final long id) {
    return __queryOne("SELECT * FROM Achievement WHERE id = ?", __achievementWithCheckInsReader, id);
  }

  @Override
  public List<AchievementWithCheckIns> getAllAchievements() {
    // Latest referenceDate first; each row expands through __achievementWithCheckInsReader.
    return __queryList("SELECT * FROM Achievement ORDER BY referenceDate DESC", __achievementWithCheckInsReader);
  }

  @Override
  public void insertCrossRef(final AchievementCheckInCrossRef crossRef) {
    __insert(__insertionAdapterOfAchievementCheckInCrossRef, crossRef);
  }

  @Override
  public AchievementCheckInCrossRef findCrossRef(final long firstId, final long secondId) {
    return __queryOne("SELECT * FROM AchievementCheckInCrossRef WHERE achievementId = ? AND checkInId = ?", new RowReader<AchievementCheckInCrossRef>() {
      @Override
      public AchievementCheckInCrossRef read(Cursor cursor) {
        return new AchievementCheckInCrossRef(cursor.getLong(a_2.d(cursor, "achievementId")), cursor.getLong(a_2.d(cursor, "checkInId")), cursor.getInt(a_2.d(cursor, "score")));
      }
    }, firstId, secondId);
  }

  @Override
  public void insertUserItem(final UserItem item) {
    __insert(__insertionAdapterOfUserItem, item);
  }

  // Bookmarks

  @Override
  public List<BookmarkItem> getAllBookmarks() {
    // A local copy of __converters for the anonymous reader, which hands it to the static bookmark
    // converter.
    final Converters _converters = __converters;
    return __queryList("SELECT * FROM BookmarksItem", new RowReader<BookmarkItem>() {
      @Override
      public BookmarkItem read(Cursor cursor) {
        return __entityCursorConverter_BookmarkItem(_converters, cursor);
      }
    });
  }

  @Override
  public void clearBookmarks() {
    __execute("DELETE FROM BookmarksItem");
  }

  // Sync state (Config)

  @Override
  public SyncState getSyncState() {
    // With several Config rows, the one with the smallest id is used; readers place that id in
    // status. Returns null when there are no rows.
    return __queryOne("SELECT * FROM Config ORDER BY id LIMIT 1", __syncStateReader);
  }

  @Override
  public void insertSyncState(final SyncState syncState) {
    __insert(__insertionAdapterOfSyncState, syncState);
  }

  @Override
  public void updateSyncState(final SyncState syncState) {
    __handle(__updateAdapterOfSyncState, syncState);
  }

  // Summit register records (PoiVisit)

  @Override
  public void insertPoiRecord(final PoiVisit visit) {
    __insert(__insertionAdapterOfPoiVisit, visit);
  }

  @Override
  public Long insertPoiVisit(final PoiVisit visit) {
    // The same insert as insertPoiRecord, but the adapter's result is returned.
    return __insertAndReturnId(__insertionAdapterOfPoiVisit, visit);
  }

  @Override
  public LiveData<List<PoiVisit>> observeVisits() {
    // Oldest first; getAllTrailsList reads the same rows once.
    return __observeList(new String[] {"SummitRegisterRecord"}, "SELECT * FROM SummitRegisterRecord ORDER BY timestamp", __poiVisitReader);
  }

  @Override
  public void deleteVisit(final long id) {
    __execute("DELETE FROM SummitRegisterRecord WHERE id = ?", id);
  }

  // Feedback records (TrailEntity)

  @Override
  public void insertTrailEntity(final TrailEntity trailEntity) {
    __insert(__insertionAdapterOfTrailEntity, trailEntity);
  }

  @Override
  public Long insertTrailEntityForId(final TrailEntity trailEntity) {
    return __insertAndReturnId(__insertionAdapterOfTrailEntity, trailEntity);
  }

  @Override
  public List<TrailEntity> getAllTrails() {
    // Oldest first; observeTrails watches the same query.
    return __queryList("SELECT * FROM FeedbackRecord ORDER BY timestamp", __trailEntityReader);
  }

  @Override
  public List<PoiVisit> getAllTrailsList() {
    return __queryList("SELECT * FROM SummitRegisterRecord ORDER BY timestamp", __poiVisitReader);
  }

  @Override
  public LiveData<List<TrailEntity>> observeTrails() {
    return __observeList(new String[] {"FeedbackRecord"}, "SELECT * FROM FeedbackRecord ORDER BY timestamp", __trailEntityReader);
  }

  @Override
  public LiveData<TrailEntity> observeLatestTrail() {
    // The newest feedback record, or null when the table is empty.
    return __observeOne(new String[] {"FeedbackRecord"}, "SELECT * FROM FeedbackRecord ORDER BY timestamp DESC LIMIT 1", __trailEntityReader);
  }

  @Override
  public void deleteById(final long id) {
    __execute("DELETE FROM FeedbackRecord WHERE id = ?", id);
  }

  @Override
  public void clearTrails() {
    __execute("DELETE FROM FeedbackRecord");
  }

  /**
   * Returns the shared immutable empty list from Collections; adding to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyItems() {
    return Collections.emptyList();
  }
}
