package app.ar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.util.Size
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.BillingViewModel
import app.core.WifiOnlyException
import app.core.OverlayState
import app.core.PermissionsManager
import app.media.Logger
import app.media.MediaExporter
import app.network.NotificationHelper
import app.peaks.PeakMarker
import app.peaks.TouchGestureDetector
import app.sensor.OrientationAngles
import app.sensor.RotationVectorObservable
import app.sensor.collectSensorSamples
import app.vicinity.DemoPlaces
import app.view.custom.LabelManager
import app.viewmodel.Event
import app.viewmodel.GeoPoint
import app.viewmodel.SharedViewModel
import app.viewmodel2.BaseViewModel
import camera.CameraWithGLRenderer
import camera.Coordinates
import camera2.CameraController
import camera2.FieldOfView
import com.google.android.gms.maps.model.LatLng
import infopanel.InfoPanelViewModel
import infopanel.SunMoonPanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.cpp.MapRenderController
import tips.routes.peakvisor.managers.PanoramaManager
import tips.routes.peakvisor.model.jni.Image
import tips.routes.peakvisor.model.jni.SunMoonData

/**
 * The AR screen's state and actions (ArScreenController) for ARFragment and ARScreenContent: the
 * device's location builds the panorama around it (PanoramaManager), whose peaks become the labels
 * of the AR view; the rotation vector turns the view, the magnetometer's accuracy asks for a
 * compass calibration; the dialogs of the screen are shown from the states below.
 */
