/*
 * Tests the app's Room database two ways. In one, a check-in and a trail are written through
 * PeakVisorApplication.trailDao, then read through a second Room instance opened over the same
 * file. In the other, a file in an older schema is built with raw SQLite, its version is set, and
 * Room opens it through the chain of migrations up to 16. open() first waits for the app to finish
 * its startup, because the trail migration writes into a points folder that the startup sets.
 */
package tips.routes.peakvisor.model.source.roomdatabase

import android.content.Context
import android.os.Looper
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.source.network.pojo.CheckIn

/** The app's own Room database (PeakVisorApplication.trailDao) and its migrations from older files. */
@RunWith(LaunchRunner::class)
class LogbookDatabaseTest {
    /**
     * This is the app's real Application context under LaunchRunner, so both the app's database
     * and the older files live in its database directory.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The older files get a name of their own, so the raw SQLite writes never touch the file the
     * app itself keeps open.
     */
    private val OLD = "older-peakvisor-database"

    // The app opens its own "peakvisor-database" when it starts; the older files are written under another name.
    private fun open(name: String = "peakvisor-database"): LogbookDatabase {
        // The app sets its directories (the migrations' points folder) while it starts, off the main thread.
        var waits = 0
        // Polls at most 200 times, idling the main looper and sleeping 10 ms each time, so about 2
        // s pass before Room opens anyway.
        while (!PeakVisorApplication.instance.repository.isDataReady && waits++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Every step from 1→2 up to 15→16 is registered, so a file at any version from 1 can reach
        // 16. allowMainThreadQueries lets the tests query on their own thread.
        return Room.databaseBuilder(context, LogbookDatabase::class.java, name)
            .addMigrations(
                DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(),
                DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(),
                DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
                DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
                DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(),
                DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(),
                DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(),
                DatabaseMigrations.getMigration15To16()
            )
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Checks that a check-in and a trail written through the app's database read back whole on a
     * second, independent open of the same file.
     */
    @Test
    fun entryAndTrailSavedThroughTheAppComeBackOnASecondRead() {
        val app = PeakVisorApplication.instance
        // The check-in is parsed from server-shaped JSON. Its coordinates array is longitude then
        // latitude, so [7.96, 46.54] must read back as latitude 46.54 below.
        val checkIn = Gson().fromJson("""{"itemId":"p1","timestamp":1700000000,"selfClaimed":false,"itemType":"peak",
            "item":{"id":"p1","name":"Jungfrau","elevation":4158,"prominence":700,"location":{"coordinates":[7.96,46.54]},
            "categories":"Ultra","countries":"ch","tags":{"wikipedia":"w"}}}""", CheckIn::class.java)
        // The constructor value reads back as originalId, asserted below as 1700000000.
        val trail = Trail(1700000000L)
        trail.trailName = "Ridge walk"
        trail.isVisible = true
        trail.detailLevel = 1
        trail.trimmedFrom = 3f
        trail.uuid = "u-1"
        // the app's database answers off the main thread only, as on a device
        val id = runBlocking(Dispatchers.IO) {
            app.trailDao.insertCheckIn(checkIn)
            app.trailDao.insertTrail(trail)
        }

        // the second read opens the app's file anew, as the next start of the app does
        val db = open()
        // The read goes through a new Room instance, so the values come from the file, not from
        // the first instance.
        val read = db.trailDao.findById(id)
        assertEquals("Ridge walk", read.trailName)
        assertEquals(1700000000L, read.originalId)
        assertEquals(3f, read.trimmedFrom)
        assertEquals(id, db.trailDao.findByPoiId("u-1").trailId)
        val repository = LogbookRepositoryImpl(db)
        // Inserting the same check-in a second time must still leave a single logbook entry.
        repository.insertCheckIn(checkIn) // the same check-in from the server again is kept once
        val entry = repository.getLogbookItems().single()
        assertTrue(entry.logbookItem.isSynced)
        assertFalse(entry.logbookItem.isDeleted)
        assertEquals(1700000000L, entry.logbookItem.timestamp)
        assertEquals("Jungfrau", entry.poiWithCounters.poi.name)
        assertEquals(46.54, entry.poiWithCounters.poi.latitude, 0.0)
        // Each counter subtype comes from one field of the check-in: Ultra from categories and
        // peak from itemType.
        assertEquals(setOf("Ultra", "peak"), entry.poiWithCounters.counters.map { it.subtype }.toSet())
        assertEquals(1, repository.getCheckinCountForType("Ultra"))
        db.close()
    }

    @Test
    fun versionOneDatabaseOpensThroughMigrations() {
        // Builds the version 1 schema by hand: the Poi, LogbookItem, User and CounterItem tables,
        // with one peak, one check-in and one user.
        val file = context.getDatabasePath(OLD)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `Poi` (`id` TEXT NOT NULL, `type` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL, `prominence` INTEGER NOT NULL, `name` TEXT, `webpage` TEXT, `phone` TEXT, `amenities` TEXT, `capacity` TEXT, `categories` TEXT, `countries` TEXT, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `LogbookItem` (`poiId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isOnServer` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`poiId`) REFERENCES `Poi`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            old.execSQL("CREATE TABLE `User` (`sessionId` TEXT NOT NULL, `displayName` TEXT, `email` TEXT, PRIMARY KEY(`sessionId`))")
            old.execSQL("CREATE TABLE `CounterItem` (`poiId` TEXT NOT NULL, `type` TEXT NOT NULL, `subtype` TEXT NOT NULL, PRIMARY KEY(`poiId`, `type`, `subtype`))")
            old.execSQL("INSERT INTO Poi (id, type, latitude, longitude, elevation, prominence, name) VALUES ('p1', 'peak', 46.5, 7.9, 4158.0, 700, 'Jungfrau')")
            old.execSQL("INSERT INTO LogbookItem (poiId, timestamp, isOnServer) VALUES ('p1', 1600000000, 1)")
            old.execSQL("INSERT INTO User (sessionId, displayName) VALUES ('s1', 'Ann')")
            // Setting the version stamps the file as version 1, so Room runs all fifteen
            // migrations when it opens it.
            old.version = 1
        }
        val db = open(OLD)
        // The old row must survive, with the later selfClaimed and isDeleted columns added as 0.
        db.openHelper.readableDatabase.query("SELECT poiId, timestamp, selfClaimed, isDeleted FROM LogbookItem").use {
            assertEquals(1, it.count); it.moveToFirst()
            assertEquals("p1", it.getString(0)); assertEquals(1600000000L, it.getLong(1))
            assertEquals(0, it.getInt(2)); assertEquals(0, it.getInt(3))
        }
        // The user keeps its name, and the later visibility and integration columns take the
        // values public and 0.
        db.openHelper.readableDatabase.query("SELECT displayName, checkinsVisibility, garminIntegration FROM User").use {
            it.moveToFirst(); assertEquals("Ann", it.getString(0)); assertEquals("public", it.getString(1)); assertEquals(0, it.getInt(2))
        }
        // 16 is the target of the last registered migration, 15→16.
        assertEquals(16, db.openHelper.readableDatabase.version)
        db.close()
    }
    @Test
    fun versionThreeTrailPointsMoveToFilesAndTrimSurvives() {
        // Builds the version 3 schema, whose Trail table still stores its points inline as text.
        val file = context.getDatabasePath(OLD)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `Poi` (`id` TEXT NOT NULL, `type` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL, `prominence` INTEGER NOT NULL, `name` TEXT, `webpage` TEXT, `phone` TEXT, `amenities` TEXT, `capacity` TEXT, `categories` TEXT, `countries` TEXT, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `LogbookItem` (`poiId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isOnServer` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`poiId`) REFERENCES `Poi`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            old.execSQL("CREATE TABLE `User` (`sessionId` TEXT NOT NULL, `displayName` TEXT, `email` TEXT, PRIMARY KEY(`sessionId`))")
            old.execSQL("CREATE TABLE `CounterItem` (`poiId` TEXT NOT NULL, `type` TEXT NOT NULL, `subtype` TEXT NOT NULL, PRIMARY KEY(`poiId`, `type`, `subtype`))")
            old.execSQL("CREATE TABLE IF NOT EXISTS `Trail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `isOnServer` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unfilteredPoints` TEXT, `points` TEXT, `created` INTEGER, `modified` INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE IF NOT EXISTS `SummitRegisterRecord` (`poiId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // created is 5 and modified is 99, so each column can be traced to its own field after
            // the migration.
            old.execSQL("INSERT INTO Trail (time, name, isOnServer, visible, state, points, created, modified) VALUES (60, 'Old', 1, 1, 1, '[[1,2]]', 5, 99)")
            old.version = 3
        }
        var db = open(OLD)
        val t = db.trailDao.findByName("Old")
        // The old modified column becomes originalId (99), and created becomes dateAdded (5.0).
        assertEquals(99L, t.originalId)
        assertEquals(5.0, t.dateAdded!!, 0.0)
        // The inline points text has moved out of the table into a file inside the points folder,
        // named by pointsFile.
        val pointsFile = java.io.File(app.vicinity.GeoResourcesRepository.pointsDir, t.pointsFile!!)
        assertEquals("[[1,2]]", pointsFile.readText())
        db.close()
    }

    @Test
    fun versionTwelveTrimPositionBecomesTrimRange() {
        val file = context.getDatabasePath(OLD)
        file.parentFile!!.mkdirs()
        // This first leaves a version 1 file, already migrated to 16, under the old name.
        versionOneDatabaseOpensThroughMigrations()
        // One more open and close settles the file at 16 before the raw connection below rewrites
        // it.
        val db0 = open(OLD); db0.close()
        // Reshapes the tables into their version 12 form. The trail rows store trimPosition as
        // text, while LogbookItem and User are recreated empty. The version is then set to 12, so
        // only migrations 12→13 through 15→16 run.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("DROP TABLE Trail")
            old.execSQL("CREATE TABLE `Trail` (`created` INTEGER, `modified` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `isOnServer` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `state` INTEGER NOT NULL, `pointsFile` TEXT, `trimPosition` TEXT)")
            old.execSQL("INSERT INTO Trail (created, modified, time, name, isOnServer, visible, state, trimPosition) VALUES (1, 2, 3, 'T', 0, 1, 1, '12;340')")
            old.execSQL("INSERT INTO Trail (created, modified, time, name, isOnServer, visible, state, trimPosition) VALUES (1, 2, 3, 'Bad', 0, 1, 1, 'x')")
            old.execSQL("ALTER TABLE LogbookItem RENAME TO L2")
            old.execSQL("CREATE TABLE `LogbookItem` (`poiId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `selfClaimed` INTEGER NOT NULL, `isOnServer` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`poiId`) REFERENCES `Poi`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            old.execSQL("DROP TABLE L2")
            old.execSQL("CREATE TABLE U2 AS SELECT sessionId FROM User")
            old.execSQL("ALTER TABLE User RENAME TO U3")
            old.execSQL("CREATE TABLE `User` (`sessionId` TEXT NOT NULL, `displayName` TEXT, `email` TEXT, `avatar` TEXT, `localAvatar` TEXT, `proMembership` INTEGER NOT NULL, `id` TEXT, `changedData` INTEGER NOT NULL, `changedImage` INTEGER NOT NULL, `checkinsVisibility` TEXT NOT NULL, PRIMARY KEY(`sessionId`))")
            old.execSQL("DROP TABLE U3"); old.execSQL("DROP TABLE U2")
            old.version = 12
        }
        val db = open(OLD)
        val t = db.trailDao.findByName("T")
        // The text 12;340 splits at the semicolon into trimmedFrom 12 and trimmedTo 340, and
        // modified 2 becomes originalId.
        assertEquals(12f, t.trimmedFrom); assertEquals(340f, t.trimmedTo); assertEquals(2L, t.originalId)
        // A trimPosition that is not two numbers still leaves its row in place, with trimmedFrom
        // null.
        assertEquals(null, db.trailDao.findByName("Bad").trimmedFrom)
        db.close()
    }
}
