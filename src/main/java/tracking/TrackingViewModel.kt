/*
 * Holds the UI state of a track-recording screen and turns button clicks into TrackRecorder calls.
 * The current trail from the trail DAO feeds a mediator. The mediator formats the trail's
 * timestamp into trailData and copies its detailLevel into trackingState, which falls back to 1
 * when there is no trail. Each click handler logs itself and launches its recorder call in
 * viewModelScope, so that work finishes after the handler returns, while Compose flags such as
 * showFinishDialog change at once. Saving needs a non-empty trailName, and the value returned by
 * finishing the track reaches observers through openTrailEvent.
 */
package tracking

import android.graphics.PointF
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import debug.DebugLog
import app.viewmodel.Event
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.roomdatabase.Trail
import app.media.DateUtils
import app.media.Logger

class TrackingViewModel : ViewModel() {

    private val tag = "TrackingViewModel"

    private val dialogVisible = MutableLiveData(false)

    val openTrailEvent = MutableLiveData<Event<Long?>>()

    private val location = MutableLiveData<PointF>(PointF())

    val trailData = MediatorLiveData<String>()

    val trackingState = mutableStateOf(1)

    val trailName = mutableStateOf("")

    val finishButtonLabel = mutableStateOf(R.string.tracking___finish)

    private val errorMessage = MutableLiveData<Int>()

    val showNameError = mutableStateOf(false)

    /**
     * This is the single trail source, read by the mediator in init and passed to
     * TrackRecorder.isTrailWorthSaving.
     */
    val currentTrail: LiveData<Trail?> = PeakVisorApplication.instance.trailDao.getCurrentTrailLiveData()

    val showFinishDialog = mutableStateOf(false)

    /** The save-trail dialog's flag and name error under the names the side menu reads. */
    val showSaveTrailDialog get() = showFinishDialog
    val trailNameError get() = showNameError


    init {
        trailData.addSource(currentTrail) {
            if (it != null) {
                trailData.postValue(DateUtils.instance.formatDurationClock(it.timestamp))
                finishButtonLabel.value = if (TrackRecorder.isTrailWorthSaving(currentTrail))
                    R.string.discard
                else R.string.tracking___finish
                // trackingState is written only when the level differs, so the debug line appears
                // once per change rather than on every trail update.
                if (it.detailLevel != trackingState.value) {
                    DebugLog.log("state post ${it.detailLevel}")
                    trackingState.value = it.detailLevel
                }
            } else {
                // With no current trail the state returns to 1, the same as its initial value.
                trackingState.value = 1
            }
        }
    }

    /**
     * Calls finishTrack with the entered name and wraps its Long? result, which may be null, in an
     * Event. postValue is used so the post also works from a background thread.
     */
    private suspend fun postElapsedTime() {
        val elapsed = TrackRecorder.finishTrack(trailName.value)
        openTrailEvent.postValue(Event(elapsed))
    }

    fun onCancelClicked() {
        Logger.info(tag, "cancel button clicked")
        viewModelScope.launch {
            TrackRecorder.setRecordingState()
        }
        dialogVisible.postValue(false)
        showFinishDialog.value = false
    }

    fun onDiscardClicked() {
        Logger.info(tag, "discard button clicked")
        viewModelScope.launch {
            TrackRecorder.discardTrail()
        }
        dialogVisible.postValue(false)
        showFinishDialog.value = false
    }

    fun onSaveClicked() {
        Logger.info(tag, "save button clicked")
        // An empty name keeps the dialog open and sets the name error instead of finishing. A name
        // made only of spaces still passes this check.
        if (trailName.value.isNotEmpty()) {
            viewModelScope.launch {
                postElapsedTime()
            }
            dialogVisible.postValue(false)
            showFinishDialog.value = false
        } else {
            errorMessage.postValue(R.string.empty_track_name_error)
            showNameError.value = true
        }
    }

    fun onPauseClicked() {
        Logger.info(tag, "pause button clicked")
        viewModelScope.launch {
            TrackRecorder.setFinishedState()
        }
    }

    fun onResumeClicked() {
        Logger.info(tag, "resume button clicked")
        viewModelScope.launch {
            TrackRecorder.setRecordingState()
        }
    }

    fun onStartClicked() {
        Logger.info(tag, "start button clicked")
        // Clears the previous name and open-trail event before a new recording starts.
        trailName.value = ""
        openTrailEvent.postValue(Event(null))
        viewModelScope.launch {
            TrackRecorder.startTracking()
        }
    }

    fun onFinishClicked() {
        Logger.info(tag, "finish button clicked")
        // The pause is only launched here, so the check below reads currentTrail without waiting
        // for the recorder's state change.
        onPauseClicked()
        if (TrackRecorder.isTrailWorthSaving(currentTrail)) {
            onDiscardClicked()
        } else {
            showFinishDialog.value = true
        }
    }

}
