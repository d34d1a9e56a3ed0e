/*
 * Maps Trail objects to and from rows of the SQLite table Trail. Writes go through three adapter
 * objects built in the constructor; each pairs a fixed SQL string from e() with a binder i() that
 * copies Trail getters into numbered placeholders, and each write method brackets its adapter call
 * with calls on the shared db field. The blocking reads build a t_2 statement, get a Cursor from
 * b_2.b and rebuild each row into a Trail. They call the Trail constructor with the created
 * column, then one setter or load method per remaining column, and close the cursor and call l on
 * the statement in finally. The two single-row observers and the list observer bind their
 * statement once and hand a Callable to db.l().e. Each run of that Callable reuses the statement
 * and closes only its own cursor, and the statement's l call waits until the Callable is
 * finalized.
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
import c5.k_2;
import y4.h_2;
import y4.i_2;
import y4.q_2;
import y4.t_2;

/**
 * Implements TrailDao on top of the one db handle given at construction; all four fields are
 * final, so after the constructor the instance holds no state that changes between calls.
 */
public final class TrailDao_Impl implements TrailDao {
  /**
   * Used by every write and blocking read, and also captured by the observer Callables, which keep
   * using it after the observe method that created them has returned.
   */
  private final q_2 db;

  /**
   * Serves insertTrailWithId only; its SQL lists sixteen columns and its binder fills all sixteen
   * placeholders in that same order.
   */
  private final i_2<Trail> __insertionAdapterOfTrail;

  /**
   * Serves deleteTrail only; its binder reads nothing from the Trail except getTrailId.
   */
  private final h_2<Trail> __deletionAdapterOfTrail;

  /**
   * Serves updateTrail only; it binds seventeen values, the sixteen SET columns followed by the id
   * again for the WHERE clause.
   */
  private final h_2<Trail> __updateAdapterOfTrail;