class ARScreenViewModel(val sharedViewModel: SharedViewModel?) :
    BaseViewModel(PeakVisorApplication.instance.repository), ArScreenController, PanoramaManager.PanoramaListener, common.ScreenViewModel,
    MapRenderController.OverlayCallbacks {

    private val app get() = PeakVisorApplication.instance

    /** The camera's GL renderer, shared with the fragment's CameraPreview. */
    val settingsStore = CameraWithGLRenderer(app.repository, app.cameraManager)
    private val arPosition = CameraController()
    private val rotationObservable = RotationVectorObservable()
    private var currentLocation: Location? = null

    /** Fly-over and import events for the fragment (codes as ARFragmentContent posts them). */
    val panoramaLiveData = MutableLiveData<Event<Int>>()
    /** A rating request once the user has used the screen a while. */
    val routeLiveData = MutableLiveData<Event<Boolean>>()
    /** A file of the app's files directory for the fragment to save to the gallery (the finished fly-over video). */
    val downloadModelEvent = MutableLiveData<Event<String>>()
    /** The location the fragment schedules the update work near (UpdateSchedulerWorker), each new place's. */
    val scheduleUpdateEvent = MutableLiveData<Event<Location>>()
    /** The download settings dialog (ARFragmentContent's) shows: the Wi-Fi dialog's Settings opens it (openWifiSettings). */
    val panoramaLoading = mutableStateOf(false)
    /** The panorama build's progress text ("n/8") while it is built. */
    val progress = mutableStateOf<String?>(null)

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T): u0.MutableState<T> = mutableStateOf(value) as u0.MutableState<T>

    private val _rotation = state(0f)

    override fun getRotation() = _rotation
    private val _arConfig = state(ArConfig(Size(0, 0), Size(0, 0), Size(0, 0), false))
    override fun getArConfig() = _arConfig
    override fun getViewState() = _arConfig
    override fun getKeyState() = _rotation
    private val _state = state(ArScreenState.STATE_WAIT_FOR_LOCATION)
    override fun getState() = _state
    private val _colorState = state(CompassAccuracy.HIGH)
    override fun getColorState() = _colorState
    private val _labels = state<Array<PeakMarker>?>(null)
    override fun getLabels() = _labels
    private val _photo = state<Bitmap?>(null)
    override fun getPhoto() = _photo
    override fun getBitmapState() = _photo
    private val _overlayBitmap = state<Bitmap?>(null)
    override fun getOverlayBitmap() = _overlayBitmap
    private val _overlayAlpha = state(1f)
    override fun getOverlayAlpha() = _overlayAlpha
    private val _shouldDisableNotFittedLabels = state(false)
    override fun getShouldDisableNotFittedLabels() = _shouldDisableNotFittedLabels
    private val _textSize = state(16)
    override fun getTextSize() = _textSize
    private val _viewportState = state<ViewportState?>(null)
    override fun getViewportState() = _viewportState
    /** The AR view's touches: its gestures (ArViewGestures) open a tapped label's card (showLabel), and go to the engine. */
    private val _onTouchListener = state<View.OnTouchListener?>(TouchGestureDetector(app, ArViewGestures(this)))
    /**
     * A tapped label opens that point's brief card (as the logbook's peaks do); over a photo, the photo preview's card
     * of the label (its visibility in the photo, hide the others, the point's details).
     */
    fun showLabel(label: PeakMarker) {
        if (_photo.value != null) {
            sharedViewModel?.updateLabel(label, true, false, true, true)
            sharedViewModel?.infoPanelState?.value = true
            _headingState.value = true
        } else sharedViewModel?.updateLabelAndShow(label, true, false, true, true)
    }
    override fun getOnTouchListener() = _onTouchListener
    private val _ignoreEndInsets = state(false)
    override fun getIgnoreEndInsets() = _ignoreEndInsets
    private val _firstBitmap = state<Bitmap?>(null)
    override fun getFirstBitmap() = _firstBitmap
    private val _secondBitmap = state<Bitmap?>(null)
    override fun getSecondBitmap() = _secondBitmap
    private val _uiHidden = state(false)
    override fun getUiHidden() = _uiHidden
    private val _previewMode = state(false)
    override fun getPreviewMode() = _previewMode
    private val _previewFlag = state(false)
    override fun getPreviewFlag() = _previewFlag
    private val _previewFirstInput = state(true)
    override fun getPreviewFirstInput() = _previewFirstInput
    private val _previewSecondInput = state(false)
    override fun getPreviewSecondInput() = _previewSecondInput
    private val _proPanelVisible = state(false)
    override fun getProPanelVisible() = _proPanelVisible
    /** The status tip shows (TopLayerContent's, with a progress indicator; the checklist's message). */
    private val _checklistReady = state(false)
    override fun getChecklistReady() = _checklistReady
    /** The first-run checklist (InitialChecklistDialog) shows: set once, at the app's first start (processLocation). */
    private val _checklistCompleted = state(false)
    override fun getChecklistCompleted() = _checklistCompleted
    private var checklistOffered = false
    private val _initialCheckList = state(InitialCheckList(false, false, false))
    override fun getInitialCheckList() = _initialCheckList
    private val _controlsFirstFlag = state(false)
    override fun getControlsFirstFlag() = _controlsFirstFlag
    private val _controlsSecondFlag = state(false)
    override fun getControlsSecondFlag() = _controlsSecondFlag
    private val _controlsThirdFlag = state(false)
    override fun getControlsThirdFlag() = _controlsThirdFlag
    private val _controlsFourthFlag = state(false)
    override fun getControlsFourthFlag() = _controlsFourthFlag
    private val _controlsText = state("")
    override fun getControlsText() = _controlsText
    private val _overlayFirstFlag = state(false)
    override fun getOverlayFirstFlag() = _overlayFirstFlag
    private val _overlaySecondFlag = state(false)
    override fun getOverlaySecondFlag() = _overlaySecondFlag
    private val _overlayThirdFlag = state(false)
    override fun getOverlayThirdFlag() = _overlayThirdFlag
    private val _overlayFourthFlag = state(false)
    override fun getOverlayFourthFlag() = _overlayFourthFlag
    private val _overlayFifthFlag = state(false)
    override fun getOverlayFifthFlag() = _overlayFifthFlag
    /** The main layer's 3D button is shown. */
    private val _overlaySixthFlag = state(true)
    override fun getOverlaySixthFlag() = _overlaySixthFlag
    private val _overlaySeventhFlag = state(false)
    override fun getOverlaySeventhFlag() = _overlaySeventhFlag
    private val _overlayEighthFlag = state(false)
    override fun getOverlayEighthFlag() = _overlayEighthFlag
    /** The overlay layer's main layer (OverlayLayerContent: compass, hints, the camera's buttons) is shown. */
    private val _overlayNinthFlag = state(true)
    override fun getOverlayNinthFlag() = _overlayNinthFlag
    /** The main layer's compass icon and zoom chip are shown. */
    private val _overlayTenthFlag = state(true)
    override fun getOverlayTenthFlag() = _overlayTenthFlag
    private val _overlayFirstState = state(false)
    override fun getOverlayFirstState() = _overlayFirstState
    private val _overlaySecondState = state(false)
    override fun getOverlaySecondState() = _overlaySecondState
    private val _overlayThirdState = state(false)
    override fun getOverlayThirdState() = _overlayThirdState
    private val _overlayFourthState = state(false)
    override fun getOverlayFourthState() = _overlayFourthState
    // The main layer's calibration dialog is the calibration state below.
    override fun getOverlayFifthState() = _calibrationState
    private val _overlaySixthState = state(false)
    override fun getOverlaySixthState() = _overlaySixthState
    // The main layer's compass accuracy is the colour state above.
    override fun getOverlaySeventhState() = _colorState
    private val _overlayMode = state(ArOverlayMode.FULL_AR)
    override fun getOverlayMode() = _overlayMode
    private val _overlayText = state("")
    override fun getOverlayText() = _overlayText
    /** The build's status text: the status tip's, the checklist's message and the photo's status dialog's. */
    private val _imageTitle = state("")
    override fun getImageTitle() = _imageTitle
    /** The imported photo, as its status dialog shows it while its panorama is built. */
    private val _imageStatus = state<Uri?>(null)
    override fun getImageStatus() = _imageStatus
    private val _imageStatusDialogVisible = state(false)
    override fun getImageStatusDialogVisible() = _imageStatusDialogVisible
    private val _postNotificationsDialogState = state(false)
    override fun getPostNotificationsDialogState() = _postNotificationsDialogState
    private val _notificationPermissionDeniedMessage = state<Int?>(null)
    override fun getNotificationPermissionDeniedMessage() = _notificationPermissionDeniedMessage
    private val _storagePermissionDenied = state(false)
    override fun getStoragePermissionDenied() = _storagePermissionDenied
    private val _placeName = state("")
    override fun getPlaceName() = _placeName
    private val _placeNameDialogVisible = state(false)
    override fun getPlaceNameDialogVisible() = _placeNameDialogVisible
    private val _noGeoTagDialogVisible = state(false)
    override fun getNoGeoTagDialogVisible() = _noGeoTagDialogVisible
    private val _inputCoordinatesDialogVisible = state(false)
    override fun getInputCoordinatesDialogVisible() = _inputCoordinatesDialogVisible
    private val _savedImage = state<NotificationHelper.NotificationData?>(null)
    override fun getSavedImage() = _savedImage
    private val _infoPanelState = state(false)
    override fun getInfoPanelState() = _infoPanelState
    /** Compass calibration: the dialog, then the popup with the figure-eight hint. */
    private val _calibrationState = state(false)
    override fun getCalibrationState() = _calibrationState
    private val _northState = state(false)
    override fun getNorthState() = _northState
    private val _previewSizeState = state<Any?>(null)
    override fun getPreviewSizeState() = _previewSizeState

    // States of the controller that no caller of the screen reads yet.
    private val _gyroState = state<Any?>(null)
    override fun getGyroState() = _gyroState
    private val _overlayState = state<Any?>(null)
    override fun getOverlayState() = _overlayState
    private val _gpsState = state<Any?>(null)
    override fun getGpsState() = _gpsState
    private val _photoState = state<Any?>(null)
    override fun getPhotoState() = _photoState
    private val _iconState = state<Any?>(null)
    override fun getIconState() = _iconState
    private val _infoState = state<Any?>(null)
    override fun getInfoState() = _infoState
    private val _fovState = state<Any?>(null)
    override fun getFovState() = _fovState
    private val _zoomLevelState = state<Any?>(null)
    override fun getZoomLevelState() = _zoomLevelState
    private val _frameState = state<Any?>(null)
    override fun getFrameState() = _frameState
    private val _resultState = state<Any?>(null)
    override fun getResultState() = _resultState
    // the brief info panel's states (RotatingBoxContent): shown (the flag SharedViewModel.updateLabelAndShow sets), its section,
    // and whether it was closed by back
    @Suppress("UNCHECKED_CAST")
    private val _orientationState = (sharedViewModel?.dataDirtyState ?: mutableStateOf(false)) as u0.MutableState<Any?>
    override fun getOrientationState() = _orientationState
    // the photo preview's card of a label (RotatingBoxContent), and its Details: the point's full panel (MainActivity's)
    private val _headingState = state(false)
    override fun getHeadingState() = _headingState
    private val _yawState = state<Any?>(null)
    override fun getYawState() = _yawState
    @Suppress("UNCHECKED_CAST")
    private val _pitchState = (sharedViewModel?.fullInfoPanelVisible ?: mutableStateOf(false)) as u0.MutableState<Boolean>
    override fun getPitchState() = _pitchState
    private val _tiltState = state<Any?>(null)
    override fun getTiltState() = _tiltState
    private val _rotationState = state<Any?>(null)
    override fun getRotationState() = _rotationState
    private val _depthState = state<Any?>(null)
    override fun getDepthState() = _depthState
    private val _azimuthState = state(0f)
    override fun getAzimuthState() = _azimuthState
    private val _elevationState = state<Any?>(null)
    override fun getElevationState() = _elevationState
    private val _jumpState = state<Any?>(null)
    override fun getJumpState() = _jumpState
    private val _velocityState = state<Any?>(null)
    override fun getVelocityState() = _velocityState
    private val _waitState = state<Any?>(null)
    override fun getWaitState() = _waitState
    private val _scaleState = state<Any?>(null)
    override fun getScaleState() = _scaleState
    private val _distanceState = state<Any?>(null)
    override fun getDistanceState() = _distanceState
    private val _XOffsetState = state<Any?>(null)
    override fun getXOffsetState() = _XOffsetState
    private val _YOffsetState = state<Any?>(null)
    override fun getYOffsetState() = _YOffsetState
    private val _zoomState = state<Any?>(null)
    override fun getZoomState() = _zoomState
    private val _bearingState = state<Any?>(false)
    override fun getBearingState() = _bearingState
    private val _sizeState = state<Any?>(null)
    override fun getSizeState() = _sizeState
    private val _alphaState = state<Any?>(null)
    override fun getAlphaState() = _alphaState
    private val _layerState = state<Any?>(null)
    override fun getLayerState() = _layerState
    private val _focusState = state<Any?>(null)
    override fun getFocusState() = _focusState
    private val _targetState = state<Any?>(null)
    override fun getTargetState() = _targetState
    private val _flashState = state<Any?>(null)
    override fun getFlashState() = _flashState
    private val _mapState = state<Any?>(null)
    override fun getMapState() = _mapState
    private val _heightState = state<Any?>(RateEntryPoint.ENTRY)
    override fun getHeightState() = _heightState
    private val _anchorState = state<Any?>(null)
    override fun getAnchorState() = _anchorState
    private val _XState = state<Any?>(null)
    override fun getXState() = _XState
    private val _YState = state<Any?>(null)
    override fun getYState() = _YState
    private val _ZState = state<Any?>(null)
    override fun getZState() = _ZState
    private val _screenXState = state<Any?>(null)
    override fun getScreenXState() = _screenXState
    private val _screenYState = state<Any?>(null)
    override fun getScreenYState() = _screenYState
    private val _screenWidthState = state<Any?>(null)
    override fun getScreenWidthState() = _screenWidthState
    private val _screenHeightState = state<Any?>(null)
    override fun getScreenHeightState() = _screenHeightState
    private val _styleState = state<Any?>(null)
    override fun getStyleState() = _styleState
    private val _sourceState = state<Any?>(null)
    override fun getSourceState() = _sourceState
    private val _whereState = state<Any?>(null)
    override fun getWhereState() = _whereState
    private val _widthState = state<Any?>(null)
    override fun getWidthState() = _widthState
    private val _hideState = state<Any?>(null)
    override fun getHideState() = _hideState
    private val _timerState = state<Any?>(null)
    override fun getTimerState() = _timerState
    private val _gainState = state<Any?>(null)
    override fun getGainState() = _gainState
    private val _isoState = state<Any?>(null)
    override fun getIsoState() = _isoState
    private val _shutterState = state<Any?>(null)
    override fun getShutterState() = _shutterState
    private val _whiteBalanceState = state<Any?>(null)
    override fun getWhiteBalanceState() = _whiteBalanceState

    private val infoPanelModel: InfoPanelViewModel = (sharedViewModel?.labelsController ?: InfoPanelViewModel(null, null))
        .also { it.screenViewModel = this; it.section = _heightState as MutableState<Any?> }
    /** The brief panel's "shown again" events. */
    override val events = androidx.lifecycle.b0_2<Event<Boolean>>()
    override fun getInfoPanelViewModel() = infoPanelModel
    override fun getInfoPanel() = infoPanelModel
    private val sunMoon = SunMoonPanel()
    override fun getSunMoonPanel() = sunMoon
    override fun getMoonState() = sunMoon
    private val _sunState = state(false)
    override fun getSunState() = _sunState
    private val _trackedLabelId = state<String?>(null)
    override fun getTrackedLabelId() = _trackedLabelId
    private val labelsLayout = LabelManager(arPosition, 16, app, LabelManager.LabelPositionListener { viewport, _ ->
        _viewportState.value = viewport
    })
    override fun getLabelManager() = labelsLayout
    override fun getLabelsRenderer() = labelsLayout

    override fun getArPosition(): CameraController = arPosition

    init {
        settingsStore.setAligner(arPosition)
        app.panoramaManager.setListener(this)
        MapRenderController.INSTANCE.setOverlayRef(WeakReference(this))
    }

    // MapRenderController.OverlayCallbacks: the engine's calls (a long press in the AR view) for the screen.
    /** The sun's (true) or the moon's panel with that time's sun and moon. */
    override fun showSunMoonInfoPanel(sun: Boolean, sunMoonData: SunMoonData) {
        sunMoon.setSunMoonData(app, sun, sunMoonData, app.repository.isMetric)
        _sunState.value = true
    }

    override fun hideSunMoonInfoPanel() { _sunState.value = false }

    /** The point the engine marked: its brief card, as its label's tap shows it. */
    override fun showPopover(peakId: String, azimuth: Float, amplitude: Float, distance: Float, natGeoUrl: String?, description: String?, locationName: String?) {
        (_labels.value?.firstOrNull { it.id == peakId } ?: CppBridge.getEntry(peakId)?.let(::PeakMarker))
            ?.let { sharedViewModel?.updateLabelAndShow(it, true, false, true, true) }
    }

    override fun hidePopover() { _orientationState.value = false }

    // no heatmap, engine-drawn label nor 3D mode of its own on this screen
    override fun showHeatmap(heatmaps: IntArray) {}
    override fun getLabelImage(localDate: String, month: Int, peaks: String, line: Int, circumferenceLocal: Int, shadowHeight: Int): Image? = null
    override fun onVrReady(infoVisible: Boolean) {}

    /** The last location the screen was given, as the photo import places a photo without one. */
    fun getCurrentLatLng(): LatLng? = currentLocation?.let { LatLng(it.latitude, it.longitude) }

    /** A new device location: the panorama is built around it when none is, or it moved away; not while a demo or a teleport place is shown. */
    fun processLocation(location: Location) {
        currentLocation = location
        // the device's fix, from which the info panel measures a point's distance (a link's, a widget's)
        sharedViewModel?.currentLocation = location
        sharedViewModel?.realLocation = GeoPoint(location.latitude, location.longitude, location.altitude)
        updateCheckinables()
        if (demoMode || _state.value in awayStates) return
        val manager = app.panoramaManager
        if (_state.value == ArScreenState.STATE_WAIT_FOR_LOCATION || manager.isFarFrom(location.latitude, location.longitude)) {
            // the app's first start (the start count the repository keeps): the checklist shows while the first panorama is built
            if (!checklistOffered && app.repository.startAppCount == 1) _checklistCompleted.value = true
            checklistOffered = true
            _state.value = ArScreenState.STATE_WAIT_FOR_PANORAMA
            startPanoramaLoad(location.latitude, location.longitude, location.altitude, false)
            scheduleUpdateEvent.postValue(Event(location))
        }
    }

    /** Where the panorama being built stands: its peaks' labels are placed around it. */
    private var panoramaPosition = Coordinates.Vector3(0.0, 0.0, 0.0)

    private fun startPanoramaLoad(latitude: Double, longitude: Double, altitude: Double, demo: Boolean) {
        panoramaPosition = Coordinates.Vector3(latitude, longitude, altitude)
        app.panoramaManager.startBuild(latitude, longitude, altitude, 0, 0, 0, true, demo)
    }

    /**
     * The place typed in the coordinates dialog (ReportPositionAction): the panorama of the photo without a geotag is
     * built there; without a photo, the place is shown as a demo's.
     */
    fun startDemoPanoramaLoad(latitude: Double, longitude: Double, altitude: Double) {
        _imageStatus.value?.let { return processImportedPhoto(it, latitude, longitude, altitude) }
        _state.value = ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_DEMO
        startPanoramaLoad(latitude, longitude, altitude, false)
    }

    // The first commit's ARFragment calls the screen's presenter (ar.ARPresenter, not in the tree) by the names below.
    fun rateRequestEvent() = routeLiveData
    fun permissionRequestEvent() = panoramaLiveData
    fun downloadModelEvent() = downloadModelEvent
    fun scheduleUpdateEvent() = scheduleUpdateEvent
    fun messageRes() = notificationPermissionDeniedMessage
    fun showShareHint() { postNotificationsDialogState.value = true }
    /** Storage access granted for sharing the photo (request code 3). */
    fun onArPermissionGranted() = sharePhoto()
    /** Storage access granted for the fly-over video (request code 5). */
    fun onCameraPermissionGranted() = startFlyOverVideo()
    /** The info panel's fly-over (SharedViewModel.recordEvent): the screen records it (PANORAMA_FLY_OVER starts the recording). */
    fun record() = startFlyOverVideo()
    fun onPermissionDenied() { storagePermissionDenied.value = true }
    fun updateConfiguration(config: Configuration) { viewModelScope.launch(Dispatchers.Default) { orientationChange(config) } }
    fun setInitialLocation(location: Location) = processLocation(location)

    private var demoMode = false
    fun setDemoMode(demo: Boolean) { demoMode = demo }

    /** The demo place of that index (Navigator.navigateToDemo's demo_id): its panorama is built (PanoramaManager.startSimulation, then onCaseReady). */
    fun openDemo(demoId: Int) {
        val place = DemoPlaces.places.firstOrNull { it.index == demoId } ?: return
        _state.value = ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_DEMO
        app.panoramaManager.startSimulation(place)
    }

    /** A teleport (the info panel's "teleport here", a trail's start): the panorama of that place is built; the device's location waits. */
    fun teleport(name: String?, latitude: Double, longitude: Double, altitude: Double) {
        Logger.instance.info(TAG, "teleport to $name")
        _state.value = ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_TELEPORT
        startPanoramaLoad(latitude, longitude, altitude, false)
    }

    /** Cancels the panorama being built (the progress dialog's cancel). */
    fun cancelPanoramaLoad() {
        app.panoramaManager.cancelBuild()
    }
    /** The panorama's vicinity download refused on mobile data with Wi-Fi only downloads (onError's WifiOnlyException). */
    private val wifiUnavailable = MutableLiveData<Event<Location>>()
    fun wifiUnavailableEvent() = wifiUnavailable
    /** Set by the Wi-Fi dialog's Settings: the download settings (their Wi-Fi only switch) show. */
    fun openWifiSettings() = panoramaLoading
    fun onDownloadCancelled() = cancelPanoramaLoad()

    fun checkLocationStatus() {
        if (currentLocation == null) _state.value = ArScreenState.STATE_WAIT_FOR_LOCATION
    }

    fun reloadLocation() {
        currentLocation?.let {
            _state.value = ArScreenState.STATE_WAIT_FOR_LOCATION
            processLocation(it)
        }
    }

    // PanoramaManager.PanoramaListener: progress, segments and the result of the build.
    override fun onProgressReset() {
        progress.value = null
    }

    override fun onSegmentData(segmentNumber: Int, panorama: ByteArray) {
        settingsStore.updatePanoramaImage(app.panoramaManager.panoramaData, segmentNumber, panorama)
    }

    override fun onError(throwable: Throwable) {
        Logger.instance.info(TAG, "panorama error ${throwable.message}")
        if (throwable is WifiOnlyException) currentLocation?.let { wifiUnavailable.postValue(Event(it)) }
        _imageStatusDialogVisible.value = false
        if (_state.value in setOf(ArScreenState.STATE_WAIT_FOR_PANORAMA, ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_DEMO,
                ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_TELEPORT, ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_IMPORT_PHOTO)
        ) _state.value = ArScreenState.STATE_WAIT_FOR_LOCATION
    }


    override fun onStatusChanged(status: String?) {
        progress.value = status
        _imageTitle.value = status ?: ""
    }

    override fun onCaseReady(simulationCase: DemoPlaces.Place) {
        _state.value = ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_DEMO
        startPanoramaLoad(simulationCase.latitude.toDouble(), simulationCase.longitude.toDouble(), simulationCase.altitude.toDouble(), false)
    }

    /** The segments are composed: the renderer takes the panorama's outline. */
    override fun onBuildFinished() {
        settingsStore.setPanoramaData(app.panoramaManager.panoramaData)
        progress.value = null
    }

    /** The points a card can check in at: the engine's check-in points at the device's last fix. */
    private fun updateCheckinables() = currentLocation?.let {
        sharedViewModel?.peakPoints = MapRenderController.INSTANCE.getCheckinables(it.latitude, it.longitude, it.altitude)
    }

    /** The panorama's data is complete: its peaks become the AR view's labels; its cells give the fix's check-in points. */
    override fun onBuildDone() {
        val data: OverlayState = app.panoramaManager.panoramaData
        val peaks = data.peakPoints ?: return
        updateCheckinables()
        _imageStatusDialogVisible.value = false
        _state.value = when (_state.value) {
            // a rebuild of the demo or teleport place (a deferred build restarted) stays there
            ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_DEMO, ArScreenState.STATE_EXPLORING_AR_IN_DEMO -> ArScreenState.STATE_EXPLORING_AR_IN_DEMO
            ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_TELEPORT, ArScreenState.STATE_EXPLORING_AR_IN_TELEPORT -> ArScreenState.STATE_EXPLORING_AR_IN_TELEPORT
            else -> ArScreenState.STATE_EXPLORING_AR
        }
        // each label's rank (its identity in the layout: PeakMarker.equals, the solver's constraints) is its place in the
        // panorama's list; its place on the sphere around the viewer (screenPos) LabelManager projects every frame
        _labels.value = peaks.mapIndexed { index, point ->
            PeakMarker(point).apply {
                rank = index
                screenPos = arPosition.calculateCoordinates2(panoramaPosition, Coordinates.Vector3(point.latitude, point.longitude, point.altitude))
            }
        }.toTypedArray()
    }

    override fun onBuildCancelled() {
        progress.value = null
        _imageStatusDialogVisible.value = false
        if (_state.value != ArScreenState.STATE_EXPLORING_AR) _state.value = ArScreenState.STATE_WAIT_FOR_LOCATION
    }

    /** The rotation vector turns the AR view; the magnetometer's accuracy asks for calibration. */
    fun startSensors() {
        rotationObservable.subscribe(app, true) { angles: OrientationAngles ->
            arPosition.setRotationMatrix(angles.rotationMatrix, angles.azimuth, angles.roll, angles.pitch)
            _azimuthState.value = angles.azimuth
        }
        collectSensorSamples(app, Sensor.TYPE_MAGNETIC_FIELD, { accuracy ->
            CompassAccuracyObserver(this).invoke(accuracy)
            if (_colorState.value == CompassAccuracy.LOW) _calibrationState.value = true
        }, { Logger.instance.info(TAG, "compass: ${it.message}") })
    }

    /**
     * The device's orientation in degrees (OrientationEventListener's): the portrait-locked screen turns its
     * controls and dialogs by the nearest quarter turn.
     */
    fun updateOrientation(orientation: Int) {
        if (orientation == android.view.OrientationEventListener.ORIENTATION_UNKNOWN) return
        _rotation.value = (-(((orientation + 45) / 90) % 4) * 90).toFloat()
    }

    fun stopSensors() {
        rotationObservable.unsubscribe(app)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        startSensors()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        stopSensors()
    }

    override fun onViewDestroy() {
        super.onViewDestroy()
        app.panoramaManager.clearListener(this)
        MapRenderController.INSTANCE.setOverlayRef(null)
    }

    // Photos: import, place without a geotag, save and share.
    override fun onImportPhotoClicked() {
        navigateToPhotoChooser()
    }

    /** A photo chosen for the screen: its panorama is built at its EXIF place (as MainActivity reads a shared photo's); without one, the user gives it. */
    fun setImportedPhoto(uri: Uri) {
        _imageStatus.value = uri
        val place = runCatching { app.contentResolver.openInputStream(uri)?.use { ExifInterface(it).latLong } }.getOrNull()
        if (place != null) processImportedPhoto(uri, place[0], place[1], 0.0) else _noGeoTagDialogVisible.value = true
    }

    fun applyThreeDMode(enabled: Boolean) {
        settingsStore.setEnvironmentVisibility(false, enabled)
    }

    fun processImportedPhoto(uri: Uri, latitude: Double, longitude: Double, altitude: Double) {
        _imageStatus.value = uri
        // the photo's place is known: the coordinates dialog that asked for it closes, its status dialog shows
        _inputCoordinatesDialogVisible.value = false
        _imageStatusDialogVisible.value = true
        _state.value = ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_IMPORT_PHOTO
        startPanoramaLoad(latitude, longitude, altitude, false)
        photoPlace = LatLng(latitude, longitude)
        // the photo itself, which the screen shows with its peaks (the preview) and saves annotated
        viewModelScope.launch(Dispatchers.IO) {
            val photo = runCatching { app.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }
                .onFailure { Logger.instance.info(TAG, "photo not read: ${it.message}") }.getOrNull()
            if (photo != null) _photo.value = photo
        }
    }

    private var photoPlace: LatLng? = null

    fun switchFromGeoTag() {
        _noGeoTagDialogVisible.value = false
        _imageStatus.value = null
        _inputCoordinatesDialogVisible.value = false
        _state.value = if (currentLocation != null) ArScreenState.STATE_EXPLORING_AR else ArScreenState.STATE_WAIT_FOR_LOCATION
    }

    /** The saved photo's Uri for the fragment's share chooser, and its notification (the presenter's events). */
    private val shareEvent = MutableLiveData<Event<Uri>>()
    private val notificationEvent = MutableLiveData<Event<NotificationHelper.NotificationData>>()
    fun shareEvent() = shareEvent
    fun notificationEvent() = notificationEvent

    /**
     * The photo's save button (storage granted): the imported photo with its peaks' labels drawn where the AR view
     * shows them is saved to the gallery, then notified and shared; without a photo, the live view's frame as the
     * renderer draws it, with its labels, cropped to the AR container (ImageWithLabelsAndPanoramaRenderer.renderImage).
     */
    fun sharePhoto() {
        val photo = _photo.value
        viewModelScope.launch(Dispatchers.Default) {
            val annotated = if (photo == null) liveFrame() else {
                val width = arPosition.viewportWidth.toInt().takeIf { it > 0 } ?: photo.width
                val height = arPosition.viewportHeight.toInt().takeIf { it > 0 } ?: photo.height
                val frame = Bitmap.createScaledBitmap(photo, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
                ImageWithLabelsAndPanoramaRenderer.renderLabels(ImageWithLabelsAndPanoramaRenderer(arPosition),
                    width.toFloat(), height.toFloat(), frame, _labels.value, null, _textSize.value, 1f, _rotation.value)
            }
            val place = if (photo == null) getCurrentLatLng() else photoPlace
            val saved = MediaExporter.saveImageWithLocation(annotated, place?.latitude, place?.longitude, app)
            val uri = saved.uri ?: return@launch
            onPhotoSaved()
            notificationEvent.postValue(Event(NotificationHelper.NotificationData(uri, saved.fileName, annotated)))
            shareEvent.postValue(Event(uri))
        }
    }

    /** The renderer draws the next frames even if one has not finished, and hands the last on for its labels. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun liveFrame(): Bitmap {
        val size = _arConfig.value.arSize
        settingsStore.requestCapture()
        return suspendCoroutineUninterceptedOrReturn {
            ImageWithLabelsAndPanoramaRenderer(arPosition).renderImage(FieldOfView(size.width.toFloat(), size.height.toFloat()),
                _labels.value, null, _textSize.value, 1f, settingsStore, _rotation.value, it as rb.Continuation<Bitmap>)
        }
    }

    fun startFlyOverVideo() {
        panoramaLiveData.postValue(Event(PANORAMA_FLY_OVER))
    }

    /** The fly-over video is complete (RecordingCallbacks' onTap): it is saved to the gallery. */
    fun requestVideoSave() {
        downloadModelEvent.postValue(Event(FLY_OVER_VIDEO))
    }

    fun onRecordingComplete() {
        Logger.instance.info(TAG, "recording complete")
    }

    override fun onPhotoSaved() {
        app.repository.countSuccessfulPhotoSaving()
    }

    override fun onSaveDialogResult(result: Boolean) {
        _savedImage.value = null
    }

    override fun onBackFromSaved() {
        _savedImage.value = null
    }

    override fun onImageSelected(uri: Uri) = setImportedPhoto(uri)

    // Dialogs: post-notifications, first-run checklist, place name, image status.
    override fun onPostNotificationsDismissed() {
        _postNotificationsDialogState.value = false
    }

    override fun onPostNotificationsExpand() {
        _postNotificationsDialogState.value = false
    }

    // The checklist's Skip, then its three steps: the travel logbook, the offline maps, the photo import.
    override fun onChecklistCancel() {
        _checklistCompleted.value = false
    }

    override fun onChecklistNext() {
        _checklistCompleted.value = false
        navigateToTravelLogbook()
    }

    override fun onChecklistExit() {
        _checklistCompleted.value = false
        navigateToTallaNex()
    }

    override fun onYawChanged() {
        _checklistCompleted.value = false
        navigateToPhotoChooser()
    }

    override fun onPlaceNameSaved() {
        _imageTitle.value = _placeName.value
    }

    /** The photo's status dialog's cancel: the photo's panorama is not built. */
    override fun onJump() {
        _imageStatusDialogVisible.value = false
        _imageStatus.value = null
        cancelPanoramaLoad()
    }

    override fun onJumpDone() {
        _imageStatusDialogVisible.value = false
    }

    override fun onCalibrationDone() {
        _calibrationState.value = false
    }

    /** The photo preview card's visibility toggle: the label shows in the photo or not. */
    override fun onDone() {
        infoPanelModel.marker?.visibleState?.let { it.value = !(it.value as Boolean) }
    }

    /** The photo preview card's hide others: only its label shows in the photo; again, all show. */
    override fun onPhotoTaken() {
        val id = infoPanelModel.marker?.id
        _trackedLabelId.value = if (_trackedLabelId.value == id) null else id
        _labels.value?.forEach { it.visibleState.value = _trackedLabelId.value == null || it.id == id }
    }

    override fun onPreviewVisibilityChanged(visible: Boolean) {
        _previewMode.value = visible
    }

    override fun onLabelsToggled() {
        _shouldDisableNotFittedLabels.value = !_shouldDisableNotFittedLabels.value
    }

    override fun onViewReady() {
        settingsStore.requestRender()
    }

    override fun setVisible(visible: Boolean) {
        _uiHidden.value = !visible
    }

    override fun setSaveEnabled(enabled: Boolean) {
        _previewFlag.value = enabled
    }

    /** The activity's billing view model, whose pro offer MainActivity shows; ARFragment hands it on. */
    var billingViewModel: BillingViewModel? = null

    /** The pro panel's and the unlock banner's action (TopLayerContent's onProPanelClick): the pro offer opens. */
    override fun onReset() {
        billingViewModel?.proScreenVisible?.value = true
    }

    override fun onZoom() {
        _infoPanelState.value = true
    }

    override fun onDismiss() {
        _infoPanelState.value = false
    }

    override fun onBackPressed() {
        when {
            _infoPanelState.value -> _infoPanelState.value = false
            _previewMode.value -> _previewMode.value = false
            _orientationState.value == true -> _orientationState.value = false
        }
    }

    /** MainActivity's back (ARFragment hands this on): true when the screen had something open to close. */
    fun backPressed() = (_infoPanelState.value || _previewMode.value || _orientationState.value == true).also { onBackPressed() }

    override fun onLocationRequested() = checkLocationStatus()
    override fun onLocationPermissionGranted() = checkLocationStatus()
    override fun onRefresh() = reloadLocation()
    override fun onCancel() = cancelPanoramaLoad()

    /** The controls layer's menu button: the side menu opens. */
    override fun onTouchUp() {
        sharedViewModel?.menuOpenState?.value = true
    }

    /** The overlay's rendering button: the next way of drawing the AR view (full AR, silhouettes and labels, labels, no camera). */
    override fun onInfoClicked() {
        val modes = ArOverlayMode.values()
        _overlayMode.value = modes[(_overlayMode.value.ordinal + 1) % modes.size]
    }

    /** The main layer's take-photo button: the annotated view is saved and shared, storage access first (as the save's). */
    override fun onScreenshotTaken() {
        if (PermissionsManager.hasStoragePermission(app)) sharePhoto() else panoramaLiveData.postValue(Event(3))
    }

    private var threeDMode = false

    /** The main layer's 3D button: the 3D panorama is switched on or off. */
    override fun onElevationChanged() {
        threeDMode = !threeDMode
        applyThreeDMode(threeDMode)
    }

    // Actions of the controller that no caller of the screen gives a task yet.
    override fun onNorthAligned() {}
    override fun onHide() {}
    override fun onGpsFixed() {}
    override fun onExpand() {}
    override fun onBitmapLoading() {}
    override fun onBitmapLoaded() {}
    override fun onExit() {}
    override fun onNext() {}
    override fun onClose() {}
    override fun onStartAction() {}
    override fun onPause() {}

    companion object {
        /** The states of a place that is not the device's: a location update does not move the screen away from them. */
        private val awayStates = setOf(
            ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_TELEPORT, ArScreenState.STATE_EXPLORING_AR_IN_TELEPORT,
            ArScreenState.STATE_EXPLORING_TELEPORT_IN_3D, ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_DEMO,
            ArScreenState.STATE_EXPLORING_AR_IN_DEMO, ArScreenState.STATE_EXPLORING_DEMO_IN_3D
        )
        private const val TAG = "ARScreenViewModel"
        /** panoramaLiveData's code for the fly-over video (ARFragmentContent posts 5 without storage access). */
        const val PANORAMA_FLY_OVER = 6
        /** The file CameraView records the fly-over into. */
        const val FLY_OVER_VIDEO = "flyOverVideoCache.mp4"
    }
}
