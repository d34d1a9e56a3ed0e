/*
 * Defines the Room schema steps from version 1 up to 16, one Migration per adjacent version pair.
 * Each is built once in the static block and handed out by its getter, and Room runs whichever
 * steps bridge the stored version to the current one, in order. Most steps only create tables or
 * add columns. Where a column must be removed or its constraints changed, the step copies rows
 * into a temp table, drops the old table and renames the temp table into place. The 3-to-4 step
 * also moves each trail's points text into a JSON file, and the 13-to-14 step parses each trail's
 * trim position into two numeric columns.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.vicinity.GeoResourcesRepository;
import logging.Logger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.internal.ProgressionUtilKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public abstract class DatabaseMigrations {
   /**
    * Every field is set exactly once in the static block at the bottom. The numbers in a field's
    * name match the start and end versions passed to its Migration.
    */
   private static final Migration migration1To2;
   private static final Migration migration2To3;
   private static final Migration migration3To4;
   private static final Migration migration4To5;
   private static final Migration migration5To6;
   private static final Migration migration6To7;
   private static final Migration migration7To8;
   private static final Migration migration8To9;
   private static final Migration migration9To10;
   private static final Migration migration10To11;
   private static final Migration migration11To12;
   private static final Migration migration12To13;
   private static final Migration migration13To14;
   private static final Migration migration14To15;
   private static final Migration migration15To16;

   /**
    * The getters only return the prebuilt instances, so every call yields the same Migration
    * object.
    */
   public static final Migration getMigration1To2() {
      return migration1To2;
   }

   public static final Migration getMigration2To3() {
      return migration2To3;
   }

   public static final Migration getMigration3To4() {
      return migration3To4;
   }

   public static final Migration getMigration4To5() {
      return migration4To5;
   }

   public static final Migration getMigration5To6() {
      return migration5To6;
   }

   public static final Migration getMigration6To7() {
      return migration6To7;
   }

   public static final Migration getMigration7To8() {
      return migration7To8;
   }

   public static final Migration getMigration8To9() {
      return migration8To9;
   }

   public static final Migration getMigration9To10() {
      return migration9To10;
   }

   public static final Migration getMigration10To11() {
      return migration10To11;
   }

   public static final Migration getMigration11To12() {
      return migration11To12;
   }

   public static final Migration getMigration12To13() {
      return migration12To13;
   }

   public static final Migration getMigration13To14() {
      return migration13To14;
   }

   public static final Migration getMigration14To15() {
      return migration14To15;
   }

   public static final Migration getMigration15To16() {
      return migration15To16;
   }

   static {
      // Creates Trail with the track stored inline in the unfilteredPoints and points TEXT
      // columns. IF NOT EXISTS makes the statement a no-op when the table is already there.
      migration1To2 = new Migration(1, 2) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Trail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `isOnServer` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unfilteredPoints` TEXT, `points` TEXT, `created` INTEGER, `modified` INTEGER NOT NULL)");
         }
      };
      // Adds SummitRegisterRecord; its nullable rating column arrives later, in the 10-to-11 step.
      migration2To3 = new Migration(2, 3) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SummitRegisterRecord` (`poiId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
         }
      };
      // Moves trail points out of the database. The helper methods on this anonymous subclass are
      // called only from its migrate method, and they read the old Trail table or write the new
      // Trail_Temp.
      migration3To4 = new Migration(3, 4) {
         // Collects every Trail id in row order. The cursor is closed in finally even if a read
         // throws, and an empty table yields an empty list rather than null.
         public final List<Long> getTrailIds(SupportSQLiteDatabase __db) {
            String _sql = "SELECT id from Trail";
            Cursor _cursor = __db.query(_sql);

            List<Long> _result;
            try {
               int _cursorIndexOfId = _cursor.getColumnIndex("id");
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long item_id = _cursor.getLong(_cursorIndexOfId);
                  _result.add(item_id);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         // Short points are read at once, longer ones in chunks of idealSize characters.
         public final String getPointsString(long trailId, SupportSQLiteDatabase db) {
            String result = "";
            // trailId is a long spliced into the SQL as digits. length() counts the characters of
            // a TEXT value, which is the same unit substr() uses below.
            Cursor c = db.query("SELECT length(points) as length from Trail where id = " + trailId);

            try {
               int length = c.getColumnIndex("length");
               // The id comes from getTrailIds on the same table, so the row exists and
               // moveToFirst lands on it.
               c.moveToFirst();
               long len = c.getLong(length);
               // Chunk size in characters: no single read returns more than this many characters
               // of points.
               long idealSize = 1000000L;
               long min = 1L;
               // A length strictly below one million takes the single read. A length of exactly
               // 1,000,000 goes through the chunk loop, which then runs once.
               if (len < idealSize) {
                  Cursor cursor = db.query("SELECT points from Trail where id = " + trailId);
                  try {
                     int column = cursor.getColumnIndex("points");
                     cursor.moveToFirst();
                     result = cursor.getString(column);
                  } finally {
                     cursor.close();
                  }
               } else {
                  long max = len;
                  if (idealSize <= 0L) {
                     throw new IllegalArgumentException("Step must be positive, was: " + idealSize + ".");
                  }

                  // lastStart is the final value of 1, 1+idealSize, 1+2*idealSize, ... that is not
                  // above len. For example, len 2,500,000 gives starts 1, 1,000,001 and 2,000,001,
                  // so there are three substr calls; the last one returns the remaining 500,000
                  // characters. substr is 1-based in SQLite, which is why min starts at 1.
                  for(long lastStart = ProgressionUtilKt.getProgressionLastElement(1L, max, idealSize); min <= lastStart; min += idealSize) {
                     // Chunks are appended in start order, so the concatenation rebuilds the
                     // stored text character for character.
                     Cursor cursor = db.query("SELECT substr(points, " + min + ", " + idealSize + ") as chunk" + " from Trail where id = " + trailId);
                     try {
                        int column = cursor.getColumnIndex("chunk");
                        cursor.moveToFirst();
                        result = result + cursor.getString(column);
                     } finally {
                        cursor.close();
                     }
                     // Leaving at the last start keeps min from being advanced past lastStart, so
                     // the step cannot wrap around near Long.MAX_VALUE.
                     if (min == lastStart) {
                        break;
                     }
                  }
               }
            } finally {
               c.close();
            }

            return result;
         }

         // Writes into Trail_Temp, not Trail, so it must run after migrate has copied the rows.
         // The name is quoted straight into the SQL; names from writePointsFile are built from
         // fixed text and numbers, so they hold no quote.
         private final void updatePointsFile(String fileName, long trailId, SupportSQLiteDatabase db) {
            db.execSQL("UPDATE Trail_Temp SET pointsFile = '" + fileName + "' WHERE id = " + trailId);
         }

         // Creates the points directory if it is absent, then writes the text as UTF-8 to
         // points_<trailId>_<current millis>.json. It returns only the bare name, not the path, so
         // readers must resolve it against the same directory. For example, trail 7 gives a name
         // like points_7_<millis>.json.
         private final String writePointsFile(String points, long trailId) {
            File dir = new File(GeoResourcesRepository.Companion.getPointsDir());
            dir.mkdirs();
            File file = new File(dir, "points_" + trailId + "_" + System.currentTimeMillis() + ".json");
            FilesKt.writeText(file, points, StandardCharsets.UTF_8);
            return file.getName();
         }

         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // The new layout keeps every scalar column of Trail but replaces unfilteredPoints and
            // points with a single pointsFile name.
            database.execSQL("CREATE TABLE `Trail_Temp` (`created` INTEGER, `modified` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `isOnServer` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `state` INTEGER NOT NULL, `pointsFile` TEXT)");
            // Rows are copied before the loop so that updatePointsFile has a row to update;
            // pointsFile starts NULL on every row.
            database.execSQL("INSERT INTO Trail_Temp (created, modified, id, time, name, isOnServer, visible, state) SELECT created, modified, id, time, name, isOnServer, visible, state from Trail");
            List<Long> trailIds = this.getTrailIds(database);
            if (trailIds != null) {
               for (Long id : trailIds) {
                  long trailId = id.longValue();

                  // Failures are caught per trail. The error is logged and the loop moves on,
                  // leaving that trail's pointsFile NULL, so one bad trail does not abort the
                  // whole step.
                  try {
                     Logger.Tree log = Logger.instance;
                     log.info("migrate - " + trailId);
                     String points = this.getPointsString(trailId, database);
                     log.info("points length -> " + points.length());
                     String file = this.writePointsFile(points, trailId);
                     log.info("file created -> " + file);
                     this.updatePointsFile(file, trailId, database);
                     log.info("trail updated");
                  } catch (Exception e) {
                     Logger.instance.error(new Throwable("migration 3_4 failed", e));
                  }
               }
            }

            // The drop waits until after the loop because getPointsString still reads from the old
            // table. The rename then puts the new layout under the Trail name.
            database.execSQL("DROP TABLE Trail");
            database.execSQL("ALTER TABLE Trail_Temp RENAME TO Trail");
         }
      };
      migration4To5 = new Migration(4, 5) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // Columns added without NOT NULL start as NULL for existing rows. The two NOT NULL
            // flags need DEFAULT 0 because SQLite refuses to add a NOT NULL column without a
            // non-null default.
            database.execSQL("ALTER TABLE User ADD COLUMN avatar TEXT");
            database.execSQL("ALTER TABLE User ADD COLUMN localAvatar TEXT");
            database.execSQL("ALTER TABLE User ADD COLUMN id TEXT");
            database.execSQL("ALTER TABLE User ADD COLUMN changedData INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE User ADD COLUMN changedImage INTEGER NOT NULL DEFAULT 0");
         }
      };
      migration5To6 = new Migration(5, 6) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // FeedbackRecord starts with a required poiId; the 10-to-11 step rebuilds the table to
            // make poiId optional.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackRecord` (`poiId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
         }
      };
      migration6To7 = new Migration(6, 7) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // The new column starts NULL for existing trails; the 13-to-14 step later parses it
            // and drops it.
            database.execSQL("ALTER TABLE Trail ADD COLUMN trimPosition TEXT");
         }
      };
      migration7To8 = new Migration(7, 8) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Purchase` (`sku` TEXT NOT NULL, `purchaseState` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `anchorLocation` TEXT, `anchorLastTimeUpdated` INTEGER, `preAnchoringDuration` INTEGER NOT NULL, `preAnchoringDurationTimeUpdated` INTEGER)");
            // The unique index below allows at most one bookmark per poiId. The foreign key ties
            // poiId to Poi.id with no cascading updates or deletes.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BookmarksItem` (`poiId` TEXT NOT NULL, `icon` TEXT NOT NULL, `color` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`poiId`) REFERENCES `Poi`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BookmarksItem_poiId` ON `BookmarksItem` (`poiId`)");
            // Through these defaults, existing users get proMembership 0 and checkinsVisibility
            // 'public'.
            database.execSQL("ALTER TABLE User ADD COLUMN `proMembership` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE User ADD COLUMN `checkinsVisibility` TEXT NOT NULL DEFAULT 'public'");
         }
      };
      migration8To9 = new Migration(8, 9) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Achievement` (`created` TEXT NOT NULL, `updated` TEXT NOT NULL, `challengeType` TEXT NOT NULL, `metricSystemUsage` TEXT NOT NULL, `referenceDate` INTEGER NOT NULL, `score` INTEGER NOT NULL, `awardLevels` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // The composite primary key stops the same achievement and check-in pair from being
            // stored twice.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AchievementCheckInCrossRef` (`achievementId` INTEGER NOT NULL, `checkInId` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`achievementId`, `checkInId`))");
         }
      };
      migration9To10 = new Migration(9, 10) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // As with the check-in cross reference, the composite key allows each achievement and
            // poi pair only once.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AchievementPoiItemCrossRef` (`achievementId` INTEGER NOT NULL, `poiId` TEXT NOT NULL, PRIMARY KEY(`achievementId`, `poiId`))");
         }
      };
      migration10To11 = new Migration(10, 11) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // rating is nullable, so old records keep NULL.
            database.execSQL("ALTER TABLE SummitRegisterRecord ADD COLUMN rating INTEGER");
            // SQLite's ALTER TABLE cannot drop a NOT NULL constraint, so FeedbackRecord is rebuilt
            // with poiId nullable and with latitude, longitude and elevation added. Copied rows
            // get NULL in those three new columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackRecordTmp` (`poiId` TEXT, `timestamp` INTEGER NOT NULL, `message` TEXT, `name` TEXT, `latitude` REAL, `longitude` REAL, `elevation` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // Copying id keeps each record's existing id.
            database.execSQL("INSERT INTO FeedbackRecordTmp (`poiId`, `timestamp`, `message`, `name`, `id`) SELECT `poiId`, `timestamp`, `message`, `name`, `id` FROM FeedbackRecord ");
            database.execSQL("DROP TABLE FeedbackRecord");
            database.execSQL("ALTER TABLE FeedbackRecordTmp RENAME TO FeedbackRecord");
         }
      };
      migration11To12 = new Migration(11, 12) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // Existing logbook rows get selfClaimed 0.
            database.execSQL("ALTER TABLE LogbookItem ADD COLUMN `selfClaimed` INTEGER NOT NULL DEFAULT 0");
         }
      };
      migration12To13 = new Migration(12, 13) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // altitudesFile starts NULL for every existing trail.
            database.execSQL("ALTER TABLE Trail ADD COLUMN `altitudesFile` TEXT");
         }
      };
      // Rebuilds Trail into its new layout and turns the trimPosition text into the numeric
      // trimmedFrom and trimmedTo columns.
      migration13To14 = new Migration(13, 14) {
         // Reads each trail's "from;to" trim position; rows that fail to parse are logged and skipped.
         private final List<Pair<Long, int[]>> getTrimmedRanges(SupportSQLiteDatabase __db) {
            String _sql = "SELECT id, trimPosition from Trail";
            Cursor _cursor = __db.query(_sql);

            List<Pair<Long, int[]>> _result;
            try {
               int _cursorIndexOfId = _cursor.getColumnIndex("id");
               int _cursorIndexOfTrimPosition = _cursor.getColumnIndex("trimPosition");
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long id = _cursor.getLong(_cursorIndexOfId);

                  try {
                     String value = _cursor.isNull(_cursorIndexOfTrimPosition) ? null : _cursor.getString(_cursorIndexOfTrimPosition);
                     Logger.info("migration", "cursor is null=false, column id is null=false, trim position is null=" + (value == null));
                     // Trails with a NULL trimPosition are left out of the result, so their new
                     // trim columns stay NULL. For example, '120;480' becomes the id paired with
                     // {120, 480}.
                     List<String> items = value != null ? StringsKt.split(value, new String[]{";"}, false, 0) : null;
                     if (items != null) {
                        // Only the first two parts are read, so '10;20;30' gives {10, 20}. A value
                        // with no ';' or with a non-integer part throws here, and the catch below
                        // skips just that row.
                        _result.add(new Pair<>(id, new int[]{Integer.parseInt(items.get(0)), Integer.parseInt(items.get(1))}));
                     }
                  } catch (Exception e) {
                     Logger.instance.error(e);
                  }
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // The new layout drops modified and trimPosition, makes created NOT NULL, and adds
            // uuid, dateAdded, the trim, hash and fileName columns, all of which start NULL.
            database.execSQL("CREATE TABLE `Trail_Temp` (`created` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `isOnServer` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `state` INTEGER NOT NULL, `pointsFile` TEXT, `altitudesFile` TEXT, `uuid` TEXT, `dateAdded` REAL, `trimmedTo` REAL, `trimmedFrom` REAL, `rawSampleHash` REAL, `metadataHash` REAL, `fileName` TEXT)");
            // Columns are remapped: the old modified fills the new created, and the old created
            // fills dateAdded. The old modified was NOT NULL, which lets it satisfy the new NOT
            // NULL created.
            database.execSQL("INSERT INTO Trail_Temp (created, dateAdded, id, time, name, isOnServer, visible, state, pointsFile, altitudesFile) SELECT modified, created, id, time, name, isOnServer, visible, state, pointsFile, altitudesFile from Trail");

            // getTrimmedRanges reads the old Trail, so this loop must finish before the drop
            // below. Each update is caught separately, so a bad row is only logged.
            for (Pair<Long, int[]> range : this.getTrimmedRanges(database)) {
               try {
                  Logger.Tree log = Logger.instance;
                  log.info("migrate - " + range.getFirst());
                  // The numbers are quoted as text, but the REAL affinity of trimmedFrom and
                  // trimmedTo stores '120' as the number 120.0.
                  database.execSQL("UPDATE Trail_Temp SET trimmedFrom = '" + range.getSecond()[0] + "', trimmedTo = '" + range.getSecond()[1] + "' WHERE id = " + range.getFirst());
                  log.info("trail updated");
               } catch (Exception e) {
                  Logger.instance.error(new Throwable("migration 13_14 failed", e));
               }
            }

            database.execSQL("DROP TABLE Trail");
            database.execSQL("ALTER TABLE Trail_Temp RENAME TO Trail");
         }
      };
      migration14To15 = new Migration(14, 15) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // SQLite table names are case-insensitive, so USER here is the same User table that
            // the earlier steps altered.
            database.execSQL("ALTER TABLE USER ADD COLUMN `garminIntegration` INTEGER NOT NULL DEFAULT 0");
         }
      };
      migration15To16 = new Migration(15, 16) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            // Existing logbook rows start with isDeleted 0.
            database.execSQL("ALTER TABLE LogbookItem ADD COLUMN `isDeleted` INTEGER NOT NULL DEFAULT 0");
         }
      };
   }
}