  /**
   * Builds all three adapters eagerly against the same __db, so they exist before any write method
   * can run. Each anonymous class overrides e() to give its SQL text and i() to bind one Trail's
   * values into the k_2 statement it receives.
   */
  public TrailDao_Impl(final q_2 __db) {
    this.db = __db;
    this.__insertionAdapterOfTrail = new i_2<Trail>(__db) {
      @Override
      protected String e() {
        // INSERT OR ABORT makes SQLite abort this statement when a constraint conflict occurs
        // instead of replacing or ignoring the existing row. nullif(?, 0) hands SQLite NULL in
        // place of an id of 0, while any other id, such as 42, goes through unchanged.
        return "INSERT OR ABORT INTO `Trail` (`created`,`id`,`time`,`name`,`isOnServer`,`visible`,`state`,`pointsFile`,`altitudesFile`,`uuid`,`dateAdded`,`trimmedTo`,`trimmedFrom`,`rawSampleHash`,`metadataHash`,`fileName`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final Trail entity) {
        // Placeholder numbers must follow the column order of the SQL above: 1 is created, filled
        // from getOriginalId, and 2 is id, filled from getTrailId and then passed through nullif.
        statement.R(1, entity.getOriginalId());
        statement.R(2, entity.getTrailId());
        statement.R(3, entity.getTimestamp());
        // Each nullable field is split on null: a null value goes to r0 with only its index, a
        // present value goes to w together with its index; the same split recurs for every
        // object-typed field through placeholder 16.
        if (entity.getTrailName() == null) {
          statement.r0(4);
        } else {
          statement.w(4, entity.getTrailName());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; isActive feeds the isOnServer
        // column at 5, and the readers below turn any nonzero number back into true.
        _tmp = entity.isActive() ? 1 : 0;
        statement.R(5, _tmp);
        final int _tmp_1;
        // isVisible feeds the visible column at 6 with the same 1 or 0 encoding, which
        // getAllSorted later compares with 1.
        _tmp_1 = entity.isVisible() ? 1 : 0;
        statement.R(6, _tmp_1);
        // The state column at 7 takes getDetailLevel, an int, so it has no null branch and is
        // always bound with R.
        statement.R(7, entity.getDetailLevel());
        // pointsFile, altitudesFile and uuid at 8 to 10 are strings and go to w when present; the
        // readers hand the first two back through loadPointsCached and loadAltitudesCached rather
        // than plain setters.
        if (entity.getPointsFile() == null) {
          statement.r0(8);
        } else {
          statement.w(8, entity.getPointsFile());
        }
        if (entity.getAltitudesFile() == null) {
          statement.r0(9);
        } else {
          statement.w(9, entity.getAltitudesFile());
        }
        if (entity.getUuid() == null) {
          statement.r0(10);
        } else {
          statement.w(10, entity.getUuid());
        }
        // dateAdded is a Double and goes to E when present; trimmedTo, trimmedFrom and both hash
        // fields at 12 to 15 take the same E route, whether Double or Float.
        if (entity.getDateAdded() == null) {
          statement.r0(11);
        } else {
          statement.E(11, entity.getDateAdded());
        }
        if (entity.getTrimmedTo() == null) {
          statement.r0(12);
        } else {
          statement.E(12, entity.getTrimmedTo());
        }
        if (entity.getTrimmedFrom() == null) {
          statement.r0(13);
        } else {
          statement.E(13, entity.getTrimmedFrom());
        }
        // rawSampleHash at 14 and metadataHash at 15 are read back with getDouble, so a value
        // written here returns as a Double.
        if (entity.getRawSampleHash() == null) {
          statement.r0(14);
        } else {
          statement.E(14, entity.getRawSampleHash());
        }
        if (entity.getMetadataHash() == null) {
          statement.r0(15);
        } else {
          statement.E(15, entity.getMetadataHash());
        }
        // The fileName column at 16 is filled from getSamplesFile; every reader returns that
        // column through loadSamples.
        if (entity.getSamplesFile() == null) {
          statement.r0(16);
        } else {
          statement.w(16, entity.getSamplesFile());
        }
      }
    };
    this.__deletionAdapterOfTrail = new h_2<Trail>(__db) {
      @Override
      protected String e() {
        // Rows are matched by id alone, so the other fields of the Trail passed in have no effect
        // on which row is removed.
        return "DELETE FROM `Trail` WHERE `id` = ?";
      }

      @Override
      protected void i(final k_2 statement,
          final Trail entity) {
        // The single placeholder takes getTrailId directly, with no nullif, so a Trail whose id is
        // 0 matches only a row that really stores 0.
        statement.R(1, entity.getTrailId());
      }
    };
    this.__updateAdapterOfTrail = new h_2<Trail>(__db) {
      @Override
      protected String e() {
        // UPDATE OR ABORT aborts this statement on a constraint conflict instead of resolving it.
        // The SET list writes id as well, and because placeholders 2 and 17 both come from
        // getTrailId, the row keeps the id it was found by; unlike the insert there is no nullif
        // here.
        return "UPDATE OR ABORT `Trail` SET `created` = ?,`id` = ?,`time` = ?,`name` = ?,`isOnServer` = ?,`visible` = ?,`state` = ?,`pointsFile` = ?,`altitudesFile` = ?,`uuid` = ?,`dateAdded` = ?,`trimmedTo` = ?,`trimmedFrom` = ?,`rawSampleHash` = ?,`metadataHash` = ?,`fileName` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(final k_2 statement,
          final Trail entity) {
        // Placeholders 1 to 16 repeat the insert binder one for one; when a column is added, moved
        // or renamed, both binders and the SQL strings must change together.
        statement.R(1, entity.getOriginalId());
        statement.R(2, entity.getTrailId());
        statement.R(3, entity.getTimestamp());
        if (entity.getTrailName() == null) {
          statement.r0(4);
        } else {
          statement.w(4, entity.getTrailName());
        }
        final int _tmp;
        _tmp = entity.isActive() ? 1 : 0;
        statement.R(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isVisible() ? 1 : 0;
        statement.R(6, _tmp_1);
        statement.R(7, entity.getDetailLevel());
        if (entity.getPointsFile() == null) {
          statement.r0(8);
        } else {
          statement.w(8, entity.getPointsFile());
        }
        if (entity.getAltitudesFile() == null) {
          statement.r0(9);
        } else {
          statement.w(9, entity.getAltitudesFile());
        }
        if (entity.getUuid() == null) {
          statement.r0(10);
        } else {
          statement.w(10, entity.getUuid());
        }
        if (entity.getDateAdded() == null) {
          statement.r0(11);
        } else {
          statement.E(11, entity.getDateAdded());
        }
        if (entity.getTrimmedTo() == null) {
          statement.r0(12);
        } else {
          statement.E(12, entity.getTrimmedTo());
        }
        if (entity.getTrimmedFrom() == null) {
          statement.r0(13);
        } else {
          statement.E(13, entity.getTrimmedFrom());
        }
        if (entity.getRawSampleHash() == null) {
          statement.r0(14);
        } else {
          statement.E(14, entity.getRawSampleHash());
        }
        if (entity.getMetadataHash() == null) {
          statement.r0(15);
        } else {
          statement.E(15, entity.getMetadataHash());
        }
        if (entity.getSamplesFile() == null) {
          statement.r0(16);
        } else {
          statement.w(16, entity.getSamplesFile());
        }
        // Placeholder 17 feeds WHERE id = ?, so the object's current id both selects the row and
        // is written back: a Trail with id 7 updates row 7 and leaves its id at 7.
        statement.R(17, entity.getTrailId());
      }
    };
  }

  @Override
  public long insertTrailWithId(final Trail weather) {
    // d and e run before the adapter call, B runs only when k returns without throwing, and i sits
    // in finally, so i is reached on success and on failure alike.
    this.db.d();
    this.db.e();
    try {
      // The long handed back is whatever k returns for the Trail named weather; the nullif rule on
      // id and the abort-on-conflict rule both apply here.
      long _result = this.__insertionAdapterOfTrail.k(weather);
      // Skipped when k throws; the exception then leaves the method after the finally block has
      // run i.
      this.db.B();
      return _result;
    } finally {
      // Must stay in finally so the bracket opened by e is always followed by i, even when binding
      // or executing fails.
      this.db.i();
    }
  }

  @Override
  public void updateTrail(final Trail weather) {
    // Same d, e, B, i bracket as insertTrailWithId, but the update adapter is called through j and
    // nothing is returned, so the caller gets no count of matched rows.
    this.db.d();
    this.db.e();
    try {
      // Every column of the row is overwritten from the Trail, so fields that are null on the
      // object go through the r0 branch of the update binder for that row.
      this.__updateAdapterOfTrail.j(weather);
      this.db.B();
    } finally {
      this.db.i();
    }
  }

  @Override
  public void deleteTrail(final Trail trail) {
    // Same bracket once more, around the delete adapter; only trail.getTrailId() reaches the SQL.
    this.db.d();
    this.db.e();
    try {
      this.__deletionAdapterOfTrail.j(trail);
      this.db.B();
    } finally {
      this.db.i();
    }
  }

  @Override
  public List<Trail> getAll() {
    // Keeps only rows whose isOnServer column equals 1; the value reaches the Trail through
    // setActive. A row holding 2 is left out by this filter even though the reader below would
    // treat 2 as true.
    final String _sql = "SELECT * from Trail WHERE isOnServer == 1";
    // The second argument of t_2.h matches the number of ? placeholders in the SQL: 0 here, 1 in
    // the single-value lookups further down.
    final t_2 _statement = t_2.h(_sql, 0);
    // Each blocking read calls db.d() before opening its cursor; the observer Callables further
    // down do not.
    this.db.d();
    final Cursor _cursor = b_2.b(this.db, _statement, false, null);
    try {
      // Column positions are taken from the cursor by name once per query and reused for every
      // row, so the mapping below does not rely on the order in which SELECT * returns columns.
      final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
      final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
      // Three column names differ from the Trail members they feed: isOnServer goes to setActive,
      // state goes to setDetailLevel, and fileName, read at the end, goes to loadSamples.
      final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
      final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
      final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
      final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
      final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
      final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
      final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
      final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
      final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
      final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
      final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
      final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
      // Sized from the cursor's row count; when nothing matches the loop never runs and an empty
      // list is returned, never null.
      final List<Trail> _result = new ArrayList<Trail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Trail _item;
        final long _tmpOriginalId;
        // created is read first because it is the Trail constructor argument; every other column
        // is applied to the constructed object afterwards.
        _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
        _item = new Trail(_tmpOriginalId);
        final long _tmpTrailId;
        _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
        _item.setTrailId(_tmpTrailId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpTrailName;
        // isNull is checked before getString so a NULL name becomes a Java null rather than
        // whatever getString gives for a NULL column.
        if (_cursor.isNull(_cursorIndexOfTrailName)) {
          _tmpTrailName = null;
        } else {
          _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
        }
        _item.setTrailName(_tmpTrailName);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero integer reads as true: 1 and 2 both give active, and only 0 gives false.
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _item.setVisible(_tmpVisible);
        final int _tmpDetailLevel;
        // state is read with getInt and no null check, so the int setter always receives a number.
        _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
        _item.setDetailLevel(_tmpDetailLevel);
        final String _tmpPointsFile;
        if (_cursor.isNull(_cursorIndexOfPointsFile)) {
          _tmpPointsFile = null;
        } else {
          _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
        }
        // The pointsFile string, which may be null, goes to loadPointsCached; altitudesFile
        // follows with loadAltitudesCached in the same way.
        _item.loadPointsCached(_tmpPointsFile);
        final String _tmpAltitudesFile;
        if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
          _tmpAltitudesFile = null;
        } else {
          _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
        }
        _item.loadAltitudesCached(_tmpAltitudesFile);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final Double _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          // dateAdded is kept as a boxed Double so that a NULL column stays null instead of
          // turning into 0.0.
          _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
        }
        _item.setDateAdded(_tmpDateAdded);
        final Float _tmpTrimmedTo;
        if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
          _tmpTrimmedTo = null;
        } else {
          // trimmedTo and trimmedFrom are read with getFloat into Float, matching the Float type
          // of their setters.
          _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
        }
        _item.setTrimmedTo(_tmpTrimmedTo);
        final Float _tmpTrimmedFrom;
        if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
          _tmpTrimmedFrom = null;
        } else {
          _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
        }
        _item.setTrimmedFrom(_tmpTrimmedFrom);
        final Double _tmpRawSampleHash;
        if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
          _tmpRawSampleHash = null;
        } else {
          _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
        }
        _item.setRawSampleHash(_tmpRawSampleHash);
        final Double _tmpMetadataHash;
        if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
          _tmpMetadataHash = null;
        } else {
          _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
        }
        _item.setMetadataHash(_tmpMetadataHash);
        final String _tmpSamplesFile;
        if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
          _tmpSamplesFile = null;
        } else {
          _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
        }
        // fileName, which may be null, is the last column applied, through loadSamples.
        _item.loadSamples(_tmpSamplesFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and calling l on the statement in finally means both happen even if a
      // getter or a Trail method throws partway through the rows.
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public List<Trail> getAllSorted() {
    // Keeps rows whose visible and state columns both equal 1. The SQL has no ORDER BY clause, so
    // the list follows whatever order SQLite produces for this query.
    final String _sql = "SELECT * from Trail WHERE visible == 1 and state == 1";
    final t_2 _statement = t_2.h(_sql, 0);
    this.db.d();
    final Cursor _cursor = b_2.b(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
      final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
      final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
      final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
      final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
      final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
      final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
      final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
      final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
      final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
      final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
      final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
      final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
      final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
      // As in getAll, each matching row yields one Trail with every column applied, and no match
      // yields an empty list.
      final List<Trail> _result = new ArrayList<Trail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Trail _item;
        final long _tmpOriginalId;
        _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
        // This row mapping is the same as in getAll; a change to a column has to be repeated in
        // every reader block of this class, the three observer Callables included.
        _item = new Trail(_tmpOriginalId);
        final long _tmpTrailId;
        _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
        _item.setTrailId(_tmpTrailId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpTrailName;
        if (_cursor.isNull(_cursorIndexOfTrailName)) {
          _tmpTrailName = null;
        } else {
          _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
        }
        _item.setTrailName(_tmpTrailName);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // visible and isOnServer are decoded the same way, so a stored 1 gives true and a stored 0
        // gives false for both flags.
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _item.setVisible(_tmpVisible);
        final int _tmpDetailLevel;
        _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
        _item.setDetailLevel(_tmpDetailLevel);
        final String _tmpPointsFile;
        if (_cursor.isNull(_cursorIndexOfPointsFile)) {
          _tmpPointsFile = null;
        } else {
          _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
        }
        _item.loadPointsCached(_tmpPointsFile);
        final String _tmpAltitudesFile;
        if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
          _tmpAltitudesFile = null;
        } else {
          _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
        }
        _item.loadAltitudesCached(_tmpAltitudesFile);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final Double _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
        }
        _item.setDateAdded(_tmpDateAdded);
        final Float _tmpTrimmedTo;
        if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
          _tmpTrimmedTo = null;
        } else {
          _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
        }
        _item.setTrimmedTo(_tmpTrimmedTo);
        final Float _tmpTrimmedFrom;
        if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
          _tmpTrimmedFrom = null;
        } else {
          _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
        }
        _item.setTrimmedFrom(_tmpTrimmedFrom);
        final Double _tmpRawSampleHash;
        if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
          _tmpRawSampleHash = null;
        } else {
          _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
        }
        _item.setRawSampleHash(_tmpRawSampleHash);
        final Double _tmpMetadataHash;
        if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
          _tmpMetadataHash = null;
        } else {
          _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
        }
        _item.setMetadataHash(_tmpMetadataHash);
        final String _tmpSamplesFile;
        if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
          _tmpSamplesFile = null;
        } else {
          _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
        }
        // The samples column is applied last here as in every full-row reader, after the hashes.
        _item.loadSamples(_tmpSamplesFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The same close-then-l order as the other blocking reads.
      _statement.l();
    }
  }

  @Override
  public Trail findByName(final String name) {
    // Matches on exact equality of the name column; when several rows share a name, only the first
    // row the cursor yields is returned.
    final String _sql = "SELECT  * from Trail WHERE name = ?";
    final t_2 _statement = t_2.h(_sql, 1);
    int _argIndex = 1;
    // A null name goes to r0 and a non-null one to w, the same split the binders use for nullable
    // strings.
    if (name == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, name);
    }
    this.db.d();
    // The cursor is read with moveToFirst instead of a loop, because at most one Trail is built.
    final Cursor _cursor = b_2.b(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
      final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
      final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
      final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
      final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
      final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
      final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
      final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
      final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
      final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
      final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
      final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
      final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
      final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
      final Trail _result;
      // moveToFirst returns false when no row matched, and the method then returns null rather
      // than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpOriginalId;
        _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
        // Only the first row is mapped; any further matching rows stay in the cursor and are
        // discarded when it closes.
        _result = new Trail(_tmpOriginalId);
        final long _tmpTrailId;
        _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
        _result.setTrailId(_tmpTrailId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpTrailName;
        if (_cursor.isNull(_cursorIndexOfTrailName)) {
          _tmpTrailName = null;
        } else {
          _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
        }
        _result.setTrailName(_tmpTrailName);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _result.setVisible(_tmpVisible);
        final int _tmpDetailLevel;
        _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
        _result.setDetailLevel(_tmpDetailLevel);
        final String _tmpPointsFile;
        if (_cursor.isNull(_cursorIndexOfPointsFile)) {
          _tmpPointsFile = null;
        } else {
          _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
        }
        _result.loadPointsCached(_tmpPointsFile);
        final String _tmpAltitudesFile;
        if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
          _tmpAltitudesFile = null;
        } else {
          _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
        }
        _result.loadAltitudesCached(_tmpAltitudesFile);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final Double _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
        }
        _result.setDateAdded(_tmpDateAdded);
        final Float _tmpTrimmedTo;
        if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
          _tmpTrimmedTo = null;
        } else {
          _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
        }
        _result.setTrimmedTo(_tmpTrimmedTo);
        final Float _tmpTrimmedFrom;
        if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
          _tmpTrimmedFrom = null;
        } else {
          _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
        }
        _result.setTrimmedFrom(_tmpTrimmedFrom);
        final Double _tmpRawSampleHash;
        if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
          _tmpRawSampleHash = null;
        } else {
          _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
        }
        _result.setRawSampleHash(_tmpRawSampleHash);
        final Double _tmpMetadataHash;
        if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
          _tmpMetadataHash = null;
        } else {
          _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
        }
        _result.setMetadataHash(_tmpMetadataHash);
        final String _tmpSamplesFile;
        if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
          _tmpSamplesFile = null;
        } else {
          _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
        }
        _result.loadSamples(_tmpSamplesFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public Trail findById(final long id) {
    // id is a primitive long bound directly with R, with no nullif as in the insert and no null
    // branch.
    final String _sql = "SELECT * from Trail WHERE id = ?";
    final t_2 _statement = t_2.h(_sql, 1);
    int _argIndex = 1;
    // With the single placeholder bound to id, the query returns at most the rows storing exactly
    // this value, and only the first is mapped.
    _statement.R(_argIndex, id);
    this.db.d();
    final Cursor _cursor = b_2.b(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
      final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
      final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
      final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
      final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
      final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
      final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
      final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
      final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
      final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
      final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
      final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
      final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
      final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
      final Trail _result;
      // Returns null when no row holds this id, for example after deleteTrail has removed it.
      if (_cursor.moveToFirst()) {
        final long _tmpOriginalId;
        _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
        _result = new Trail(_tmpOriginalId);
        final long _tmpTrailId;
        _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
        _result.setTrailId(_tmpTrailId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpTrailName;
        if (_cursor.isNull(_cursorIndexOfTrailName)) {
          _tmpTrailName = null;
        } else {
          _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
        }
        _result.setTrailName(_tmpTrailName);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _result.setVisible(_tmpVisible);
        final int _tmpDetailLevel;
        _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
        _result.setDetailLevel(_tmpDetailLevel);
        final String _tmpPointsFile;
        if (_cursor.isNull(_cursorIndexOfPointsFile)) {
          _tmpPointsFile = null;
        } else {
          _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
        }
        _result.loadPointsCached(_tmpPointsFile);
        final String _tmpAltitudesFile;
        if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
          _tmpAltitudesFile = null;
        } else {
          _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
        }
        _result.loadAltitudesCached(_tmpAltitudesFile);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final Double _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
        }
        _result.setDateAdded(_tmpDateAdded);
        final Float _tmpTrimmedTo;
        if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
          _tmpTrimmedTo = null;
        } else {
          _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
        }
        _result.setTrimmedTo(_tmpTrimmedTo);
        final Float _tmpTrimmedFrom;
        if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
          _tmpTrimmedFrom = null;
        } else {
          _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
        }
        _result.setTrimmedFrom(_tmpTrimmedFrom);
        final Double _tmpRawSampleHash;
        if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
          _tmpRawSampleHash = null;
        } else {
          _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
        }
        _result.setRawSampleHash(_tmpRawSampleHash);
        final Double _tmpMetadataHash;
        if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
          _tmpMetadataHash = null;
        } else {
          _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
        }
        _result.setMetadataHash(_tmpMetadataHash);
        final String _tmpSamplesFile;
        if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
          _tmpSamplesFile = null;
        } else {
          _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
        }
        _result.loadSamples(_tmpSamplesFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public Trail findByPoiId(final String poiID) {
    // Looks the trail up by its uuid column, using the poiID argument as the value; the extra
    // space after SELECT has no effect on the query.
    final String _sql = "SELECT  * from Trail WHERE uuid = ?";
    final t_2 _statement = t_2.h(_sql, 1);
    int _argIndex = 1;
    // A null poiID takes the r0 branch; a non-null one is bound with w.
    if (poiID == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, poiID);
    }
    this.db.d();
    final Cursor _cursor = b_2.b(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
      final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
      final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
      final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
      final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
      final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
      final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
      final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
      final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
      final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
      final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
      final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
      final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
      final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
      final Trail _result;
      // If several rows share a uuid, the first one the cursor yields is returned; with none, the
      // result is null.
      if (_cursor.moveToFirst()) {
        final long _tmpOriginalId;
        _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
        _result = new Trail(_tmpOriginalId);
        final long _tmpTrailId;
        _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
        _result.setTrailId(_tmpTrailId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpTrailName;
        if (_cursor.isNull(_cursorIndexOfTrailName)) {
          _tmpTrailName = null;
        } else {
          _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
        }
        _result.setTrailName(_tmpTrailName);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _result.setVisible(_tmpVisible);
        final int _tmpDetailLevel;
        _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
        _result.setDetailLevel(_tmpDetailLevel);
        final String _tmpPointsFile;
        if (_cursor.isNull(_cursorIndexOfPointsFile)) {
          _tmpPointsFile = null;
        } else {
          _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
        }
        _result.loadPointsCached(_tmpPointsFile);
        final String _tmpAltitudesFile;
        if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
          _tmpAltitudesFile = null;
        } else {
          _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
        }
        _result.loadAltitudesCached(_tmpAltitudesFile);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final Double _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
        }
        _result.setDateAdded(_tmpDateAdded);
        final Float _tmpTrimmedTo;
        if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
          _tmpTrimmedTo = null;
        } else {
          _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
        }
        _result.setTrimmedTo(_tmpTrimmedTo);
        final Float _tmpTrimmedFrom;
        if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
          _tmpTrimmedFrom = null;
        } else {
          _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
        }
        _result.setTrimmedFrom(_tmpTrimmedFrom);
        final Double _tmpRawSampleHash;
        if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
          _tmpRawSampleHash = null;
        } else {
          _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
        }
        _result.setRawSampleHash(_tmpRawSampleHash);
        final Double _tmpMetadataHash;
        if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
          _tmpMetadataHash = null;
        } else {
          _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
        }
        _result.setMetadataHash(_tmpMetadataHash);
        final String _tmpSamplesFile;
        if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
          _tmpSamplesFile = null;
        } else {
          _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
        }
        _result.loadSamples(_tmpSamplesFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public Trail findByIndex(final int index) {
    // index is compared with the state column, not used as a position: the query keeps rows whose
    // state differs both from index and from 4. For index 1, a row with state 0 or 2 qualifies,
    // while rows with state 1 or 4 do not, and the first qualifying row is returned.
    final String _sql = "SELECT * from Trail WHERE state != ? and state != 4";
    final t_2 _statement = t_2.h(_sql, 1);
    int _argIndex = 1;
    // The int index is passed to the same R method that binds the long columns elsewhere.
    _statement.R(_argIndex, index);
    this.db.d();
    final Cursor _cursor = b_2.b(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
      final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
      final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
      final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
      final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
      final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
      final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
      final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
      final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
      final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
      final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
      final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
      final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
      final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
      final Trail _result;
      // When every row has state equal to index or to 4, or the table is empty, the method returns
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpOriginalId;
        _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
        _result = new Trail(_tmpOriginalId);
        final long _tmpTrailId;
        _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
        _result.setTrailId(_tmpTrailId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpTrailName;
        if (_cursor.isNull(_cursorIndexOfTrailName)) {
          _tmpTrailName = null;
        } else {
          _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
        }
        _result.setTrailName(_tmpTrailName);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _result.setVisible(_tmpVisible);
        final int _tmpDetailLevel;
        _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
        _result.setDetailLevel(_tmpDetailLevel);
        final String _tmpPointsFile;
        if (_cursor.isNull(_cursorIndexOfPointsFile)) {
          _tmpPointsFile = null;
        } else {
          _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
        }
        _result.loadPointsCached(_tmpPointsFile);
        final String _tmpAltitudesFile;
        if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
          _tmpAltitudesFile = null;
        } else {
          _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
        }
        _result.loadAltitudesCached(_tmpAltitudesFile);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final Double _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
        }
        _result.setDateAdded(_tmpDateAdded);
        final Float _tmpTrimmedTo;
        if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
          _tmpTrimmedTo = null;
        } else {
          _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
        }
        _result.setTrimmedTo(_tmpTrimmedTo);
        final Float _tmpTrimmedFrom;
        if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
          _tmpTrimmedFrom = null;
        } else {
          _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
        }
        _result.setTrimmedFrom(_tmpTrimmedFrom);
        final Double _tmpRawSampleHash;
        if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
          _tmpRawSampleHash = null;
        } else {
          _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
        }
        _result.setRawSampleHash(_tmpRawSampleHash);
        final Double _tmpMetadataHash;
        if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
          _tmpMetadataHash = null;
        } else {
          _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
        }
        _result.setMetadataHash(_tmpMetadataHash);
        final String _tmpSamplesFile;
        if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
          _tmpSamplesFile = null;
        } else {
          _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
        }
        _result.loadSamples(_tmpSamplesFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public LiveData<Trail> observeByIndex(final int index) {
    // Same filter as findByIndex: the first row whose state is neither index nor 4.
    final String _sql = "SELECT * from Trail WHERE state != ? and state != 4";
    // The statement is created and bound once here, outside the Callable, so every later run of
    // call() reuses the index given to this call; observing another index needs a new call.
    final t_2 _statement = t_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.R(_argIndex, index);
    // The method itself opens no cursor; it passes the table name Trail, false and the Callable to
    // db.l().e and returns the LiveData that call yields. The query runs only when call() is
    // invoked.
    return this.db.l().e(new String[] {"Trail"}, false, new Callable<Trail>() {
      @Override
      public Trail call() throws Exception {
        // call() reads the outer db field and the shared _statement, and unlike the blocking
        // lookups it makes no db.d() call first.
        final Cursor _cursor = b_2.b(db, _statement, false, null);
        try {
          final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
          final int _cursorIndexOfId = a_2.d(_cursor, "id");
          final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
          final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
          final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
          final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
          final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
          final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
          final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
          final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
          final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
          final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
          final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
          final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
          final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
          final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
          final Trail _result;
          // A run that finds no qualifying row returns null, so the observed value can be null.
          if (_cursor.moveToFirst()) {
            final long _tmpOriginalId;
            _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
            // Row mapping matches findByIndex field for field, so a Trail from here carries the
            // same values a blocking lookup would give.
            _result = new Trail(_tmpOriginalId);
            final long _tmpTrailId;
            _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
            _result.setTrailId(_tmpTrailId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpTrailName;
            if (_cursor.isNull(_cursorIndexOfTrailName)) {
              _tmpTrailName = null;
            } else {
              _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
            }
            _result.setTrailName(_tmpTrailName);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _result.setActive(_tmpActive);
            final boolean _tmpVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_1 != 0;
            _result.setVisible(_tmpVisible);
            final int _tmpDetailLevel;
            _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
            _result.setDetailLevel(_tmpDetailLevel);
            final String _tmpPointsFile;
            if (_cursor.isNull(_cursorIndexOfPointsFile)) {
              _tmpPointsFile = null;
            } else {
              _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
            }
            _result.loadPointsCached(_tmpPointsFile);
            final String _tmpAltitudesFile;
            if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
              _tmpAltitudesFile = null;
            } else {
              _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
            }
            _result.loadAltitudesCached(_tmpAltitudesFile);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final Double _tmpDateAdded;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmpDateAdded = null;
            } else {
              _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
            }
            _result.setDateAdded(_tmpDateAdded);
            final Float _tmpTrimmedTo;
            if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
              _tmpTrimmedTo = null;
            } else {
              _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
            }
            _result.setTrimmedTo(_tmpTrimmedTo);
            final Float _tmpTrimmedFrom;
            if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
              _tmpTrimmedFrom = null;
            } else {
              _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
            }
            _result.setTrimmedFrom(_tmpTrimmedFrom);
            final Double _tmpRawSampleHash;
            if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
              _tmpRawSampleHash = null;
            } else {
              _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
            }
            _result.setRawSampleHash(_tmpRawSampleHash);
            final Double _tmpMetadataHash;
            if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
              _tmpMetadataHash = null;
            } else {
              _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
            }
            _result.setMetadataHash(_tmpMetadataHash);
            final String _tmpSamplesFile;
            if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
              _tmpSamplesFile = null;
            } else {
              _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
            }
            _result.loadSamples(_tmpSamplesFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay usable because later
          // runs of call() read from it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // l is called on the statement only when this Callable is finalized by the garbage
        // collector, since every run of call() before that point still needs the statement.
        _statement.l();
      }
    });
  }

  @Override
  public LiveData<Trail> observeById(final long id) {
    // Same scheme as observeByIndex, keyed on id instead of state; the doubled space in SELECT has
    // no effect on the query.
    final String _sql = "SELECT  * from Trail WHERE id = ?";
    final t_2 _statement = t_2.h(_sql, 1);
    int _argIndex = 1;
    // The id is fixed at bind time; every run of the Callable looks up this one id.
    _statement.R(_argIndex, id);
    return this.db.l().e(new String[] {"Trail"}, false, new Callable<Trail>() {
      @Override
      public Trail call() throws Exception {
        // Each run opens a fresh cursor on the shared statement, so a run sees the row as it is at
        // that moment.
        final Cursor _cursor = b_2.b(db, _statement, false, null);
        try {
          final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
          final int _cursorIndexOfId = a_2.d(_cursor, "id");
          final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
          final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
          final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
          final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
          final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
          final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
          final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
          final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
          final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
          final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
          final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
          final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
          final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
          final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
          final Trail _result;
          // If the row is absent when call() runs, for example after deleteTrail removed it,
          // call() returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpOriginalId;
            _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
            // As in every reader, created goes into the constructor before the other fields are
            // applied.
            _result = new Trail(_tmpOriginalId);
            final long _tmpTrailId;
            _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
            _result.setTrailId(_tmpTrailId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpTrailName;
            if (_cursor.isNull(_cursorIndexOfTrailName)) {
              _tmpTrailName = null;
            } else {
              _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
            }
            _result.setTrailName(_tmpTrailName);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _result.setActive(_tmpActive);
            final boolean _tmpVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_1 != 0;
            _result.setVisible(_tmpVisible);
            final int _tmpDetailLevel;
            _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
            _result.setDetailLevel(_tmpDetailLevel);
            final String _tmpPointsFile;
            if (_cursor.isNull(_cursorIndexOfPointsFile)) {
              _tmpPointsFile = null;
            } else {
              _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
            }
            _result.loadPointsCached(_tmpPointsFile);
            final String _tmpAltitudesFile;
            if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
              _tmpAltitudesFile = null;
            } else {
              _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
            }
            _result.loadAltitudesCached(_tmpAltitudesFile);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final Double _tmpDateAdded;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmpDateAdded = null;
            } else {
              _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
            }
            _result.setDateAdded(_tmpDateAdded);
            final Float _tmpTrimmedTo;
            if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
              _tmpTrimmedTo = null;
            } else {
              _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
            }
            _result.setTrimmedTo(_tmpTrimmedTo);
            final Float _tmpTrimmedFrom;
            if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
              _tmpTrimmedFrom = null;
            } else {
              _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
            }
            _result.setTrimmedFrom(_tmpTrimmedFrom);
            final Double _tmpRawSampleHash;
            if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
              _tmpRawSampleHash = null;
            } else {
              _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
            }
            _result.setRawSampleHash(_tmpRawSampleHash);
            final Double _tmpMetadataHash;
            if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
              _tmpMetadataHash = null;
            } else {
              _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
            }
            _result.setMetadataHash(_tmpMetadataHash);
            final String _tmpSamplesFile;
            if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
              _tmpSamplesFile = null;
            } else {
              _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
            }
            _result.loadSamples(_tmpSamplesFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only this run's cursor is closed; the statement is left for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement's l call waits for the garbage collector to finalize this Callable, as in
        // observeByIndex.
        _statement.l();
      }
    });
  }

  @Override
  public LiveData<List<Trail>> observeTrailsList() {
    // Selects eleven named columns instead of *, leaving out pointsFile, altitudesFile, uuid,
    // rawSampleHash and metadataHash, so Trails built here never get setUuid, the hash setters,
    // loadPointsCached or loadAltitudesCached called. Rows with state 1 come back with the largest
    // dateAdded first, and SQLite places NULL dateAdded values last in descending order.
    final String _sql = "SELECT id, time, visible, dateAdded, created, isOnServer, name, state, trimmedFrom, trimmedTo, fileName from Trail WHERE state == 1  ORDER BY dateAdded DESC";
    // Zero placeholders, so the statement needs no binding and every run of the Callable executes
    // identical SQL.
    final t_2 _statement = t_2.h(_sql, 0);
    // Registered like the single-row observers, with Trail as the only table name, so the Callable
    // produces the whole list each time it runs.
    return this.db.l().e(new String[] {"Trail"}, false, new Callable<List<Trail>>() {
      @Override
      public List<Trail> call() throws Exception {
        final Cursor _cursor = b_2.b(db, _statement, false, null);
        try {
          // Positions are fixed constants that follow the SELECT list: id is 0 and fileName is 10.
          // Reordering or inserting a column in the SQL shifts them, so these constants must
          // change with it.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTimestamp = 1;
          final int _cursorIndexOfVisible = 2;
          final int _cursorIndexOfDateAdded = 3;
          // created sits at position 4 in the SELECT list, but it is still read first below
          // because it is the constructor argument.
          final int _cursorIndexOfCreated = 4;
          // Position 5 is the isOnServer column, applied through setActive as in the other
          // readers.
          final int _cursorIndexOfIsActive = 5;
          final int _cursorIndexOfTrailName = 6;
          final int _cursorIndexOfDetailLevel = 7;
          final int _cursorIndexOfTrimmedFrom = 8;
          final int _cursorIndexOfTrimmedTo = 9;
          final int _cursorIndexOfSamplesFile = 10;
          // Empty when no row has state 1; the Callable then returns an empty list, not null.
          final List<Trail> _result = new ArrayList<Trail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Trail _item;
            final long _tmpOriginalId;
            _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
            _item = new Trail(_tmpOriginalId);
            final long _tmpTrailId;
            _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
            _item.setTrailId(_tmpTrailId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            // visible is decoded first here because the reads follow the constants rather than the
            // full-row order; any nonzero value gives true.
            _tmpVisible = _tmp != 0;
            _item.setVisible(_tmpVisible);
            final Double _tmpDateAdded;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmpDateAdded = null;
            } else {
              _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
            }
            _item.setDateAdded(_tmpDateAdded);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpActive = _tmp_1 != 0;
            _item.setActive(_tmpActive);
            final String _tmpTrailName;
            if (_cursor.isNull(_cursorIndexOfTrailName)) {
              _tmpTrailName = null;
            } else {
              _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
            }
            _item.setTrailName(_tmpTrailName);
            final int _tmpDetailLevel;
            _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
            _item.setDetailLevel(_tmpDetailLevel);
            final Float _tmpTrimmedFrom;
            if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
              _tmpTrimmedFrom = null;
            } else {
              _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
            }
            // trimmedFrom is read before trimmedTo in this block, matching positions 8 and 9 of
            // the SELECT list.
            _item.setTrimmedFrom(_tmpTrimmedFrom);
            final Float _tmpTrimmedTo;
            if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
              _tmpTrimmedTo = null;
            } else {
              _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
            }
            _item.setTrimmedTo(_tmpTrimmedTo);
            final String _tmpSamplesFile;
            if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
              _tmpSamplesFile = null;
            } else {
              _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
            }
            // fileName is the only file column in this query, so loadSamples is the only load
            // method run on these Trails.
            _item.loadSamples(_tmpSamplesFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement survives this close and is reused on the next run; its l call waits for
          // finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred l call as the single-row observers.
        _statement.l();
      }
    });
  }

  @Override
  public List<Trail> getVisible() {
    // Filters on state equal to 1, not on the visible column, and orders by dateAdded ascending,
    // where SQLite puts NULL values first: rows with dateAdded NULL, 5.0 and 2.0 come back as
    // NULL, 2.0, 5.0.
    final String _sql = "SELECT * from Trail WHERE state == 1 ORDER BY dateAdded ASC";
    // No placeholders are bound, so the statement goes straight to the query after db.d().
    final t_2 _statement = t_2.h(_sql, 0);
    this.db.d();
    final Cursor _cursor = b_2.b(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfCreated = a_2.d(_cursor, "created");
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfTimestamp = a_2.d(_cursor, "time");
      final int _cursorIndexOfTrailName = a_2.d(_cursor, "name");
      final int _cursorIndexOfActive = a_2.d(_cursor, "isOnServer");
      final int _cursorIndexOfVisible = a_2.d(_cursor, "visible");
      final int _cursorIndexOfDetailLevel = a_2.d(_cursor, "state");
      final int _cursorIndexOfPointsFile = a_2.d(_cursor, "pointsFile");
      final int _cursorIndexOfAltitudesFile = a_2.d(_cursor, "altitudesFile");
      final int _cursorIndexOfUuid = a_2.d(_cursor, "uuid");
      final int _cursorIndexOfDateAdded = a_2.d(_cursor, "dateAdded");
      final int _cursorIndexOfTrimmedTo = a_2.d(_cursor, "trimmedTo");
      final int _cursorIndexOfTrimmedFrom = a_2.d(_cursor, "trimmedFrom");
      final int _cursorIndexOfRawSampleHash = a_2.d(_cursor, "rawSampleHash");
      final int _cursorIndexOfMetadataHash = a_2.d(_cursor, "metadataHash");
      final int _cursorIndexOfSamplesFile = a_2.d(_cursor, "fileName");
      // A blocking read like getAll that returns full rows, including the file, uuid and hash
      // columns that observeTrailsList leaves out.
      final List<Trail> _result = new ArrayList<Trail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Trail _item;
        final long _tmpOriginalId;
        _tmpOriginalId = _cursor.getLong(_cursorIndexOfCreated);
        // The constructor again receives created before any setter, the invariant shared by every
        // reader in this class.
        _item = new Trail(_tmpOriginalId);
        final long _tmpTrailId;
        _tmpTrailId = _cursor.getLong(_cursorIndexOfId);
        _item.setTrailId(_tmpTrailId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpTrailName;
        if (_cursor.isNull(_cursorIndexOfTrailName)) {
          _tmpTrailName = null;
        } else {
          _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
        }
        _item.setTrailName(_tmpTrailName);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _item.setVisible(_tmpVisible);
        final int _tmpDetailLevel;
        _tmpDetailLevel = _cursor.getInt(_cursorIndexOfDetailLevel);
        _item.setDetailLevel(_tmpDetailLevel);
        final String _tmpPointsFile;
        if (_cursor.isNull(_cursorIndexOfPointsFile)) {
          _tmpPointsFile = null;
        } else {
          _tmpPointsFile = _cursor.getString(_cursorIndexOfPointsFile);
        }
        // Unlike observeTrailsList, this method also calls loadPointsCached and
        // loadAltitudesCached, so Trails from here carry those paths as well.
        _item.loadPointsCached(_tmpPointsFile);
        final String _tmpAltitudesFile;
        if (_cursor.isNull(_cursorIndexOfAltitudesFile)) {
          _tmpAltitudesFile = null;
        } else {
          _tmpAltitudesFile = _cursor.getString(_cursorIndexOfAltitudesFile);
        }
        _item.loadAltitudesCached(_tmpAltitudesFile);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final Double _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getDouble(_cursorIndexOfDateAdded);
        }
        _item.setDateAdded(_tmpDateAdded);
        final Float _tmpTrimmedTo;
        if (_cursor.isNull(_cursorIndexOfTrimmedTo)) {
          _tmpTrimmedTo = null;
        } else {
          _tmpTrimmedTo = _cursor.getFloat(_cursorIndexOfTrimmedTo);
        }
        _item.setTrimmedTo(_tmpTrimmedTo);
        final Float _tmpTrimmedFrom;
        if (_cursor.isNull(_cursorIndexOfTrimmedFrom)) {
          _tmpTrimmedFrom = null;
        } else {
          _tmpTrimmedFrom = _cursor.getFloat(_cursorIndexOfTrimmedFrom);
        }
        _item.setTrimmedFrom(_tmpTrimmedFrom);
        final Double _tmpRawSampleHash;
        if (_cursor.isNull(_cursorIndexOfRawSampleHash)) {
          _tmpRawSampleHash = null;
        } else {
          _tmpRawSampleHash = _cursor.getDouble(_cursorIndexOfRawSampleHash);
        }
        _item.setRawSampleHash(_tmpRawSampleHash);
        final Double _tmpMetadataHash;
        if (_cursor.isNull(_cursorIndexOfMetadataHash)) {
          _tmpMetadataHash = null;
        } else {
          _tmpMetadataHash = _cursor.getDouble(_cursorIndexOfMetadataHash);
        }
        _item.setMetadataHash(_tmpMetadataHash);
        final String _tmpSamplesFile;
        if (_cursor.isNull(_cursorIndexOfSamplesFile)) {
          _tmpSamplesFile = null;
        } else {
          _tmpSamplesFile = _cursor.getString(_cursorIndexOfSamplesFile);
        }
        // loadSamples closes the per-row mapping, after which the Trail joins the list in the
        // cursor's ascending dateAdded order.
        _item.loadSamples(_tmpSamplesFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // l is called on the statement after the cursor is closed, the same order every blocking
      // read uses.
      _statement.l();
    }
  }

  /**
   * Static and independent of any database; returns the shared immutable empty list from
   * Collections, so adding to it throws UnsupportedOperationException.
   */
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }
}
