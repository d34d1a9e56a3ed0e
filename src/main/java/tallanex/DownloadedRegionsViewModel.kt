/*
 * Keeps the regions that are downloaded or downloading in Compose state. The list is reloaded at
 * construction and after each repository region change, which is posted to the main thread. Each
 * listed region's volume LiveData is watched, so a volume change re-emits the list. Removal sets
 * the deletion flag and progress, which the sync call's listener then moves.
 */
package tallanex

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.core.CellCacheManager
import app.core.SyncController
import app.media.Logger
import app.vicinity.GeoResourcesRepository
import app.viewmodel2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.georesources.Region

/**
 * The downloaded regions screen: the regions on the device (downloaded, or downloading), their
 * volumes, and the removal of one with its progress.
 */
class DownloadedRegionsViewModel @JvmOverloads constructor(
    model: GeoResourcesRepository? = PeakVisorApplication.instance.repository
) : BaseViewModel(model), GeoResourcesRepository.GeoResourcesListener {
    private val tag = DownloadedRegionsViewModel::class.java.simpleName
    private val mainHandler = Handler(Looper.getMainLooper())

    // The regions are changed in place, so every new list is a change
    val regions: MutableState<List<Region>> = mutableStateOf(emptyList(), neverEqualPolicy())
    val deletingState: MutableState<Boolean> = mutableStateOf(false)
    val deletionProgress: MutableState<Float> = mutableStateOf(0f)

    /**
     * Reassigns the same list. Under neverEqualPolicy that still counts as a change, so readers of
     * regions recompose and show the new volume.
     */
    private val volumeObserver = Observer<Any> { regions.value = regions.value }

    init {
        model?.addListener(this)
        loadRegions()
    }

    private fun loadRegions() {
        val listed = model?.regionsCollection.orEmpty().filter { it.isDownloaded || it.isDownloading }
        // Observers move by difference. If the old list is [A, B] and the new one [B, C], A stops
        // being watched, C starts, and B keeps its one registration.
        for (region in regions.value - listed.toSet()) region.volume.removeObserver(volumeObserver)
        for (region in listed - regions.value.toSet()) region.volume.observeForever(volumeObserver)
        regions.value = listed
        // Volumes are recomputed on the IO dispatcher for every listed region, not only the newly
        // added ones.
        viewModelScope.launch(Dispatchers.IO) {
            for (region in listed) CellCacheManager().updateVolumes(region)
        }
    }

    override fun onRegionChanged(newRegionId: String) {
        // Posting to the main looper keeps loadRegions, which calls observeForever, on the main
        // thread as LiveData requires.
        mainHandler.post { loadRegions() }
    }

    /**
     * Cancels the region's download if one runs, then deletes its files, showing the progress.
     */
    fun removeRegion(region: Region) {
        Logger.instance.info(tag, "remove region ${region.id}")
        SyncController.cancelRegion(region.id)
        deletingState.value = true
        deletionProgress.value = 0f
        viewModelScope.launch {
            SyncController.downloadRegion(region.id, object : SyncController.ProgressListener {
                override fun onProgress(progress: Float) {
                    deletionProgress.value = progress
                }

                override fun onComplete() {
                    deletingState.value = false
                }
            })
            // Once the sync call returns, the list is rebuilt on the main thread. A region that is
            // neither downloaded nor downloading anymore drops out.
            withContext(Dispatchers.Main) { loadRegions() }
        }
    }

    override fun onCleared() {
        model?.removeListener(this)
        // observeForever observers are not tied to a lifecycle, so they are removed here.
        // Otherwise the volume LiveData would keep referencing this view model.
        for (region in regions.value) region.volume.removeObserver(volumeObserver)
        super.onCleared()
    }
}
