/*
 * Backs the trails screen: it imports a track file, forwards a chosen or imported trail id to the
 * host's heightEvents, and stores a trail's visibility. Failures come back as one-shot Event
 * messages. Database and recorder work runs on Dispatchers.IO within viewModelScope, so clearing
 * the view model cancels it. Results are sent with postValue because those coroutines are off the
 * main thread.
 */
package trails

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.Event
import app.viewmodel.SharedViewModel
import app.viewmodel2.BaseViewModel
import app.vicinity.GeoResourcesRepository
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.LogbookRepository
import tips.routes.peakvisor.model.source.roomdatabase.Trail
import tracking.TrackRecorder

/**
 * The default arguments read the application singleton, so constructing without arguments requires
 * PeakVisorApplication.onCreate to have run.
 */
class TrailsViewModel(
    private val host: SharedViewModel? = null,
    repository: GeoResourcesRepository? = PeakVisorApplication.instance.repository,
    logbookRepository: LogbookRepository = PeakVisorApplication.instance.trailDao) : BaseViewModel(repository) {
    val messages = MutableLiveData<Event<String>>()
    /**
     * Assigned in init from the repository's observeAchievements stream; the element type is left
     * open.
     */
    val trails: LiveData<*>

    private val tag = "TrailsViewModel"

    fun importFile(inputStream: InputStream) {
        viewModelScope.launch(Dispatchers.IO) {
            val trailId = TrackRecorder.importTrailStream(inputStream)
            // Both a null id and -1 mean the import failed. For example, -1L posts the message and
            // nothing reaches the host.
            if (null == trailId || -1L == trailId) {
                messages.postValue(Event("Can't import the file"))
            } else {
                // Without a host the imported id is dropped silently.
                host?.heightEvents?.postValue(Event(trailId))
            }
        }
    }

    fun openFilePicker(resultLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        resultLauncher.launch(intent)
    }

    fun selectTrail(item: Trail) {
        host?.heightEvents?.postValue(Event(item.trailId))
    }

    fun saveTrail(trail: Trail) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reloads the stored row and copies only the visibility onto it, so other fields of
            // the passed trail are not written. This uses the application's trailDao, not the
            // constructor's logbookRepository.
            val dbRecord = PeakVisorApplication.instance.trailDao.findTrailById(trail.trailId)
            if (dbRecord != null) {
                dbRecord.setVisible(trail.isVisible)
                PeakVisorApplication.instance.trailDao.updateTrail(dbRecord)
                // Reached only when the row exists; a trail missing from the database causes no
                // update and no sync request.
                LogbookSynchronizationService.requestSync(true)
            }
        }
    }
    /**
     * The trails property has no initializer, so it must be assigned here.
     */
    init {
        trails = logbookRepository.observeAchievements()
    }
}
