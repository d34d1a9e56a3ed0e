package app.vicinity

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.core.SyncController
import app.logging.Logger as TreeLogger
import app.media.Logger
import geo.cache.CacheFileLoader
import geo.cache.GeoFileNames
import tips.routes.peakvisor.PeakVisorApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.UUID
import okhttp3.ResponseBody
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.georesources.GeoResourcesDatabaseCache
import tips.routes.peakvisor.model.source.georesources.pojo.GeoResourcesDatabase

class GeoResourcesRepository {
    /**
     * Only logs clearing progress and completion; it changes no state.
     */
    internal class ClearCallback : SyncController.ProgressListener {
        override fun onProgress(progress: Float) {
            Logger.instance.info(TAG, "clearing vicinity cache $progress")
        }

        override fun onComplete() {
            Logger.instance.info(TAG, "clearing vicinity cache completed")
        }
    }

    /**
     * A non-successful response only logs, and the output file is left untouched.
     */
    private suspend fun downloadTutorialTask(url: String, output: File) {
        val networkService = PeakVisorApplication.getInstance().networkService

        networkService.downloadFileWithDynamicUrlSyncS(url).apply {
            if (isSuccessful) {
                // Falls back to the response Date header when Last-Modified is absent. If both are
                // missing, an existing file is never replaced.
                val lastModifiedDate = headers().getDate("last-modified")
                    ?: headers().getDate("Date")
                // The local copy is kept when it is at least as new as the server's one
                if (!output!!.exists() || lastModifiedDate != null && output.lastModified() < lastModifiedDate.time) {
                    File(tutorialPath).mkdirs()
                    Logger.instance.info(TAG, "need to update tutorial")
                    TreeLogger.tree.debug("server contacted and has file")
                    val fileWrittenSuccess = writeResponseToFileStatic(body(), output);
                    TreeLogger.tree.debug("file download was a success? %s", fileWrittenSuccess)

                    // updateTime advances only after a successful write, so a failed write keeps
                    // the previous timestamp.
                    if (fileWrittenSuccess) {
                        updateTime = System.currentTimeMillis()
                    }
                } else {
                    Logger.instance.info(TAG, "There is no need to update file")
                }
            } else {
                Logger.instance.info(TAG, "response is not successful")
            }
        }


    }

    private var preferences: SharedPreferences? = null

    /**
     * The bundled plist database (R.raw.geo_resources_database); null until initialize has parsed it.
     */
    private var geoResourcesDatabase: GeoResourcesDatabase? = null

    /**
     * Availability matrices of the server's cells, loaded from the saved cache or built from the
     * database's resources list on the first start.
     */
    private var cellsCache: GeoResourcesDatabaseCache? = null

    /**
     * False until initialize has created the directories, parsed the database and loaded the cells
     * cache.
     */
    @Volatile
    var isDataReady: Boolean = false
        private set

    /**
     * When the tutorial file was last written from the server; 0 until then.
     */
    private var updateTime: Long = 0L

    val hdMapsLiveData = MutableLiveData(true)
    val satFilesLiveData = MutableLiveData(false)
    val trlFilesLiveData = MutableLiveData(true)
    val terrainMapsLiveData = MutableLiveData(false)
    val wifiOnlyLiveData = MutableLiveData(true)

    var isHdMapsEnabled: Boolean
        get() = getFlag(KEY_HD_MAPS, hdMapsLiveData)
        set(value) = setFlag(KEY_HD_MAPS, hdMapsLiveData, value)

    var isSatEnabled: Boolean
        get() = getFlag(KEY_SATELLITE, satFilesLiveData)
        set(value) = setFlag(KEY_SATELLITE, satFilesLiveData, value)

    var isTrlEnabled: Boolean
        get() = getFlag(KEY_TRAILS, trlFilesLiveData)
        set(value) = setFlag(KEY_TRAILS, trlFilesLiveData, value)

    var isTerrainEnabled: Boolean
        get() = getFlag(KEY_TERRAIN, terrainMapsLiveData)
        set(value) = setFlag(KEY_TERRAIN, terrainMapsLiveData, value)

    /**
     * Base URL of the cell archives, from the database's baseResourcesURL.
     */
    val cdnUrl: String?
        get() = geoResourcesDatabase?.baseResourcesURL

    /**
     * The distance units setting: "2" kilometres, "3" miles, anything else follows the locale
     * (miles in the United States, Liberia and Myanmar).
     */
    val isImperialUnits: Boolean
        get() = when (preferences?.getString(distanceUnitsKey, "1")) {
            "2" -> false
            "3" -> true
            else -> Locale.getDefault().country in IMPERIAL_COUNTRIES
        }

