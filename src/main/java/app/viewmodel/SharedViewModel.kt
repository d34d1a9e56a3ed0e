package app.viewmodel

import android.location.Location
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.Logger
import app.peaks.PeakMarker
import camera2.CameraController
import infopanel.InfoPanelViewModel
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.georesources.Region
import tips.routes.peakvisor.model.jni.PeakPoint
import tips.routes.peakvisor.model.source.roomdatabase.PeakvisorDao
import tips.routes.peakvisor.view.ViewUtils
import tracking.TrackRecorder

/**
 * dao defaults to the application's trailDao and may be null; then locationLiveData is null too.
 */
class SharedViewModel(dao: PeakvisorDao? = PeakVisorApplication.instance.trailDao) : ViewModel() {

    private val TAG = "SharedViewModel"
    var isRestoring = false
    var labelDataArray: Array<PeakMarker>? = null
    var currentLocation: Location? = null
    var realLocation: GeoPoint? = null
    private var statusBarHeight = 0
    var peakPoints: Array<PeakPoint?>? = null

    val sharedInfo = MutableLiveData<Any>()
    val menuOpenState = mutableStateOf(false)
    /** Set by the AR screen's share button while the main screen is open (CheckLocationAction). */
    val permissionRequested = mutableStateOf(false)
    val selectedPointState = mutableStateOf<GeoPoint?>(null)
    val selectedLocationState = mutableStateOf<Location?>(null)
    val zoomLevel = MutableLiveData<Float?>()
    val compassActive = mutableStateOf(false)
    val offlineMode = mutableStateOf(false)
    val searching = mutableStateOf(false)
    val photoMode = mutableStateOf(false)
    val lockedState = mutableStateOf(false)

    val errorEvents = MutableLiveData<Event<Boolean>?>()
    val mapScale = mutableStateOf(0f)
    val loadingState = mutableStateOf(false)
    /**
     * Receives this object while it is still being built, so the properties declared below are not
     * yet set when the InfoPanelViewModel constructor runs; that constructor must not touch them.
     */
    val labelsController = InfoPanelViewModel(dao, this)

    val markerEvents = MutableLiveData<Event<Any>?>()
    val lineEvents = MutableLiveData<Event<Any>?>()
    val pathEvents = MutableLiveData<Event<Any>?>()

    val gpsEvents = MutableLiveData<Event<Location>?>()
    val eventBus = CameraController()
    val cameraEvents = MutableLiveData<Event<Any>?>()
    val stateEvents = MutableLiveData<Event<Any>?>()
    val dataEvents = MutableLiveData<Event<Any>?>()
    val dataDirtyState = mutableStateOf(false)

    val screenEvents = MutableLiveData<Event<Any>?>()
    val zoomEvents = MutableLiveData<Event<Any?>>()
    val statusBarEvents = MutableLiveData<Event<Int>?>()
    val listEvents = MutableLiveData<Event<Any>?>()

    val tapEvents = MutableLiveData<Event<Any>?>()
    val dragEvents = MutableLiveData<Event<Any>?>()
    /** The gallery's picked photo, under the name the AR screen reads it by (photoLocationEvent). */
    val flingEvents get() = photoLocationEvent
    val longPressEvents = MutableLiveData<Event<Any>?>()
    val mapReadyEvents = MutableLiveData<Event<Any?>?>()
    /** The open-trail event as the trails list and the import post it (MainActivity observes openTrailEvent). */
    val heightEvents get() = openTrailEvent
    val locationLiveData = dao?.observeTrailsList()

    /** One-shot requests that MainActivity observes and carries out. */
    val logbookSignInEvent = MutableLiveData<Event<Boolean>>()
    val checkInNotificationsRequestEvent = MutableLiveData<Event<Boolean>>()
    val checkPermissionsEvent = MutableLiveData<Event<Boolean>>()
    val openPoiEvent = MutableLiveData<Event<String>>()
    val checkInOpportunityEvent = MutableLiveData<Event<String>>()
    val photoLocationEvent = MutableLiveData<Event<PhotoLocation>>()
    val openTrailEvent = MutableLiveData<Event<Long?>>()

