/*
 * Keeps the map's region polygons, the selected region and each region's partly downloaded outline
 * in observable state for the UI. Map taps come in through requestRegionAtPoint, requestRegionLoad
 * and requestRegionFind. Each resolves the point to a stored record, an existing repository region
 * or a newly created one, then hands it to selectPolygonInfo. That drops the previous unsaved
 * selection, publishes a RegionInfo and launches a job that loads the region's name and volume.
 * Repository notifications go through refreshPolygon, which re-derives a record's download state
 * and clips its outline to the download progress. The polygons and partialGeometries maps are
 * changed in place and then reposted as copies, so observers receive a new instance.
 */
package tallanex

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import debug.DebugLog
import f1.x_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import limits.DownloadLimitException
import logging.Logger
import app.map.regions.RegionInfo
import app.network.ConnectivityInterceptor
import app.vicinity.GeoResourcesRepository
import app.core.CellCacheManager
import app.core.SyncController
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.managers.ProgressNotifier
import tips.routes.peakvisor.model.source.georesources.Region
import app.viewmodel.Event
import app.viewmodel.SharedViewModel
import tallanex.MapUtils.copyArrayMap
import tallanex.MapUtils.copyStringMap

// Polygon states stored in RegionRecord.count
private const val DOWNLOADED: Int = 1

private const val NOT_DOWNLOADED: Int = 2

private const val DOWNLOADING: Int = 3

/**
 * Registers itself as a listener on both the progress notifier and the repository at construction,
 * and unregisters in onCleared.
 */
