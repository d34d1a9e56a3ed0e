package tips.routes.peakvisor.view.arscreen

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.IntentSender
import android.content.res.Configuration
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ar.ARPresenter
import ar.ARState
import ar.collectIn
import app.viewmodel2.BaseFragment
import camera.CameraPreview
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.AppSingleton
import logging.Logger
import menu.DrawerPosition
import navigation.BackPressHandler
import app.network.NotificationHelper
import shared.MainViewModel
import spots.IdentifiedSpot
import theme.PeakVisorTheme
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.workers.UpdateSchedulerWorker
import tools.DebugLog
import tools.TimeUtils
import tools.shareUri
import utils.PermissionHelper
import utils.RateHelper

/**
 * Hosts the AR screen. Presenter events become Android calls here: permission prompts, dialogs,
 * location, work scheduling and the camera. Results from those calls go back to the presenter.
 */
class ARFragment :
    BaseFragment<ARPresenter>(true) {

    companion object {
        private const val TAG = "ARFragment"
        /**
         * Preferred location interval, 30 s.
         */
        private const val PERIOD = 30000L
        /**
         * Fastest accepted location interval, 5 s.
         */
        private const val FASTEST_PERIOD = 5000L
    }

    private var orientationListener: OrientationEventListener? = null
    private var cameraView: CameraPreview? = null

    private var presenter: ARPresenter? = null

    private val rateDialogState = mutableStateOf(false)

    /**
     * A single refused permission counts as a denial. Only a full grant goes on to the settings
     * check.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.containsValue(false)) currentPresenter()?.onLocationPermissionDenied() else checkLocationSettings2()
        }

    private val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted)
                currentPresenter()?.onSinglePermissionGranted()
            else
                currentPresenter()?.onSinglePermissionDenied()
        }

    private val arPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.containsValue(false)) {
                checkDeniedPermission()
            } else {
                currentPresenter()?.onArPermissionGranted()
            }
        }

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.containsValue(false)) {
                checkDeniedPermission()
            } else {
                currentPresenter()?.onStoragePermissionGranted()
            }
        }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.containsValue(false)) {
                checkDeniedPermission()
            } else {
                currentPresenter()?.onCameraPermissionGranted()
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val inputStream = activity?.contentResolver?.openInputStream(uri)

                if (inputStream != null) {
                    currentPresenter()?.importPhoto(inputStream, uri)
                }
            }
        }

    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                DebugLog.log(TAG, "post notifications permission is granted")
            } else {
                DebugLog.log(TAG, "post notifications permission is forbidden")
                // After a denial, a false rationale flag means the system will not show the prompt
                // again. The user gets a message instead of another request.
                val should2 = requireActivity().shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                if (!should2) {
                    currentPresenter()?.messageRes()?.value = R.string.notification_permission_denied_message
                }
            }
        }

    private var locationEnabled = true

    /**
     * From API 33, a missing notification grant shows the share hint and returns early, leaving
     * maxZoom unchanged. A null context also counts as not granted. Below API 33, or once granted,
     * maxZoom is set to false.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permStatus = context?.let {
                PermissionHelper.notificationPermissionStatus(it) { permission ->
                    requireActivity().shouldShowRequestPermissionRationale(permission)
                }
            } == PermissionHelper.PermissionStatus.PERMISSION_GRANTED
            if (!permStatus) {
                currentPresenter()?.showShareHint()
                return
            }
        }
        currentPresenter()?.maxZoom?.value = false
    }

    // Maps the bundled model file from the assets into memory
    private fun loadModelBuffer(): MappedByteBuffer {
        // The asset sits inside the APK, so only the slice from startOffset for declaredLength is
        // mapped. openFd only works for assets stored uncompressed. A mapping does not depend on
        // the channel that made it, so the buffer stays valid after both streams are closed by
        // use.
        return requireActivity().assets.openFd("quant_model_768_1024.tflite").use { fileDescriptor ->
            FileInputStream(fileDescriptor.fileDescriptor).use {
                val fileChannel = it.channel
                val startOffset = fileDescriptor.startOffset
                val declaredLength = fileDescriptor.declaredLength
                fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
            }
        }
    }

    private fun observeViewModel() {
        val exploringArFlow = snapshotFlow { currentPresenter()?.state?.value == ARState.STATE_EXPLORING_AR }
        val x = exploringArFlow.onEach {
            if (it) {
                checkNotificationPermission()

                Logger.log("delay rate asking")
                currentPresenter()?.viewModelScope?.let { vmScope ->
                    vmScope.launch(Dispatchers.Default) {
                        RateAppDelayCoroutine(this@ARFragment)
                    }
                }
            }
        }

        x.launchIn(currentPresenter()!!.viewModelScope)

        // The camera stays open only in the three 3D states. Tracking starts in AR or while
        // waiting for location, and stops in every other state.
        val y0 = snapshotFlow { currentPresenter()?.state?.value }.onEach { state ->
            if (state != ARState.STATE_EXPLORING_TELEPORT_IN_3D
                && state != ARState.STATE_EXPLORING_DEMO_IN_3D
                && state != ARState.STATE_EXPLORING_CURRENT_IN_3D
            ) {
                cameraView?.close()
            }

            when (state) {
                ARState.STATE_EXPLORING_AR,
                ARState.STATE_WAIT_FOR_LOCATION -> {
                    startPresenterOnUi()
                }
                else -> menuViewModel().stopTracking()
            }
        }

        y0.launchIn(currentPresenter()!!.viewModelScope)

        //LAUNCH LOCATION SETTINGS CHANGING REQUEST
        val isLocationSettingsOk = snapshotFlow {
            when (currentPresenter()?.state?.value) {
                ARState.STATE_EXPLORING_AR,
                ARState.STATE_WAIT_FOR_LOCATION -> currentPresenter()?.locationPermissionGranted()?.value ?: false
                else -> false
            }
        }

        val isLocationSettingsOkCollector = isLocationSettingsOk.onEach {
            if (it) {
                // Reset first, because a failed settings check leaves locationEnabled false, and
                // checkLocationSettings2 skips the check while it stays false.
                locationEnabled = true
                checkLocationSettings2()
            } else {
                stopLocationListening()
            }
        }

        isLocationSettingsOkCollector.launchIn(currentPresenter()!!.viewModelScope)

        currentPresenter()?.shareEvent()?.observe(viewLifecycleOwner) { eventUri ->
            eventUri.getContentIfNotHandled()?.let {
                shareUri(this@ARFragment, it)
            }
        }

        currentPresenter()?.rateRequestEvent()?.observe(viewLifecycleOwner) { eventUri ->
            eventUri.getContentIfNotHandled()?.let {
                // The rate check is posted 100 ms later on the observer's looper. The ask time and
                // pending flag are stored before the dialog shows, so the same request is not
                // repeated.
                Looper.myLooper()?.let { looper ->
                    Handler(looper).postDelayed({
                        if (RateHelper.shouldAskForRate()) {
                            Logger.log("ask for rate")
                            PeakVisorApplication.context.preferences.setLastRateAskTime(System.currentTimeMillis())
                            PeakVisorApplication.context.preferences.setRateAskPending(false)
                            rateDialogState.value = true
                        } else {
                            Logger.log("no need to ask for rate")
                        }
                    }, 100L)
                }
            }
        }

        //Show offline maps manager dialog
        currentPresenter()?.offlineMapsNotFoundEvent()?.observe(viewLifecycleOwner) { location ->
            location.getContentIfNotHandled()?.let {
                // The negative button downloads maps, the neutral one cancels, and the positive
                // one downloads only the vicinity of the event's location.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.message_offline_maps_not_found)
                    .setNegativeButton(R.string.message_offline_maps_not_found_download_maps) {
                            dialog, _ ->
                        dialog.dismiss()
                        currentPresenter()?.downloadMaps(it)
                    }
                    .setNeutralButton(R.string.button_cancel){
                            dialog, _ ->
                        dialog.dismiss()
                        currentPresenter()?.onDownloadCancelled()
                    }
                    .setPositiveButton(R.string.message_offline_maps_not_found_download_vicinity) {
                            dialog, _ ->
                        dialog.dismiss()
                        currentPresenter()?.downloadVicinity(it)
                    }
                    .create()
                    .show()
            }
        }

        currentPresenter()?.scheduleUpdateEvent()?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val dataBuilder = Data.Builder()
                dataBuilder.putString("UpdateScheduleWorkerInputLocation", it.toString())
                val data = dataBuilder.build()

                val scheduleRequest =
                    OneTimeWorkRequest.Builder(UpdateSchedulerWorker::class.java)
                        .addTag("UpdateScheduleWorker")
                        .setInputData(data)
                        .build()

                // Unique work with REPLACE cancels any pending schedule request, so at most one
                // runs, with the newest location passed as its string form.
                WorkManager.getInstance(requireContext())
                    .beginUniqueWork(
                        "UpdateScheduleWorker",
                        ExistingWorkPolicy.REPLACE,
                        scheduleRequest
                    )
                    .enqueue()
            }
        }

        currentPresenter()?.wifiUnavailableEvent()?.observe(viewLifecycleOwner) { location ->
            location.getContentIfNotHandled()?.let {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.wifi_connection_unavailable_dialog)
                    .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                        dialog.dismiss()
                        currentPresenter()?.onDownloadCancelled()
                    }
                    .setPositiveButton(R.string.settings) { dialog, _ ->
                        dialog.dismiss()
                        currentPresenter()?.openWifiSettings()?.value = true
                    }
                    .create()
                    .show()
            }
        }

        currentPresenter()?.downloadModelEvent()?.observe(viewLifecycleOwner) { url ->
            url.getContentIfNotHandled()?.let {
                currentPresenter()?.viewModelScope?.let { vmScope ->
                    vmScope.launch(Dispatchers.Default) {
                        DownloadModelCoroutine(this@ARFragment, it)
                    }
                }
            }
        }

        currentPresenter()?.notificationEvent()?.observe(viewLifecycleOwner) { info ->
            info.getContentIfNotHandled()?.let {
                NotificationHelper.show(it, requireContext(), requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            }
        }

        currentPresenter()?.pickPhotoEvent()?.observe(viewLifecycleOwner) { show ->
            if (show.getContentIfNotHandled() != null) {
                galleryLauncher.launch("image/*")
            }
        }

        currentPresenter()?.cameraOpenEvent()?.observe(viewLifecycleOwner) { isOpen ->
            if(isOpen.getContentIfNotHandled() == true){
                cameraView?.open(CameraOpenedCallback(this@ARFragment))
            }else{
                cameraView?.close()
            }
        }

        // Codes 3, 4 and 5 select the AR, storage and camera permission sets. Any other code is
        // logged, using peekContent because the content has already been taken.
        currentPresenter()?.permissionRequestEvent()?.observe(viewLifecycleOwner) { require ->
            when(require.getContentIfNotHandled()) {
                3 -> PermissionHelper.requestPermissions(arPermissionLauncher)
                4 -> PermissionHelper.requestPermissions(storagePermissionLauncher)
                5 -> PermissionHelper.requestPermissions(cameraPermissionLauncher)
                else -> Logger.logError(Throwable("Request permission has not handled ${require.peekContent()}"))
            }
        }

    }

    /**
     * Only a PERMISSION_DENIED status reaches the presenter. Other statuses after a refusal do
     * nothing here.
     */
    private fun checkDeniedPermission() {
        val permStatus = PermissionHelper.permissionStatus(
            requireActivity())
        if (permStatus == PermissionHelper.PermissionStatus.PERMISSION_DENIED) {
            currentPresenter()?.onPermissionDenied()
        }
    }

    /**
     * getResult throws ApiException when the settings are not satisfied. Status codes other than
     * the two handled below are ignored.
     */
    private fun onLocationSettingsResult(location: Task<LocationSettingsResponse>)
    {
        try {
            val response = location.getResult(ApiException::class.java)
            //Location settings is on. Start location listening
            DebugLog.log(TAG,"Location settings is on")
            startLocationListening()
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // Cast to a resolvable exception.
                        resolveLocationSettings(exception as ResolvableApiException)
                    } catch (ex: ClassCastException) {
                        // Ignore
                    }
                    // This runs even after the resolution dialog is launched. If a manual check
                    // finds location available, listening starts anyway.
                    DebugLog.log(TAG,"Location settings is off and it is unfixable (resolution required)")

                    if (AppSingleton.isLocationAvailable(requireContext())){
                        Logger.log("Location is available (manual checking)")
                        startLocationListening()
                    }else{
                        Logger.logError(Throwable("Location settings is off and it is unfixable (resolution required)"))
                        // Blocks further settings checks until the settings-fixed event or the
                        // location-ok flow sets this back to true.
                        locationEnabled = false
                        currentPresenter()?.onLocationUnavailable()
                    }
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    // Location settings are not satisfied. However, we have no way to fix the
                    // settings so we won't show the dialog.
                    DebugLog.log(TAG,"Location settings is off and it is unfixable (settings change unavailable)")

                    if (AppSingleton.isLocationAvailable(requireContext())){
                        Logger.log("Location is available (manual checking)")
                        startLocationListening()
                    }else{
                        Logger.logError(Throwable("Location settings is off and it is unfixable (settings change unavailable)"))
                        locationEnabled = false
                        currentPresenter()?.onLocationUnavailable()
                    }
                }
            }
        }
    }

    /**
     * Posts tracking start to the UI thread. It does nothing when the fragment has no activity.
     */
    private fun startPresenterOnUi() {
        activity?.runOnUiThread {
            menuViewModel().startTracking()
        }
    }

    /**
     * Forwards the last known location once, off the main thread. When there is none, nothing
     * happens.
     */
    private fun startLocationListening() {
        DebugLog.log(TAG, "Start listen for location")
        val location = AppSingleton.getLastLocation(PeakVisorApplication.context)

        if(location!=null){
            currentPresenter()?.viewModelScope?.let { vmScope ->
                vmScope.launch(Dispatchers.Default) {
                    currentPresenter()?.onLocationReceived(location)
                }
            }
        }
    }

    /**
     * Nothing is requested unless locationPermissionState returns 1 and location was not marked
     * unavailable. Otherwise this only logs.
     */
    private fun checkLocationSettings2() {
        if(PermissionHelper.locationPermissionState(requireContext()) == 1){
            if(locationEnabled){
                Logger.log("Start listen location")

                val locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY,PERIOD).apply {
                    setMinUpdateIntervalMillis(FASTEST_PERIOD)
                }.build()
                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                // Asks the settings client to always show the resolution dialog.
                builder.setAlwaysShow(true)

                val client = LocationServices.getSettingsClient(requireContext())
                val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

                //First we check that location settings are ok
                task.addOnCompleteListener {
                    onLocationSettingsResult(it)
                }
            }
        }else{
            DebugLog.log(TAG,"Request location permissions")
        }
    }

    private fun stopLocationListening() {
        DebugLog.log(TAG, "Stop listen location")
        AppSingleton.stopListening()
    }

    private fun resolveLocationSettings(exception: ResolvableApiException) {
        try {
            // The resolution result goes to the activity under request code 1000, not to this
            // fragment.
            exception.startResolutionForResult(requireActivity(), 1000)
        } catch (sendEx: IntentSender.SendIntentException) {
            Logger.logError(sendEx)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View?
    {
        val application = PeakVisorApplication.context
        // The renderer must exist before the view is created; the !! throws otherwise.
        cameraView = CameraPreview(application, null, currentPresenter()?.renderer()!!)

        //Set cameraView to presenter
        currentPresenter()?.renderer()?.setViewRef(WeakReference(cameraView!!.cameraWithGLSurfaceView))

        return ComposeView(requireContext()).apply {
            setContent {
                Logger.log("lifecycle set content")
                PeakVisorTheme {
                    ARFragmentContent(this@ARFragment, this@apply)
                }
            }
        }.also {
            //Set back handler for main activity
            (activity as MainActivity).setBackPressHandler(object : BackPressHandler {
                override fun onBackPressed(): Boolean {
                    return currentPresenter()?.onBackPressed() == true
                }
            })

            currentPresenter()!!.updateConfiguration(resources.configuration)

            startPresenterOnUi()

            // A "location" key with no parcelable value throws here.
            if(arguments != null && requireArguments().containsKey("location")) {
                currentPresenter()!!.setInitialLocation(requireArguments().getParcelable<Location>("location")!!)
                DebugLog.log(TAG,"Create activity with location")
            }

            if(arguments != null && requireArguments().containsKey("demo_id")) {
                currentPresenter()!!.openDemo(requireArguments().getInt("demo_id", -1))
                // Fragment arguments survive recreation. Removing demo_id keeps a recreated
                // fragment from opening the demo again and puts it in non-demo mode.
                arguments?.remove("demo_id")
                currentPresenter()?.setDemoMode(true)
                DebugLog.log(TAG, "open demo")
            } else {
                currentPresenter()?.setDemoMode(false)
            }

            // Null locations are dropped, and each update is processed on the Default dispatcher.
            AppSingleton.getLocationData().observe(viewLifecycleOwner) { location ->
                if(location != null){
                    currentPresenter()?.viewModelScope?.let { vmScope ->
                        vmScope.launch(Dispatchers.Default) {
                            LocationUpdateCoroutine(location, this@ARFragment)
                        }
                    }
                }
            }

            parentViewModel().teleportEvent().observe(viewLifecycleOwner) { event ->
                DebugLog.log(TAG, "teleport event")
                event.getContentIfNotHandled()?.let {
                    val cacheState = parentViewModel().cacheStateEvent().value
                        ?.getContentIfNotHandled()

                    // Type 1 teleports to a cached source. Every other type uses the destination.
                    when (it.type) {
                        1 -> currentPresenter()?.teleportToCache(
                            sourceName = it.sourceName,
                            spotTitle = it.spotTitle,
                            spotDescription = it.spotDescription
                        )
                        else -> currentPresenter()?.teleport(it.spotTitle, it.spotDescription, it.destination)
                    }
                }
            }

            parentViewModel().locationSettingsFixedEvent().observe(viewLifecycleOwner) { event ->
                if (event.peekContent()) {
                    DebugLog.log(TAG, "Location settingsFixed")
                    locationEnabled = true
                    currentPresenter()?.locationDisabled()?.value = false
                    checkLocationSettings2()
                }
            }

            // Every change of the foreground flag re-reads the last known location.
            val v2 = snapshotFlow {
                parentViewModel().foregroundState().value
            }

            val y0 = v2.onEach {
                startLocationListening()
            }

            y0.launchIn(currentPresenter()!!.viewModelScope)

            parentViewModel().menuActionEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.onMenuAction(it)
                }
            }

            parentViewModel().resetEvent().observe(viewLifecycleOwner) {
                currentPresenter()?.reset()
            }

            parentViewModel().layerSelectedEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.onLayerSelected(it)
                }
            }

            parentViewModel().openPoiEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    DebugLog.log(TAG, "open poi $it")
                    parentViewModel().openPoi(
                        identifiedSpot = IdentifiedSpot(
                            Gson().fromJson(
                                it,
                                PoiResponse::class.java
                            ),
                            null
                        ),
                        stopZooming = false,
                        fromSearchResults = false,
                        poiOpenedFromSearch = currentPresenter()?.state?.value != ARState.STATE_EXPLORING_AR_IN_DEMO
                                && currentPresenter()?.state?.value != ARState.STATE_EXPLORING_DEMO_IN_3D,
                        isBuyScreenOpened = false
                    )
                }
            }

            @Suppress("UNNECESSARY_SAFE_CALL")
            parentViewModel().pathPoints()?.observe(viewLifecycleOwner) { path ->
                currentPresenter()?.setPath(path)
            }

            parentViewModel().photoSelectedEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    // A photo with no location goes to the retry coroutine. Otherwise it opens
                    // immediately with its coordinates.
                    if (it.location == null){
                        currentPresenter()?.viewModelScope?.let { vmScope ->
                            vmScope.launch(Dispatchers.Default) {
                                ARFragmentOpenUriRetry(this@ARFragment, it)
                            }
                        }
                        return@let
                    }

                    val startTime = System.nanoTime()
                    currentPresenter()?.openPhoto(
                        uri = it.uri,
                        latitude = it.location!!.latitude,
                        longitude = it.location!!.longitude
                    )
                    Logger.log("select photo pr %s", TimeUtils.elapsedSince(startTime))
                }
            }

            parentViewModel().photoImportedEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    // Coordinates of exactly (0.0, 0.0) are treated as unknown, and the photo goes
                    // through the coordinate-lookup task instead of opening directly.
                    if(it.location?.latitude == 0.0 && it.location!!.longitude == 0.0){
                        currentPresenter()?.viewModelScope?.let { vmScope ->
                            vmScope.launch(Dispatchers.Default) {
                                ARFragmentOpenUriTask(this@ARFragment, it)
                            }
                        }
                        return@let
                    }

                    val startTime = System.nanoTime()
                    currentPresenter()?.openPhoto(
                        uri = it.uri,
                        latitude = it.location!!.latitude,
                        longitude = it.location!!.longitude
                    )
                    Logger.log("select photo pr %s", TimeUtils.elapsedSince(startTime))
                }
            }

            parentViewModel().typeEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.applyType(it)
                }
            }

            parentViewModel().captureEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.capture()
                }
            }

            parentViewModel().recordEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.record()
                }
            }

            parentViewModel().calibrateEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.calibrate()
                }
            }

            parentViewModel().lookAtEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.lookAt(it.latitude.toFloat(), it.longitude.toFloat())
                }
            }

            val x = snapshotFlow {
                menuViewModel().uiState().value.drawerState.position == DrawerPosition.Open
            }

            val y = x.onEach {
                currentPresenter()?.setMenuOpened(it)
            }

            // Keeps the presenter in step with whether the drawer is fully open.
            y.collectIn(currentPresenter()!!.viewModelScope)


            observeViewModel()
        }
    }

    /**
     * The presenter is released only after the fragment itself is destroyed.
     */
    override fun onDestroy() = super.onDestroy().also {
        currentPresenter()?.release()
    }

    override fun onDestroyView() {
        DebugLog.log(TAG, "onDestroyView")

        // The view reference is dropped and the renderer's reference cleared before super, so
        // neither outlives the view.
        cameraView = null
        currentPresenter()?.renderer()?.setViewRef(WeakReference(null))

        super.onDestroyView()

        (activity as MainActivity).setBackPressHandler(null)
    }

    /**
     * Cached, so the model file is mapped only on the first call.
     */
    override fun createPresenter(): ARPresenter {
        if(presenter == null){
            presenter = ARPresenter(
                createNodeRepository = menuViewModel(),
                parentViewModel = parentViewModel(),
                modelBuffer = loadModelBuffer()
            )
        }

        return presenter!!
    }

    /**
     * Paired with onResume, where a fresh listener is built each time.
     */
    override fun onPause() = super.onPause().also { orientationListener?.disable() }

    override fun onResume() {
        super.onResume()

        orientationListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                currentPresenter()?.updateOrientation(orientation)
            }
        }

        orientationListener?.also { listener->
            if(listener.canDetectOrientation()){
                // Enabled only when the device can report orientation. Otherwise the presenter
                // gets no orientation updates.
                listener.enable()
            }
        }

        // On resume, notification permission is re-checked only in AR exploring while the app is
        // in the foreground.
        if(currentPresenter()?.state?.value == ARState.STATE_EXPLORING_AR && parentViewModel().foregroundState().value){
            checkNotificationPermission()
        }
    }

    override fun onStart() {
        DebugLog.log(TAG, "lifecycle on start")

        super.onStart()
        // The GL surface resumes after the fragment starts and pauses before it stops.
        cameraView?.cameraWithGLSurfaceView?.resume()
    }

    override fun onStop() {
        DebugLog.log(TAG, "lifecycle on stop")

        cameraView?.cameraWithGLSurfaceView?.pause()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DebugLog.log(TAG, "configuration changed")
        currentPresenter()!!.updateConfiguration(newConfig)
    }

    /**
     * The parent view model is scoped to the activity, so it is shared with it. Without an
     * activity, creation fails with an exception.
     */
    override fun onCreate(bundle: Bundle?) = super.onCreate(bundle).also {
        val mainViewModel = activity
            ?.let {
                ViewModelProvider(it)
                    .get(MainViewModel::class.java)
            }

        if (mainViewModel != null) setParentViewModel(mainViewModel)
        else throw Exception("Invalid Activity")
    }
}