    /** The info panel's controller under the name the screens read it by, and its expanded flag. */
    val infoPanel: InfoPanelViewModel get() = labelsController
    val infoPanelState = mutableStateOf(false)
    val fullInfoPanelVisible = mutableStateOf(false)
    val fullScreenMode = mutableStateOf(false)

    val drawerTranslation = mutableStateOf(0f)
    val drawerOverlapsContent = mutableStateOf(true)

    val notificationPermissionRequestVisible = mutableStateOf(false)
    val notificationPermissionDeniedVisible = mutableStateOf(false)
    val exportPermissionDeniedVisible = mutableStateOf(false)
    val photoPermissionDeniedVisible = mutableStateOf(false)

    /** The region whose download settings dialog is shown; null hides it. */
    val downloadRegion = mutableStateOf<Region?>(null)

    /** Content of the popup dialog MainActivity shows over the screen; null hides it. */
    val popupContent = mutableStateOf<(@Composable () -> Unit)?>(null)

    /** Set when the system's location settings were fixed, so location users can retry. */
    val locationSettingsFixed = mutableStateOf(false)


    /**
     * False when peakPoints is null. Null entries never match because id is non-null. This is a
     * linear scan.
     */
    fun hasPeakPoint(id: String): Boolean {
        val points = peakPoints?: return false
        for (point in points)
            if (point?.id == id) return true
        return false
    }