class RegionViewModel(
    model: GeoResourcesRepository? = PeakVisorApplication.instance.repository,
    private val host: SharedViewModel? = null,
    private val regionManager: ProgressNotifier? = PeakVisorApplication.instance.downloadMessageHandler,
) : BaseViewModel(model), ProgressNotifier.ProgressListener, GeoResourcesRepository.GeoResourcesListener {

    private val logTag: String = RegionViewModel::class.java.simpleName

    /**
     * Records keyed by region id (the record's label), with the download state held in count;
     * entries for regions that are neither downloaded nor downloading survive only while selected.
     */
    val polygons = MutableLiveData(ArrayMap<String, RegionRecord>())
    /**
     * Vertex lists clipped to the download progress, keyed by region id; an entry is removed once
     * its region's state leaves DOWNLOADING.
     */
    val partialGeometries = MutableLiveData(HashMap<String, ArrayList<LatLng>>())

    /**
     * Holds the selected region's center and status, or null when the selection is cleared.
     */
    val selectedPolygonData = MutableLiveData<RegionInfo?>(null)

    /**
     * Posted by handlePolygonState only when the stored record is DOWNLOADED or DOWNLOADING.
     */
    val selectedPolygonEvent = MutableLiveData<Event<RegionRecord>>()

    /**
     * Becomes an empty string when the selection is cleared, otherwise the record's summary, which
     * createPolygon sets from the region's toString().
     */
    val regionName = mutableStateOf<String?>(null)
    /**
     * Mirrors whichever totalVolume LiveData volumeData currently points at.
     */
    val volumeNames = MediatorLiveData<String>()

    /**
     * updateSelectedRegion and refreshSelectedPolygon dereference this with !!, so they require an
     * active selection.
     */
    var selectedPolygon: RegionRecord? = null
        private set

    /**
     * Kept so the previous source can be detached from volumeNames before the next region's source
     * is attached.
     */
    var volumeData: LiveData<String>? = null

    val progress: MutableState<Float> = mutableStateOf(0.0f)
    val isDeleting: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Only the latest launchSelection job runs; each new selection cancels the one before.
     */
    private var regionJob: Job? = null

    /**
     * Looks up the repository region for the selected record and hands it to the host's
     * downloadRegion; it does nothing without a repository or when the lookup returns null.
     */
    fun updateSelectedRegion() {
        val repository = model ?: return
        val selectedRegion = repository.getRegion(selectedPolygon!!.label)
        if (selectedRegion != null) {
            host?.downloadRegion?.value = selectedRegion
        }
    }

    init {
        Logger.info(logTag, "init")
        if (regionManager != null) {
            regionManager.addListener(this)
        }
        model?.addListener(this)
    }


    private fun initExistingRegions() {
        Logger.info(logTag, "Init existed regions")
        syncRegions()
    }

    /**
     * Cancels any pending download of the same id first, then raises isDeleting and resets
     * progress; the listener feeds progress and lowers isDeleting on completion.
     */
    fun deleteRegion(polygonInfo: RegionRecord) {
        Logger.info(logTag, "Delete region")
        val regionId = polygonInfo.label
        cancelDownload(regionId)
        isDeleting.value = true
        progress.value = 0.0f
        viewModelScope.launch {
            SyncController.downloadRegion(regionId, object : SyncController.ProgressListener {
                public override fun onProgress(value: Float) {
                    progress.value = value
                }
                public override fun onComplete() {
                    isDeleting.value = false
                }
            })
        }
    }

    private fun cancelDownload(regionId: String) {
        Logger.info(logTag, "Cancel downloading")
        SyncController.cancelRegion(regionId)
    }


    /**
     * Returns null when the map is unset or has no entry for the id.
     */
    private fun getPolygon(regionId: String): RegionRecord? {
        return polygons.getValue()?.get(regionId)
    }

    /**
     * Runs before selectedPolygon is reassigned, so the old record is still known. When the
     * selection moves to another label or is cleared, the old record is removed unless its region
     * is downloaded or downloading. Reselecting the same label keeps the record; it is disabled
     * here and re-enabled by selectPolygonInfo.
     */
    private fun clearPreviousSelection(newSelection: RegionRecord?) {
        val previousPolygon = selectedPolygon
        val previousRegion = model?.getRegion(previousPolygon?.label)
        if (previousPolygon != null && (newSelection == null || previousPolygon.label != newSelection.label)) {
            if (previousRegion == null || (!previousRegion.isDownloaded && !previousRegion.isDownloading)) {
                val regionPolygons = polygons.getValue()
                if (regionPolygons != null) {
                    regionPolygons.remove(previousPolygon.label)
                }
            }
        }
        if (selectedPolygon != null) {
            selectedPolygon!!.enabled = false
        }
    }

    /**
     * The state is read from the record stored in polygons, not from the argument, so a record no
     * longer in the map triggers nothing.
     */
    private fun handlePolygonState(selectedRegion: RegionRecord?) {
        if (selectedRegion == null) {
            return
        }
        val region = polygons.getValue()?.get(selectedRegion.label)
        val state = region?.count
        when (state) {
            DOWNLOADED, DOWNLOADING -> selectedPolygonEvent.postValue(Event(selectedRegion))
            NOT_DOWNLOADED -> SyncController.requestRegionDownload(selectedRegion.label)
            else -> {}
        }
    }

    /**
     * Publishes the selection and reposts the polygons map so enabled flags and removed entries
     * redraw. LatLngBounds.Builder.build requires at least one included point, so the RegionInfo
     * geometry must not be empty.
     */
    private suspend fun selectPolygonInfo(region: RegionRecord?) {
        clearPreviousSelection(region)
        selectedPolygon = region
        if (region == null) {
            selectedPolygonData.postValue(null)
        } else {
            region.enabled = true
            val mapRegion = RegionInfo(region.label, region.items)

            val boundsBuilder = LatLngBounds.Builder()
            for (coords in mapRegion.geometry) {
                boundsBuilder.include(coords)
            }

            mapRegion.center = boundsBuilder.build().center
            mapRegion.status = region.count
            selectedPolygonData.postValue(mapRegion)
        }
        val updatedRegions = polygons.getValue()
        polygons.postValue(updatedRegions?.let { copyStringMap(it as x_2<String, RegionRecord>) })
        launchSelection(region)
    }

    /**
     * Runs on the default dispatcher, then switches to the main thread for the MediatorLiveData
     * source swap, because addSource and removeSource must be called there. Volume refreshes in
     * the repository and the cell cache follow only when the region is found.
     */
    private fun launchSelection(region: RegionRecord?) {
        if (regionJob != null) {
            regionJob!!.cancel(null)
        }
        regionJob = viewModelScope.launch(Dispatchers.Default) {
            if (region == null) {
                regionName.value = ""
            } else {
                val targetRegion = model?.getRegion(region.label)
                regionName.value = region.summary
                withContext(Dispatchers.Main) {
                    if (volumeData != null) {
                        volumeNames.removeSource(volumeData!!)
                    }
                    volumeData = targetRegion?.totalVolume
                    val totalVolume = targetRegion?.totalVolume
                    if (totalVolume != null) {
                        volumeNames.addSource(totalVolume, volumeNames::postValue)
                    }
                }
                if (targetRegion != null) {
                    model?.updateRegionVolume(targetRegion)
                }
                if (targetRegion != null) {
                    CellCacheManager().updateVolumes(targetRegion)
                }
            }
        }
    }

    /**
     * Checks stored polygons first, geodesically, skipping the current selection. Otherwise it
     * builds a new region whose size argument is Math.round(9 / zoom), scaled by one third when HD
     * maps are enabled. For example, zoom 6 gives 1.5 and rounds to 2; zoom 12 gives 0.75 and
     * rounds to 1; zoom 20 gives 0.45 and rounds to 0.
     */
    private suspend fun findOrLoadRegion(lat: Double, lng: Double, zoom: Float) {
        if (this.polygons.value != null) {
            for (entry in this.polygons.value!!.entries) {
                if ((entry.value != this.selectedPolygon) && PolyUtil.containsLocation(lat, lng,entry.value .items, true)) {
                    this.selectPolygonInfo(entry.value)
                    return
                }
            }
        }
        val multiplier = if (model?.isHdMapsEnabled == true) 1.0f / 3.0f else 1.0f
        val targetRegion =
            Region.create(lat, lng, Math.round(9.0f / zoom), multiplier)
        model?.addRegion(targetRegion)
        if (targetRegion != null) {
            val newPolygon = createPolygon(targetRegion, NOT_DOWNLOADED)
            polygons.getValue()?.put(newPolygon.label, newPolygon)
            selectPolygonInfo(newPolygon)
        }
    }

    /**
     * Scans every repository region off the main thread, parsing shapes on demand, and keeps the
     * smallest one by spherical area that contains the point. For example, a point inside both a
     * country and one of its subregions picks the subregion. If nothing matches, the point goes on
     * to findOrLoadRegion.
     */
    private suspend fun fetchRegionAt(lat: Double, lng: Double, zoom: Float) {
        withContext(Dispatchers.Default) {
            Logger.info(logTag, "zoom: $zoom")
            var targetRegion: Region? = null
            if (model?.regionsCollection != null) {
                for (region in model?.regionsCollection!!) {
                    // Shapes that are missing or still at the origin have not been parsed yet
                    if (region.geometry.isNullOrEmpty() || (region.geometry?.get(0)?.latitude == 0.0 && region.geometry?.get(0)?.longitude == 0.0)) {
                        region.parseShape()
                    }
                    if (region.geometry != null && PolyUtil.containsLocation(lat, lng,region.geometry, true)) {
                        if (targetRegion == null || SphericalUtil.computeArea(region.geometry) < SphericalUtil.computeArea(targetRegion.geometry)) {
                            targetRegion = region
                        }
                    }
                }
            }
            // The polygons are changed on the main thread only, as the region notifications change them.
            withContext(Dispatchers.Main) {
                if (targetRegion != null) {
                    // Reuses the first stored polygon containing the point, which may belong to a
                    // region other than the one just found.
                    val polygon =
                        polygons.getValue()?.values?.firstOrNull { PolyUtil.containsLocation(lat, lng, it.items, true) }
                    if (polygon != null) {
                        selectPolygonInfo(polygon)
                    } else {
                        val newPolygon = createPolygon(targetRegion, NOT_DOWNLOADED)
                        polygons.getValue()?.put(newPolygon.label, newPolygon)
                        selectPolygonInfo(newPolygon)
                    }
                } else {
                    this@RegionViewModel.findOrLoadRegion(lat, lng, zoom)
                }
            }
        }
    }

    /**
     * Logs instead of failing when no record exists for the id.
     */
    private fun refreshPolygon(regionId: String) {
        val polygon = getPolygon(regionId)
        if (polygon != null) {
            updatePolygonState(model?.getRegion(regionId), polygon)
        } else {
            DebugLog.log("polygon is empty " + regionId)
        }
    }

    /**
     * Acts only when the id matches the current selection.
     */
    fun refreshSelectedPolygon(regionId: String) {
        if (selectedPolygon!!.label != regionId) {
            return
        }
        handlePolygonState(selectedPolygon)
    }

    /**
     * A missing region removes its record. Otherwise downloading takes precedence over downloaded,
     * so a region flagged as both becomes DOWNLOADING. The map is reposted in every case.
     */
    private fun updatePolygonState(region: Region?, polygon: RegionRecord) {
        if (region == null) {
            polygons.getValue()?.remove(polygon.label)
        } else {
            val resolvedState =
                if (region.isDownloading) DOWNLOADING else if (region.isDownloaded) DOWNLOADED else NOT_DOWNLOADED
            Logger.info(
                logTag,
                "update polygon " + region + " with state " + resolvedState + " isDownloading " + region.isDownloading
            )
            polygon.count = resolvedState
            val selectedInfo = selectedPolygonData.getValue()
            // The status is changed on the held RegionInfo and then posted as a copy, so observers
            // see a distinct object.
            if (polygon.label == selectedInfo?.id && (selectedInfo == null || polygon.count != selectedInfo.status)) {
                selectedPolygonData.getValue()?.status = polygon.count
                selectedPolygonData.postValue(selectedPolygonData.getValue()?.copy())
            }
            // Only a positive progress redraws the clipped outline.
            if (region.downloadingProgress > 0) {
                updateProgress(region.downloadingProgress, region.id)
            }
            if (resolvedState != DOWNLOADING) {
                val partialGeometryMap: HashMap<String, ArrayList<LatLng>>? = partialGeometries.getValue()
                partialGeometryMap?.remove(region.id)
                partialGeometries.postValue(partialGeometryMap?.let { copyArrayMap(it) })
            }
        }
        polygons.postValue(polygons.getValue()?.let { copyStringMap(it as x_2<String, RegionRecord>) })
    }

    /**
     * Matches on label. When no record exists, it creates a NOT_DOWNLOADED record from the
     * repository region; it does nothing if the repository has no such region.
     */
    suspend fun selectPolygonById(regionId: String?) {
        if (polygons.getValue() != null) {
            for (entry in polygons.getValue()!!.entries) {
                if ((entry.value.label == regionId)) {
                    selectPolygonInfo(entry.value)
                    return
                }
            }
        }
        val targetRegion = model.getRegion(regionId)
        if (targetRegion != null) {
            val newPolygon = createPolygon(targetRegion, NOT_DOWNLOADED)
            polygons.getValue()?.put(newPolygon.label, newPolygon)
            selectPolygonInfo(newPolygon)
        }
    }

    /**
     * requestRegionAtPoint and requestRegionLoad both run the same smallest-containing-region
     * lookup.
     */
    fun requestRegionAtPoint(lat: Double, lng: Double, zoom: Float) {
        viewModelScope.launch { fetchRegionAt(lat, lng, zoom) }
    }

    fun requestRegionLoad(lat: Double, lng: Double, zoom: Float) {
        viewModelScope.launch { fetchRegionAt(lat, lng, zoom) }
    }

    /**
     * Runs the stored-polygon-then-create lookup directly, without scanning repository regions.
     */
    fun requestRegionFind(lat: Double, lng: Double, zoom: Float) {
        viewModelScope.launch { findOrLoadRegion(lat, lng, zoom) }
    }

    override fun onCleared() {
        if (regionManager != null) {
            regionManager.removeListener(this)
        }
        model?.removeListener(this)
        super.onCleared()
    }

    /**
     * Does nothing while the repository data is not ready.
     */
    fun loadExistingRegions() {
        if (PeakVisorApplication.instance.repository.isDataReady) {
            initExistingRegions()
        }
    }

    /**
     * Sets the label, geometry, summary and state, and leaves the enabled flag at the record's
     * default.
     */
    private fun createPolygon(region: Region, state: Int): RegionRecord {
        val regionId = region.id
        val isDownloaded = region.isDownloaded
        val geometryPoints = region.geometry
        DebugLog.log(
            "create polygon " + regionId + " " + isDownloaded + " " + geometryPoints?.joinToString(",")
        )
        val polygonRecord = RegionRecord()
        polygonRecord.label = region.id
        polygonRecord.items = region.geometry
        polygonRecord.summary = region.toString()
        polygonRecord.count = state
        return polygonRecord
    }

    /**
     * Adds or updates records only for non-vicinity regions that are downloaded or downloading.
     * The map is reposted after each insertion. It requires a non-null regions collection.
     */
    private fun syncRegions() {
        for (region in model?.regionsCollection!!) {
            if (!region.isVicinity && (region.isDownloaded || region.isDownloading)) {
                val existingPolygon = polygons.getValue()?.get(region.id)
                if (existingPolygon != null) {
                    updatePolygonState(region, existingPolygon)
                } else {
                    val resolvedState = if (region.isDownloading) DOWNLOADING else DOWNLOADED
                    Logger.info(
                        logTag,
                        "update polygon " + region + " with state " + resolvedState + " isDownloading " + region.isDownloading
                    )
                    val statefulRegion = createPolygon(region, resolvedState)
                    polygons.getValue()?.put(statefulRegion.label, statefulRegion)
                    polygons.postValue(polygons.getValue()?.let { copyStringMap(it as x_2<String, RegionRecord>) })
                }
            }
        }
    }

    /**
     * Finds the outline's latitude span and keeps vertices below a cutoff at the given percentage
     * of that span. Then it inserts two points on the cutoff line at the middle index to close the
     * shape.
     */
    private fun updateProgress(percentage: Int, regionId: String) {
        DebugLog.log("Update progress " + percentage)
        val region = polygons.getValue()?.get(regionId)
        if (region != null) {
            // Clip the polygon at the latitude reached by the download progress
            var topLatitude = -100.0
            var bottomLatitude = 100.0
            for (vertex in region.items) {
                val currentLat = vertex.latitude
                if (currentLat > topLatitude) {
                    topLatitude = currentLat
                }
                if (currentLat < bottomLatitude) {
                    bottomLatitude = currentLat
                }
            }
            // For example, a bottom of 40, a top of 50 and 30 percent give a cutoff of 43.
            val cutoffLat =
                bottomLatitude + ((topLatitude - bottomLatitude) * percentage.toDouble()) / 100.0
            val visibleVertices = ArrayList<LatLng>()
            for (vertex in region.items) {
                if (vertex.latitude < cutoffLat) {
                    visibleVertices.add(vertex)
                }
            }
            // At least two vertices are needed so pivotIndex - 1 is valid. Both inserts use
            // pivotIndex, so the leftLng point ends up before the pivotLng point. With four
            // vertices, pivotIndex is 2, and the cut points sit between the second and third
            // vertex.
            if (visibleVertices.size > 1) {
                val pivotIndex = visibleVertices.size / 2
                val pivotLng = visibleVertices[pivotIndex].longitude
                val leftLng = visibleVertices[pivotIndex - 1].longitude
                visibleVertices.add(pivotIndex, LatLng(cutoffLat, pivotLng))
                visibleVertices.add(pivotIndex, LatLng(cutoffLat, leftLng))
                partialGeometries.getValue()!![regionId] = visibleVertices
                partialGeometries.postValue(partialGeometries.getValue()?.let { copyArrayMap(it) })
            }
        } else {
            DebugLog.error(Throwable("downloadingRegion is null. Check log"))
        }
    }

    /**
     * Maps connectivity loss and other failures to message events, and a download limit to a
     * uiState event.
     */
    override fun onError(error: Throwable, regionId: String) {
        if (error is ConnectivityInterceptor.NoConnectivityException) {
            this.message.postValue(
                Event(
                    R.string.subscription_popup___please_check_your_internet_connection
                )
            )
        } else if (error is DownloadLimitException) {
            uiState.postValue(Event(true))
        } else {
            this.message.postValue(Event(R.string.download_error_message))
        }
    }

    override fun onFinished(regionId: String?) { }

    override fun onProgress(percentage: Int, regionId: String, label: String, isCompleted: Boolean) {
      
    }

    override fun onCancelled(regionId: String?) {
    }

    /**
     * The notification carries only the id; refreshPolygon re-reads the region from the
     * repository.
     */
    override fun onRegionChanged(newRegionId: String) {
        // Reported on the downloads' and deletions' threads too; the polygons change on the main thread.
        viewModelScope.launch { refreshPolygon(newRegionId) }
    }
}
