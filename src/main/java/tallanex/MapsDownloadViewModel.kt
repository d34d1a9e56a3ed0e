/*
 * Exposes map download state to the UI as LiveData and Compose state, and turns user choices into
 * calls on the sync controller and the geo resources repository. The init blocks subscribe
 * forever-observers to four repository flags and to the downloader's byte, progress and state
 * streams, and onCleared removes those same observer instances. Flag changes go through the
 * on*Changed handlers into syncDownloadState, which runs the downloader steps one run at a time
 * under a mutex. Size and state changes go through updateVolumes into diskVolume and serverVolume.
 * Per-region volume strings and the cache limit choice are handled separately, through
 * formatVolume and applyCacheLimit.
 */
package tallanex

import android.content.Context
import android.text.format.Formatter
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.SyncController
import app.media.UnitFormatter
import app.media.observeOnce
import app.viewmodel2.BaseViewModel
import app.vicinity.GeoResourcesRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.georesources.Region

/**
 * The repository and the downloader default to the application's repository and the SyncController
 * object, but any constructor argument may be null. lifecycleOwner is not stored; the second init
 * block uses it once.
 */
class MapsDownloadViewModel @JvmOverloads constructor(
    val region: Region?,
    lifecycleOwner: LifecycleOwner?,
    private val settings: GeoResourcesRepository? = PeakVisorApplication.instance.repository,
    private val downloader: SyncController? = SyncController
) : BaseViewModel(settings) {
    /**
     * Kept as fields because observeForever has no lifecycle, so onCleared must pass the very same
     * instances to removeObserver.
     */
    private val primaryFlagObserver = Observer { b: Boolean -> onWifiOnlyChanged(b) }
    private val secondaryFlagObserver = Observer { b: Boolean -> onAutoUpdateChanged(b) }
    private val tertiaryFlagObserver = Observer { b: Boolean -> onNotificationChanged(b) }
    private val quaternaryFlagObserver = Observer { b: Boolean -> onBackgroundChanged(b) }
    private val downloadSizeObserver = Observer { l: Long -> onDownloadSizeChanged(l) }
    private val totalSizeObserver = Observer { l: Long -> onSizeChanged(l) }
    private val progressObserver = Observer { integer: Int -> onProgressChanged(integer) }

    /**
     * The only values applyCacheLimit acts on; the format*Limit methods pass them to
     * formatDistance as distances.
     */
    val cacheLimitLow = 120_000
    val cacheLimitMid = 160_000
    val cacheLimitHigh = 200_000

    /**
     * Set true when cacheSize maps a positive total volume and false at the start of
     * startDownload. LiveData.map runs only while cacheSize has an observer.
     */
    private val hasCacheState = mutableStateOf(false)
    val cacheEnabledState: MutableState<Boolean>
        get() = hasCacheState

    val cacheSize: LiveData<Long?>? = settings?.totalVolumeLiveData?.map { l: Long? ->
        Logger.printToLog("update cache size $l")
        hasCacheState.value = (l!! > 0)
        l
    }

    val extraFlag = settings?.calculatedVolumeLiveData

    /**
     * Bytes on the device of the downloaded regions' cells (a file shared by regions counted once),
     * counted again each time the repository counts the cells directory.
     */
    val selectedRegionsSize: MutableLiveData<Long>? = settings?.let { repository ->
        MediatorLiveData<Long>().apply {
            // The emitted total is ignored: each emission triggers a fresh count from the
            // repository's regions.
            addSource(repository.totalVolumeLiveData) { value = downloadedRegionsVolume(repository) }
        }
    }

    /**
     * No regions gives 0. Example: region A's cells give files [a, b] and region B's give [b, c];
     * the set is {a, b, c}, so sizes 10, 20 and 30 sum to 60, not 80. A file missing on disk has
     * length 0.
     */
    private fun downloadedRegionsVolume(repository: GeoResourcesRepository): Long =
        repository.regions().orEmpty().filter { it.isDownloaded }
            .flatMap { region -> region.cells.flatMap { repository.getCellFiles(it, true, true, true, true) } }
            .toSet().sumOf { File(GeoResourcesRepository.getCacheDirStatic(), it).length() }

    /**
     * Only state 2 picks the pause string; null and every other state pick the download string.
     */
    val downloadStatusText: LiveData<Int?>? = downloader?.stateMediator?.map Function@{ integer: Int? ->
        if (integer == null || integer != 2) return@Function R.string.maps_updating___download
        R.string.maps_updating___pause
    }

    // 0 and 8 are View.VISIBLE and View.GONE
    val visibilityLive: LiveData<Int?>? = downloader?.progressLiveData?.map Function@{ aLong: Long? ->
        if (aLong!! > 0) {
            return@Function View.VISIBLE
        }
        View.GONE
    }

    /**
     * Only updateVolumes writes these: disk comes from progressLiveData and server from
     * bytesLiveData.
     */
    val diskVolume: MutableState<Long?> = mutableStateOf(0L)
    val serverVolume: MutableState<Long?> = mutableStateOf(0L)

    val wifiOnlyFlag = settings?.hdMapsLiveData
    val autoUpdateFlag = settings?.terrainMapsLiveData
    val notificationFlag = settings?.trlFilesLiveData
    val backgroundFlag = settings?.satFilesLiveData

    /**
     * Exposed only; no handler here observes it.
     */
    val lowBatteryFlag = settings?.wifiOnlyLiveData

    /**
     * Properties and init blocks run in declaration order, so the *Value baselines further down
     * are still null here. If a flag already holds a value, observeForever delivers it at once,
     * and the handler's null check makes that first delivery a no-op.
     */
    init {
        wifiOnlyFlag?.observeForever(primaryFlagObserver)
        autoUpdateFlag?.observeForever(secondaryFlagObserver)
        notificationFlag?.observeForever(tertiaryFlagObserver)
        backgroundFlag?.observeForever(quaternaryFlagObserver)
        downloader?.bytesLiveData?.observeForever(downloadSizeObserver)
        downloader?.progressLiveData?.observeForever(totalSizeObserver)
        downloader?.stateMediator?.observeForever(progressObserver)
    }

    /**
     * Nothing is refreshed without a downloader. If the data is not ready yet, the refresh waits
     * for the first suggestedRegionsLiveData emission, and only when a lifecycle owner was given.
     */
    init {
        if (downloader != null) {
            if (settings != null && settings.isDataReady) {
                viewModelScope.launch(Dispatchers.Default) {
                    settings.refreshVolumes()
                    settings.estimateDownloadSize()
                }
            } else if (lifecycleOwner != null && settings != null) {
                val suggestedRegions = settings.suggestedRegionsLiveData
                if (suggestedRegions != null) {
                    suggestedRegions.observeOnce(lifecycleOwner) { b: Boolean ->
                        refreshOnChange(
                            b
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a disk-volume emission rebuilds the text. The matching server volume is read as its
     * current value at that moment, so a server change on its own does not update the string.
     */
    val generalVolumeText: LiveData<String?>? =
        region?.generalDataVolumeOnDisk?.map { diskVolume: Long? ->
            formatVolume(
                diskVolume!!,
                region.generalDataVolumeOnServer.value!!
            )
        }

    val hdMapsVolumeText: LiveData<String?>? = region?.hdMapsDataVolumeOnDisk?.map { diskVolume: Long? ->
        formatVolume(
            diskVolume!!,
            region.hdMapsDataVolumeOnServer.value!!
        )
    }
    val terrainVolumeText: LiveData<String?>? =
        region?.terrainMapsDataVolumeOnDisk?.map { diskVolume: Long? ->
            formatVolume(
                diskVolume!!,
                region.terrainMapsDataVolumeOnServer.value!!
            )
        }

    val trailsVolumeText: LiveData<String?>? =
        region?.trailsMapsDataVolumeOnDisk?.map { diskVolume: Long? ->
            formatVolume(
                diskVolume!!,
                region.trailsMapsDataVolumeOnServer.value!!
            )
        }

    val satelliteVolumeText: LiveData<String?>? =
        region?.satelliteMapsDataVolumeOnDisk?.map { diskVolume: Long? ->
            formatVolume(
                diskVolume!!,
                region.satelliteMapsDataVolumeOnServer.value!!
            )
        }

    /**
     * Starts from the repository's subscriptionLevel, or 120_000 when there is no repository.
     */
    private val cacheLimit: MutableState<Int?> = mutableStateOf(settings?.subscriptionLevel ?: 120_000)

    val cacheLimitState: MutableState<Int?>
        get() = cacheLimit

    /**
     * Baselines that tell a real flag change apart from a repeat of the same value; only
     * syncDownloadState moves them forward.
     */
    private var wifiOnlyValue: Boolean? = settings?.hdMapsLiveData?.value
    private var autoUpdateValue: Boolean? = settings?.terrainMapsLiveData?.value
    private var notificationValue: Boolean? = settings?.trlFilesLiveData?.value
    private var backgroundValue: Boolean? = settings?.satFilesLiveData?.value
    /**
     * Read once at construction and never reassigned, so applyCacheLimit always compares against
     * the level the view model started with.
     */
    private var cacheLimitValue: Int? = settings?.subscriptionLevel
    /**
     * Serializes syncDownloadState runs so two launched coroutines cannot interleave their
     * compare-then-update of the baselines.
     */
    private val syncMutex = Mutex()
    /**
     * LiveData setValue notifies observers synchronously, so this is true for the whole time the
     * linked handlers run inside onWifiOnlyChanged.
     */
    private var applyingLinkedFlags = false

    override fun onCleared() {
        wifiOnlyFlag?.removeObserver(primaryFlagObserver)
        autoUpdateFlag?.removeObserver(secondaryFlagObserver)
        notificationFlag?.removeObserver(tertiaryFlagObserver)
        backgroundFlag?.removeObserver(quaternaryFlagObserver)
        downloader?.bytesLiveData?.removeObserver(downloadSizeObserver)
        downloader?.progressLiveData?.removeObserver(totalSizeObserver)
        downloader?.stateMediator?.removeObserver(progressObserver)
        super.onCleared()
    }

    /**
     * State 3 resumes and state 2 stops; null and any other state do nothing.
     */
    fun pauseOrResume() {
        val downloadStatus = downloader?.stateMediator?.value
        if (downloadStatus == 3) downloader?.synchronize()
        else if (downloadStatus == 2) downloader?.stopSynchronization()
    }

    fun setCacheLimit(i: Int) {
        applyCacheLimit(i)
    }

    /**
     * A value other than the three limits leaves the radius unchanged. Example: built with level
     * 120_000, the user picks 160_000; if the repository now reports 160_000, sync starts. Picking
     * 120_000 later starts nothing.
     */
    private fun applyCacheLimit(i: Int) {
        if (i == cacheLimitLow) settings?.setVisibilityRadius(cacheLimitLow)
        else if (i == cacheLimitMid) settings?.setVisibilityRadius(cacheLimitMid)
        else if (i == cacheLimitHigh) settings?.setVisibilityRadius(cacheLimitHigh)
        cacheLimit.value = settings?.subscriptionLevel ?: cacheLimitLow
        if (cacheLimitValue != settings?.subscriptionLevel) {
            downloader?.startSynchronization()
        }
    }

    /**
     * Each flag that differs from its baseline and is now false triggers its own downloader call,
     * and the baseline is then updated. clearCache, refreshVolumes and startSynchronization run on
     * every pass, even when no flag differed. Example: Wi-Fi-only turned off (with its linked
     * flags) calls loadData, verifyData and migrateData in that order before the closing three
     * calls.
     */
    private fun syncDownloadState() {
        viewModelScope.launch(Dispatchers.Default) { syncMutex.withLock {
            if (wifiOnlyValue != wifiOnlyFlag?.value) {
                if (!wifiOnlyFlag?.value!!) downloader?.loadData()
                wifiOnlyValue = wifiOnlyFlag?.value!!
            }
            if (autoUpdateValue != autoUpdateFlag?.value) {
                if (!autoUpdateFlag?.value!!) downloader?.verifyData()
                autoUpdateValue = autoUpdateFlag?.value!!
            }
            if (notificationValue != notificationFlag?.value) {
                if (!notificationFlag?.value!!) downloader?.cleanupData()
                notificationValue = notificationFlag?.value!!
            }
            if (backgroundValue != backgroundFlag?.value) {
                if (!backgroundFlag?.value!!) downloader?.migrateData()
                backgroundValue = backgroundFlag?.value!!
            }
            downloader?.clearCache()
            settings?.refreshVolumes()
            downloader?.startSynchronization()
        } }
    }

    /**
     * State 1 zeroes both values; otherwise a null input shows as 0.
     */
    private fun updateVolumes(l0: Long?, l1: Long?, integer: Int?) {
        if (integer == if (downloader != null) 1 else null) {
            diskVolume.value = 0L
            serverVolume.value = 0L
        } else {
            diskVolume.value = l1 ?: 0
            serverVolume.value = l0 ?: 0
        }
    }

    /**
     * Ignored until the baseline exists and while the value matches it. Both linked flags end up
     * equal to z1.
     */
    private fun onWifiOnlyChanged(z1: Boolean) {
        if (z1 != wifiOnlyValue && wifiOnlyValue != null) {
            applyingLinkedFlags = true
            if (!z1) {
                // Wi-Fi-only drives autoUpdate and background to the same value. These writes
                // reach their own observers, which leave the sync to the run launched below.
                autoUpdateFlag?.value = false
                backgroundFlag?.value = false
            } else {
                autoUpdateFlag?.value = true
                backgroundFlag?.value = true
            }
            applyingLinkedFlags = false
            syncDownloadState()
        }
    }

    /**
     * Skipped while onWifiOnlyChanged is writing the linked flags.
     */
    private fun onBackgroundChanged(z1: Boolean) {
        if (z1 != backgroundValue && backgroundValue != null && !applyingLinkedFlags) {
            syncDownloadState()
        }
    }

    private fun onAutoUpdateChanged(z1: Boolean) {
        if (z1 != autoUpdateValue && autoUpdateValue != null && !applyingLinkedFlags) {
            syncDownloadState()
        }
    }

    /**
     * Not one of the linked flags, so no applyingLinkedFlags check.
     */
    private fun onNotificationChanged(z1: Boolean) {
        if (z1 != notificationValue && notificationValue != null) {
            syncDownloadState()
        }
    }

    /**
     * Each of the three stream handlers passes its new value together with the current values of
     * the other two streams.
     */
    private fun onDownloadSizeChanged(l: Long) {
        updateVolumes(l, downloader?.progressLiveData?.value, downloader?.stateMediator?.value)
    }

    private fun onSizeChanged(l: Long) {
        updateVolumes(downloader?.bytesLiveData?.value, l, downloader?.stateMediator?.value)
    }

    private fun onProgressChanged(i: Int) {
        updateVolumes(downloader?.bytesLiveData?.value, downloader?.progressLiveData?.value, i)
    }

    /**
     * The emitted value is ignored; any emission refreshes the volumes and the estimate.
     */
    private fun refreshOnChange(b: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            settings?.refreshVolumes()
            settings?.estimateDownloadSize()
        }
    }

    /**
     * A non-positive disk size shows "0Mb" and a non-positive server size "?Mb". Example: 0 on
     * disk and 5,000,000 on the server gives "0Mb/" followed by the platform's short size text for
     * 5,000,000 bytes.
     */
    private fun formatVolume(diskVolume: Long, serverVolume: Long): String {
        return String.format(
            "%s/%s",
            if (diskVolume > 0) Formatter.formatShortFileSize(
                PeakVisorApplication.instance,
                diskVolume
            ) else "0Mb",
            if (serverVolume > 0) Formatter.formatShortFileSize(
                PeakVisorApplication.instance,
                serverVolume
            ) else "?Mb"
        )
    }

    /**
     * viewModelScope runs on the main dispatcher, so the cache flag is cleared before syncData
     * runs.
     */
    fun startDownload() {
        viewModelScope.launch {
            hasCacheState.value = false
            downloader?.syncData()
            settings?.refreshVolumes()
        }
    }

    /**
     * Imperial units are used only when the repository reports them; without a repository the
     * result is metric.
     */
    fun formatLowLimit(context: Context): String {
        return UnitFormatter.instance.formatDistance(
            cacheLimitLow.toDouble(),
            true,
            false,
            true,
            settings?.isImperialUnits == true,
            context
        )
    }

    fun formatMidLimit(context: Context): String {
        return UnitFormatter.instance.formatDistance(
            cacheLimitMid.toDouble(),
            true,
            false,
            true,
            settings?.isImperialUnits == true,
            context
        )
    }

    /**
     * These labels depend only on the constants, not on the level the repository reports.
     */
    fun formatHighLimit(context: Context): String {
        return UnitFormatter.instance.formatDistance(
            cacheLimitHigh.toDouble(),
            true,
            false,
            true,
            settings?.isImperialUnits == true,
            context
        )
    }
}