    /**
     * A null result or -1 counts as a failure and shows a toast instead of posting an event.
     */
    fun importFile(inputStream: InputStream) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = TrackRecorder.importTrailStream(inputStream)
            // -1 marks a failed import
            if ( result != null && result != -1L ) {
                // postValue is used because this runs on an IO thread.
                heightEvents.postValue(result.let { Event(it) })
            } else
                ViewUtils.runOnMainThread {
                    Toast.makeText(
                        PeakVisorApplication.instance,
                        "Can't import the file",
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
    }

    public fun updateLabel(labelData: PeakMarker, updateUI: Boolean,
                           clearIt: Boolean, sendEvent: Boolean, forceIt: Boolean){
        labelsController.loadData(labelData, updateUI, clearIt, sendEvent, forceIt)
    }

    /** The names TravelLogCardFragment reads the camera controller and the location by. */
    val cameraController: CameraController get() = eventBus
    val prefs: GeoPoint? get() = realLocation

    fun showPeak(labelData: PeakMarker, updateUI: Boolean, clearIt: Boolean, sendEvent: Boolean, forceIt: Boolean) =
        updateLabelAndShow(labelData, updateUI, clearIt, sendEvent, forceIt)

    public fun updateLabelAndShow(labelData: PeakMarker, updateUI: Boolean,
                           clearIt: Boolean, sendEvent: Boolean, forceIt: Boolean){
        labelsController.loadData(labelData, updateUI, sendEvent, sendEvent, forceIt)
        dataDirtyState.value = true
    }

    fun notifyError() {
        // postValue lets this be called from any thread; several posts before the main thread runs
        // deliver only the last one.
        errorEvents.postValue(Event(true))
    }

    /** Asks MainActivity to enable the check-in notifications (its permissions first): the settings' switch and the logbook's banner. */
    fun notifyMapReady(){
        checkInNotificationsRequestEvent.postValue(Event(true))
    }

    /**
     * A null bundle sets both locations to null and the height to 0. The keys must match
     * saveState.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        Logger.instance.info(TAG, "restore state")
        currentLocation = savedInstanceState?.getParcelable("current_location")
        realLocation = savedInstanceState?.getParcelable("real_location")
        // Goes through the setter so a statusBarEvents event is posted on restore as well.
        setStatusBarHeight(savedInstanceState?.getInt("status_bar_height")?: 0)
    }

    /**
     * Does nothing when outState is null.
     */
    fun saveState(outState: Bundle?) {
        Logger.instance.info(TAG, "save state")
        outState?.putParcelable("current_location", currentLocation)
        outState?.putParcelable("real_location", realLocation)
        outState?.putInt("status_bar_height", statusBarHeight)
    }

    fun getStatusBarHeight(): Int {
        return statusBarHeight
    }

    /**
     * Posts an event on every call, even when the height is unchanged.
     */
    public fun setStatusBarHeight(height: Int) {
        statusBarHeight = height
        statusBarEvents.postValue(Event(statusBarHeight))
    }

    /**
     * Opens the info panel of a place from an app link: the panel loads the place with that id
     * (a POI or a peak) from the database and is shown in full.
     */
    suspend fun openPlace(placeId: String, isPoi: Boolean) {
        Logger.instance.info(TAG, "open place $placeId poi=$isPoi")
        // The panel reads a type of 1 as a peak and any other as a POI.
        labelsController.entityType.value = if (isPoi) 0 else 1
        labelsController.peakId.postValue(placeId)
        infoPanelState.value = true
        fullInfoPanelVisible.value = true
        // The place itself (name, elevation, position) from the server, shown as a chosen point is
        try {
            val service = PeakVisorApplication.instance.networkService
            val lang = java.util.Locale.getDefault().language
            val place = (if (isPoi) service.getPoiInfo(placeId, lang) else service.getPeakInfo(placeId, lang)).body()?.data
            if (place != null) updateLabelAndShow(PeakMarker(place, eventBus, realLocation), true, false, true, false)
        } catch (e: java.io.IOException) {
            Logger.instance.info(TAG, "can't load place $placeId: $e")
        }
    }

    fun onLocationSettingsFixed() {
        locationSettingsFixed.value = true
    }

    /** Turns the check-in notifications setting on once its permissions are granted. */
    fun enableCheckInNotifications() {
        PeakVisorApplication.instance.preferences.checkInNotificationsEnabled = true
    }

    // Events the info panel posts for the screens around it (close, share, report, fly-over,
    // teleport, panorama, show on map), and the check-in state and congratulation it sets.
    val checkedIn = MutableLiveData<Boolean>()

    /** Posts, so the info panel may call it from a background thread. */
    fun setCheckedIn(value: Boolean) {
        checkedIn.postValue(value)
    }

    /** Snapshot state rather than LiveData: the info panel sets it from a background thread. */
    val congratulation = mutableStateOf<congratulation.CongratulationData?>(null)
    val closeEvent = MutableLiveData<Event<Boolean>>()
    val shareEvent = MutableLiveData<Event<Boolean>>()
    val reportEvent = MutableLiveData<Event<Boolean>>()
    val flyOverEvent = MutableLiveData<Event<Boolean>>()
    /** The AR screen reads the info panel's fly-over under this name. */
    fun recordEvent() = flyOverEvent
    val teleportEvent = MutableLiveData<Event<shared.TeleportLocation>>()
    /** The location chooser's chosen place, under the name it reads it by: the AR screen moves there (kind: the chooser's action). */
    val locationSelection get() = teleportEvent

    /** True once the application's data is loaded (its data listener): the map screens draw only then. */
    val readyState = mutableStateOf(false)

    init {
        val app = PeakVisorApplication.instance
        app.setDataListener(object : PeakVisorApplication.DataReadyListener {
            override fun onDataReady() {
                readyState.value = true
            }
        })
        // data loaded before the listener was set calls nothing back
        if (app.repository.isDataReady) readyState.value = true
    }
    val showPanoramaEvent = MutableLiveData<Event<Boolean>>()
    val showOnMapEvent = MutableLiveData<Event<com.google.android.gms.maps.model.LatLng>>()
}
