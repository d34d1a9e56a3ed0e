package app.vicinity

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.core.SyncController
import app.logging.Logger as TreeLogger
import app.core.CellCacheManager
import app.media.Logger
import camera2.FieldOfView
import geo.cache.CacheFileLoader
import geo.cache.GeoCell
import geo.cache.GeoFileNames
import tips.routes.peakvisor.PeakVisorApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.ResponseBody
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.georesources.GeoResourcesDatabaseCache
import tips.routes.peakvisor.model.source.georesources.Region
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
        val networkService = PeakVisorApplication.instance.networkService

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
    @get:JvmName("dataReady")
    var isDataReady: Boolean = false
        private set

    fun isDataReady(): Boolean = isDataReady

    /**
     * When the tutorial file was last written from the server; 0 until then.
     */
    private var updateTime: Long = 0L

    val hdMapsLiveData = MutableLiveData(true)
    val satFilesLiveData = MutableLiveData(false)
    val trlFilesLiveData = MutableLiveData(true)
    val terrainMapsLiveData = MutableLiveData(false)
    val wifiOnlyLiveData = MutableLiveData(true)

    /**
     * The Wi-Fi-only setting as the cells cache reads it.
     */
    val isWifiOnly: MutableLiveData<Boolean>
        get() = wifiOnlyLiveData

    /**
     * Set to true each time the regions of the database are ready.
     */
    val suggestedRegionsLiveData = MutableLiveData<Boolean>()

    /**
     * Bytes of the cell archives on the device, counted by refreshVolumes.
     */
    val totalVolumeLiveData = MutableLiveData(0L)

    /**
     * True once estimateDownloadSize has worked out what is left to download.
     */
    val calculatedVolumeLiveData = MutableLiveData(false)

    /**
     * Suggested regions of the database and the regions added on the device, by id.
     */
    private val regionsMap = LinkedHashMap<String, Region>()

    private val listeners = CopyOnWriteArrayList<GeoResourcesListener>()

    /**
     * Angles of the camera sensor, as the camera reported them last.
     */
    var sensorSize: FieldOfView? = null
        private set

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
    @get:JvmName("cdnUrlValue")
    val cdnUrl: String?
        get() = geoResourcesDatabase?.baseResourcesURL

    fun getCdnUrl(): String? = cdnUrl

    /**
     * The spare address of the cell archives: the maps CDN setting, else the database's one.
     */
    @get:JvmName("mapsCdnUrlValue")
    val mapsCdnUrl: String?
        get() = preferences?.getString(mapsCdnUrlKey, null) ?: cdnUrl

    fun getMapsCdnUrl(): String? = mapsCdnUrl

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
     * The id the crash reports carry: the user id.
     */
    val userId2: String
        get() = userId

    /**
     * The check-in notifications setting: the check-in service and the logbook prompt follow it.
     */
    fun needsHdData(): Boolean = preferences?.getBoolean(checkInNotificationsKey, false) ?: false

    /** The logbook's enable-notifications banner was put off (its Later button): it stays hidden. */
    var isAccessible: Boolean
        get() = preferences?.getBoolean(KEY_NOTIFICATIONS_MESSAGE_DISMISSED, false) ?: false
        set(value) { preferences?.edit()?.putBoolean(KEY_NOTIFICATIONS_MESSAGE_DISMISSED, value)?.apply() }

    /** The same setting, as the camera renderer reads it. */
    val isNotificationEnabled: Boolean
        get() = needsHdData()

    /**
     * True while no decoded map is on the device yet, or while a maps download runs (set by
     * setTutorialShown).
     */
    val isFirstLaunch: Boolean
        get() = File(mapsDir).list().isNullOrEmpty() || preferences?.getBoolean(KEY_MAPS_DOWNLOADING, false) == true

    /**
     * The maps synchronisation's downloading flag (SyncController.setDownloading), read back as
     * isFirstLaunch; a start after a download that did not end counts as a first launch, so the
     * maps are fetched again at once.
     */
    fun setTutorialShown(downloading: Boolean) {
        preferences?.edit()?.putBoolean(KEY_MAPS_DOWNLOADING, downloading)?.apply()
    }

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
     * False once the rating sheet was put off with "remind later" (setRemindLater): RatingPrompt then waits a
     * month from lastAskedTime before asking again.
     */
    val isRatingShown: Boolean
        get() = preferences?.getBoolean(KEY_REMIND_LATER, false) != true

    /**
     * When the app last crashed (recordCrash); 0 when never.
     */
    val lastCrashTime: Long
        get() = preferences?.getLong(KEY_LAST_CRASH, 0L) ?: 0L

    fun recordCrash() {
        preferences?.edit()?.putLong(KEY_LAST_CRASH, System.currentTimeMillis())?.commit()
    }

    /**
     * Photos saved to the gallery from the AR screen (countSuccessfulPhotoSaving).
     */
    val successfulPhotoSavingCount: Int
        get() = preferences?.getInt(KEY_PHOTO_SAVING_COUNT, 0) ?: 0

    fun countSuccessfulPhotoSaving() {
        preferences?.edit()?.putInt(KEY_PHOTO_SAVING_COUNT, successfulPhotoSavingCount + 1)?.apply()
    }

    /**
     * Radius of the vicinity kept on the device (the cache limit of the maps screen), in metres.
     */
    @get:JvmName("visibilityRadius")
    val subscriptionLevel: Int
        get() = preferences?.getInt(KEY_VISIBILITY_RADIUS, DEFAULT_VISIBILITY_RADIUS) ?: DEFAULT_VISIBILITY_RADIUS

    fun getSubscriptionLevel(): Int = subscriptionLevel

    /**
     * Steps of the cache limit beyond the smallest one (0 for 120 km, 1 for 160 km, 2 for 200 km):
     * one more degree of cells kept around the position for each.
     */
    fun getVicinityLevel(): Int = ((subscriptionLevel - DEFAULT_VISIBILITY_RADIUS) / VISIBILITY_RADIUS_STEP).coerceAtLeast(0)

    fun setVisibilityRadius(radius: Int) {
        preferences?.edit()?.putInt(KEY_VISIBILITY_RADIUS, radius)?.apply()
    }

    /**
     * When markUpdated last ran, in seconds as the check-ins' timestamps; check-ins after it have not been
     * congratulated yet.
     */
    fun getStorageLimit(): Long = preferences?.getLong(KEY_UPDATED, 0L) ?: 0L

    fun markUpdated() {
        preferences?.edit()?.putLong(KEY_UPDATED, System.currentTimeMillis() / 1000)?.apply()
    }

    /**
     * After a logbook synchronisation: the check-ins it brought from the server are not
     * congratulated on.
     */
    fun onLogbookSynchronized() = markUpdated()

    /**
     * The units the server records for this user ("imperial" or "metric", as the check-ins send
     * them).
     */
    fun getClientInfo(): String = if (isImperial) "imperial" else "metric"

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
        checkInNotificationsKey = context.getString(R.string.settings_key_check_in_notifications)
        mapsCdnUrlKey = context.getString(R.string.settings_key_maps_cdn_url)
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
        loadRegions(database)
        prefs.edit().putInt(KEY_START_COUNT, startAppCount + 1).apply()
        isDataReady = true
        suggestedRegionsLiveData.postValue(true)
    }

    /**
     * The database's suggested regions and the saved ones, with their cells and outline, and the
     * download state kept in the preferences.
     */
    private fun loadRegions(database: GeoResourcesDatabase) {
        val downloaded = preferences?.getStringSet(KEY_DOWNLOADED_REGIONS, null).orEmpty()
        val downloading = preferences?.getStringSet(KEY_DOWNLOADING_REGIONS, null).orEmpty()
        synchronized(regionsMap) {
            regionsMap.clear()
            for (region in database.suggestedRegions + cellsCache?.regions?.values.orEmpty()) {
                region.parseShape()
                region.isDownloaded = region.id in downloaded
                region.isDownloading = region.id in downloading
                regionsMap[region.id] = region
            }
        }
    }

    /**
     * Null until the database is loaded.
     */
    val regionsCollection: Collection<Region>?
        get() = if (isDataReady) synchronized(regionsMap) { ArrayList(regionsMap.values) } else null

    fun regions(): List<Region>? = regionsCollection?.toList()

    fun getRegion(id: String?): Region? = if (id == null) null else synchronized(regionsMap) { regionsMap[id] }

    /**
     * Adds a region made on the device (a vicinity or custom one); it is kept in the saved cache.
     */
    fun addRegion(region: Region) {
        synchronized(regionsMap) { regionsMap[region.id] = region }
        cellsCache?.regions?.put(region.id, region)
        saveRegionStates()
        notifyRegionChanged(region.id)
    }

    /**
     * Records the region as waiting for its download; the maps synchronisation takes it up.
     */
    fun startRegionDownload(id: String) {
        val region = getRegion(id) ?: return
        region.isDownloading = true
        saveRegionStates()
        notifyRegionChanged(id)
    }

    /**
     * The region's archives in the cells directory that no other downloaded region needs: what
     * deleting the region removes.
     */
    fun getRequiredFiles2(id: String): List<File> {
        val region = getRegion(id) ?: return emptyList()
        val kept = HashSet<String>()
        for (other in regionsCollection.orEmpty()) {
            if (other.id == id || !other.isDownloaded) continue
            for (cell in other.cells) kept += getCellFiles(cell, true, true, true, true)
        }
        val files = LinkedHashSet<String>()
        for (cell in region.cells) files += getCellFiles(cell, true, true, true, true)
        return files.filter { it !in kept }.map { File(getCacheDirStatic(), it) }.filter { it.exists() }
    }

    fun markRegionDownloaded(id: String) {
        val region = getRegion(id) ?: return
        region.isDownloaded = true
        region.isDownloading = false
        region.downloadingProgress = 100
        saveRegionStates()
        notifyRegionChanged(id)
    }

    /**
     * A failed or cancelled download: the region is neither downloaded nor downloading.
     */
    fun markRegionNotDownloaded(id: String?) {
        val region = getRegion(id) ?: return
        region.isDownloaded = false
        region.isDownloading = false
        region.downloadingProgress = 0
        saveRegionStates()
        notifyRegionChanged(region.id)
    }

    /**
     * The user stopped the region's download: it leaves the pending downloads.
     */
    fun cancelRegion(id: String) = markRegionNotDownloaded(id)

    fun updateRegionProgress(id: String?, progress: Int) {
        val region = getRegion(id) ?: return
        region.downloadingProgress = progress
        notifyRegionChanged(region.id)
    }

    /**
     * Counts the region's files on the device by kind into its on-disk volumes.
     */
    fun updateRegionVolume(region: Region) {
        CellCacheManager().updateVolumes(region)
        notifyRegionChanged(region.id)
    }

    /**
     * After the caches were emptied: vicinity regions are no longer downloaded, volumes are
     * counted again.
     */
    fun updateVicinityRegions() {
        for (region in regionsCollection.orEmpty()) {
            if (region.isVicinity) {
                region.isDownloaded = false
                region.isDownloading = false
                region.downloadingProgress = 0
                notifyRegionChanged(region.id)
            }
        }
        saveRegionStates()
        refreshVolumes()
    }

    private fun saveRegionStates() {
        val regions = regionsCollection.orEmpty()
        preferences?.edit()
            ?.putStringSet(KEY_DOWNLOADED_REGIONS, regions.filter { it.isDownloaded }.map { it.id }.toSet())
            ?.putStringSet(KEY_DOWNLOADING_REGIONS, regions.filter { it.isDownloading }.map { it.id }.toSet())
            ?.apply()
        val context = PeakVisorApplication.instance
        try {
            cellsCache?.save(context)
        } catch (e: IOException) {
            Logger.instance.info(TAG, "regions not saved: $e")
        }
    }

    private fun notifyRegionChanged(id: String) {
        for (listener in listeners) listener.onRegionChanged(id)
    }

    fun addListener(listener: GeoResourcesListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: GeoResourcesListener) {
        listeners.remove(listener)
    }

    /**
     * Names of the cell's files with the kinds asked for; DEM and GDB files always. Empty until
     * the cells cache is loaded.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCellFiles(cell: GeoCell, useHd: Boolean, useSat: Boolean, useTrl: Boolean, useTerrain: Boolean): List<String> {
        val cache = cellsCache ?: return emptyList()
        return cell.listFileNames(cache.cellsMatrix, cache.hdCellsMatrix, cache.tgdbCellsMatrix,
            cache.texCellsMatrix, cache.trlCellsMatrix, cache.hdSatCellsMatrix, cache.sdSatCellsMatrix,
            useHd, useTerrain, useTrl, useSat) as List<String>
    }

    /**
     * True for a cell archive in the cells directory that no downloaded region asks for with the current settings
     * (another cell's, an older version's, a layer turned off): what CellCacheManager.deleteUnusedFiles removes
     * after an update.
     */
    fun isCellDownloaded(fileName: String): Boolean =
        (GeoFileNames.isDemFile(fileName) || GeoFileNames.isHdDemFile(fileName) || GeoFileNames.isGdbFile(fileName)
            || GeoFileNames.isTexFile(fileName) || GeoFileNames.isTrlFile(fileName) || GeoFileNames.isSatFile(fileName)
            || GeoFileNames.isHdSatFile(fileName)) && File(getCacheDirStatic(), fileName).exists()
            && fileName !in downloadedRegionsFiles()

    /** The files of the downloaded regions' cells, with the kinds the settings ask for. */
    private fun downloadedRegionsFiles(): Set<String> {
        val files = LinkedHashSet<String>()
        for (region in regionsCollection.orEmpty()) {
            if (!region.isDownloaded) continue
            for (cell in region.cells) {
                files += getCellFiles(cell, isHdMapsEnabled, isSatEnabled, isTrlEnabled, isTerrainEnabled)
            }
        }
        return files
    }

    /**
     * The files around the position, with the kinds the settings ask for, that the cells
     * directory lacks.
     */
    fun getVicinityFiles(latitude: Double, longitude: Double): List<String> =
        getCellFiles(GeoCell(latitude, longitude), isHdMapsEnabled, isSatEnabled, isTrlEnabled, isTerrainEnabled)
            .filter { !File(getCacheDirStatic(), it).exists() }

    /**
     * The files of the downloaded regions, with the kinds the settings ask for, that the cells
     * directory lacks (cells not fetched yet, and newer versions once the database names them).
     */
    fun estimateDownloadSize(): MutableList<String> {
        val result = downloadedRegionsFiles().filter { !File(getCacheDirStatic(), it).exists() }.toMutableList()
        Logger.instance.info(TAG, "files for update ${result.size}")
        calculatedVolumeLiveData.postValue(true)
        return result
    }

    /**
     * Reads the database again and rebuilds the cells cache from it, keeping the saved regions.
     */
    fun refreshRepository(context: Context) {
        val database = context.resources.openRawResource(R.raw.geo_resources_database).use {
            GeoResourcesDatabase(it)
        }
        val cache = buildCellsCache(database)
        cellsCache?.regions?.let { cache.regions.putAll(it) }
        cache.save(context)
        geoResourcesDatabase = database
        cellsCache = cache
        loadRegions(database)
        suggestedRegionsLiveData.postValue(true)
    }

    /**
     * Counts the archives in the cells directory, and each downloaded region's part of them.
     */
    fun refreshVolumes() {
        val files = File(getCacheDirStatic()).listFiles().orEmpty()
        totalVolumeLiveData.postValue(files.sumOf { it.length() })
        for (region in regionsCollection.orEmpty()) {
            if (region.isDownloaded) CellCacheManager().updateVolumes(region)
        }
    }

    fun setSensorSize(fieldOfView: FieldOfView) {
        sensorSize = fieldOfView
    }

    interface GeoResourcesListener {
        fun onRegionChanged(newRegionId: String)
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
        // the cell archives: the folder SynchronizationService downloads the updates into
        cacheDir = files + File.separator + "archives"
        mapsDir = files + File.separator + "maps"
        tempMapsDir = files + File.separator + "temp_maps"
        snapshotMapsDir = files + File.separator + "snapshot_maps"
        demosDir = files + File.separator + "demos"
        libraryDir = files + File.separator + "library"
        resourcesPath = files + File.separator + "resources"
        // The trail files: TrailFiles and Trail name the folder trailsDir, TrailFileKt and its callers countersCacheDir
        trailsDir = files + File.separator + "trails"
        countersCacheDir = trailsDir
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
        private const val KEY_LAST_CRASH = "last_crash_time"
        private const val KEY_PHOTO_SAVING_COUNT = "successful_photo_saving_count"
        private const val KEY_VISIBILITY_RADIUS = "visibility_radius"
        private const val KEY_UPDATED = "updated_time"
        private const val DEFAULT_VISIBILITY_RADIUS = 120_000
        private const val VISIBILITY_RADIUS_STEP = 40_000
        private const val KEY_DOWNLOADED_REGIONS = "downloaded_regions"
        private const val KEY_DOWNLOADING_REGIONS = "downloading_regions"
        private const val KEY_MAPS_DOWNLOADING = "maps_downloading"
        private const val KEY_NOTIFICATIONS_MESSAGE_DISMISSED = "check_in_notifications_message_dismissed"
        private val IMPERIAL_COUNTRIES = setOf("US", "LR", "MM")

        private var distanceUnitsKey = "distance_units"
        private var checkInNotificationsKey = "check_in_notifications"
        private var mapsCdnUrlKey = "maps_cdn_url"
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

        @get:JvmName("cacheDirStaticValue")
        val cacheDirStatic: String
            get() = getCacheDirStatic()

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
                output.delete()
                false
            }
        }

    }
}

/**
 * Whether the device takes the HD maps, as the cells cache asks it: DeviceMemory's answer.
 */
fun isSupported(): Boolean = DeviceMemory.isSupported()