    val isImperial: Boolean
        get() = isImperialUnits

    val isMetric: Boolean
        get() = !isImperialUnits

    /**
     * The imperial flag as the AR labels take it: altitudes in feet when true.
     */
    val showMetersCircle: Boolean
        get() = isImperialUnits

    fun usesMetricUnits(): Boolean = isMetric

    /**
     * Third-degree (HD) cells make a region's volume a third of a whole-degree one.
     */
    fun useReducedCoefficient(): Boolean = isHdMapsEnabled

    /**
     * Made once on the first start and kept.
     */
    val userId: String
        get() {
            val prefs = preferences ?: return ""
            return prefs.getString(KEY_USER_ID, null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(KEY_USER_ID, it).apply()
            }
        }

    /**
     * What a feedback e-mail identifies the user by: the user id.
     */
    fun getFeedbackDetails(): String = userId

    /**
     * True while no decoded map is on the device yet.
     */
    val isFirstLaunch: Boolean
        get() = File(mapsDir).list().isNullOrEmpty()

    /**
     * Counted by initialize, once a start.
     */
    val startAppCount: Int
        get() = preferences?.getInt(KEY_START_COUNT, 0) ?: 0

    val firstUseCount: Int
        get() = preferences?.getInt(KEY_FIRST_USE_COUNT, 0) ?: 0

    /**
     * When the rating dialog was last answered with "remind later"; 0 when never.
     */
    val lastAskedTime: Long
        get() = preferences?.getLong(KEY_LAST_ASKED, 0L) ?: 0L

    /**
     * Radius of the vicinity kept on the device (the cache limit of the maps screen), in metres.
     */
    val subscriptionLevel: Int
        get() = preferences?.getInt(KEY_VISIBILITY_RADIUS, DEFAULT_VISIBILITY_RADIUS) ?: DEFAULT_VISIBILITY_RADIUS

    fun setVisibilityRadius(radius: Int) {
        preferences?.edit()?.putInt(KEY_VISIBILITY_RADIUS, radius)?.apply()
    }

    /**
     * When markUpdated last ran; check-ins after it have not been congratulated yet.
     */
    fun getStorageLimit(): Long = preferences?.getLong(KEY_UPDATED, 0L) ?: 0L

    fun markUpdated() {
        preferences?.edit()?.putLong(KEY_UPDATED, System.currentTimeMillis())?.apply()
    }

    /**
     * Creates the directories, parses the plist database, loads the cells cache (building and
     * saving it on the first start) and counts the start. Runs off the main thread at app start.
     */
    @Throws(FileNotFoundException::class)
    fun initialize(context: Context) {
        Logger.instance.info(TAG, "initialize")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        preferences = prefs
        distanceUnitsKey = context.getString(R.string.settings_key_distance_units)
        createDirectories(context)
        hdMapsLiveData.postValue(isHdMapsEnabled)
        satFilesLiveData.postValue(isSatEnabled)
        trlFilesLiveData.postValue(isTrlEnabled)
        terrainMapsLiveData.postValue(isTerrainEnabled)
        wifiOnlyLiveData.postValue(prefs.getBoolean(KEY_WIFI_ONLY, true))

        val database = context.resources.openRawResource(R.raw.geo_resources_database).use {
            GeoResourcesDatabase(it)
        }
        geoResourcesDatabase = database
        Logger.instance.info(TAG, "database has ${database.suggestedRegions.size} regions")

        cellsCache = CacheFileLoader.loadCache(context) ?: buildCellsCache(database).also {
            it.save(context)
        }
        prefs.edit().putInt(KEY_START_COUNT, startAppCount + 1).apply()
        isDataReady = true
    }

    fun markFirstUseChecked() {
        preferences?.edit()?.putInt(KEY_FIRST_USE_COUNT, firstUseCount + 1)?.apply()
    }

    /**
     * Remembers the answer and when it was given, so the prompt waits before asking again.
     */
    fun setRemindLater(remindLater: Boolean) {
        preferences?.edit()
            ?.putBoolean(KEY_REMIND_LATER, remindLater)
            ?.putLong(KEY_LAST_ASKED, System.currentTimeMillis())
            ?.apply()
    }

    private fun createDirectories(context: Context) {
        val files = context.filesDir.absolutePath
        cacheDir = files + File.separator + "cells"
        mapsDir = files + File.separator + "maps"
        tempMapsDir = files + File.separator + "temp_maps"
        snapshotMapsDir = files + File.separator + "snapshot_maps"
        demosDir = files + File.separator + "demos"
        libraryDir = files + File.separator + "library"
        resourcesPath = files + File.separator + "resources"
        countersCacheDir = files + File.separator + "counters"
        trailsDir = files + File.separator + "trails"
        trailsCacheDir = context.cacheDir.absolutePath + File.separator + "trails"
        pointsDir = files + File.separator + "points"
        tutorialPath = files + File.separator + "tutorial"
        for (dir in listOf(cacheDir, mapsDir, tempMapsDir, snapshotMapsDir, demosDir, libraryDir,
            resourcesPath, countersCacheDir, trailsDir, trailsCacheDir, pointsDir)) {
            File(dir).mkdirs()
        }
    }

    /**
     * Every entry starts at -1 (absent); each name of the resources list sets the version of its
     * kind and cell.
     */
    private fun buildCellsCache(database: GeoResourcesDatabase): GeoResourcesDatabaseCache {
        val cache = GeoResourcesDatabaseCache()
        cache.cellsMatrix = emptyMatrix(181, 361)
        cache.tgdbCellsMatrix = emptyMatrix(181, 361)
        cache.texCellsMatrix = emptyMatrix(181, 361)
        cache.sdSatCellsMatrix = emptyMatrix(181, 361)
        cache.hdCellsMatrix = emptyMatrix(547, 1087)
        cache.trlCellsMatrix = emptyMatrix(541, 1081)
        cache.hdSatCellsMatrix = emptyMatrix(541, 1081)
        val names = database.resourcesList.orEmpty().split(',', ' ', '\n', '\t')
            .filter { it.isNotEmpty() && it != "null" }.distinct().toTypedArray()
        GeoFileNames.INSTANCE.fillMatrices(names, cache.cellsMatrix, cache.hdCellsMatrix,
            cache.tgdbCellsMatrix, cache.texCellsMatrix, cache.trlCellsMatrix,
            cache.hdSatCellsMatrix, cache.sdSatCellsMatrix)
        return cache
    }

    private fun emptyMatrix(rows: Int, columns: Int) = Array(rows) { ShortArray(columns) { -1 } }

    private fun getFlag(key: String, liveData: MutableLiveData<Boolean>): Boolean =
        preferences?.getBoolean(key, liveData.value ?: false) ?: (liveData.value ?: false)

    private fun setFlag(key: String, liveData: MutableLiveData<Boolean>, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
        liveData.postValue(value)
    }

    companion object {
        private const val TAG = "GeoResourcesRepository"
        private const val KEY_HD_MAPS = "hd_maps_enabled"
        private const val KEY_SATELLITE = "satellite_enabled"
        private const val KEY_TRAILS = "trails_enabled"
        private const val KEY_TERRAIN = "terrain_enabled"
        private const val KEY_WIFI_ONLY = "wifi_only"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_START_COUNT = "start_app_count"
        private const val KEY_FIRST_USE_COUNT = "first_use_count"
        private const val KEY_REMIND_LATER = "remind_later"
        private const val KEY_LAST_ASKED = "last_asked_time"
        private const val KEY_VISIBILITY_RADIUS = "visibility_radius"
        private const val KEY_UPDATED = "updated_time"
        private const val DEFAULT_VISIBILITY_RADIUS = 120_000
        private val IMPERIAL_COUNTRIES = setOf("US", "LR", "MM")

        private var distanceUnitsKey = "distance_units"
        private var cacheDir = ""

        lateinit var mapsDir: String
        lateinit var tempMapsDir: String
        lateinit var snapshotMapsDir: String
        lateinit var demosDir: String
        lateinit var libraryDir: String
        lateinit var resourcesPath: String
        lateinit var countersCacheDir: String
        lateinit var trailsDir: String
        lateinit var trailsCacheDir: String
        lateinit var pointsDir: String
        lateinit var tutorialPath: String

        val trailsDirStatic: String
            get() = trailsDir

        /**
         * The downloaded cell archives, with a trailing separator so a file name can be appended.
         */
        @JvmStatic
        fun getCacheDirStatic(): String = cacheDir + File.separator

        fun cachePath(): String = cacheDir

        /**
         * Copies the body into the file; false when there is no body or the copy fails.
         */
        fun writeResponseToFileStatic(body: ResponseBody?, output: File): Boolean {
            if (body == null) return false
            return try {
                body.byteStream().use { input -> output.outputStream().use { input.copyTo(it) } }
                true
            } catch (e: IOException) {
                false
            }
        }

    }
}
