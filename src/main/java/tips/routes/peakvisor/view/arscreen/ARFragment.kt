package tips.routes.peakvisor.view.arscreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ar.ARScreenViewModel
import app.ar.ArScreenState
import app.ar.orientationChange
import app.billing.BillingViewModel
import app.core.PermissionsManager
import app.core.RatingPrompt
import app.viewmodel2.ViewModelFragment
import camera.CameraPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import theme.ProvideAppTheme
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.workers.UpdateSchedulerWorker

/**
 * Hosts the AR screen: the camera view and ARScreenContent over the screen's view model. Android's side of the
 * screen is here: permission prompts, the device's location, orientation, the camera, the update work and the rating dialog.
 */
class ARFragment :
    ViewModelFragment<ARScreenViewModel>(true), LocationListener {

    companion object {
        private const val TAG = "ARFragment"
        /**
         * Preferred location interval, 30 s.
         */
        private const val PERIOD = 30000L
    }

    private var orientationListener: OrientationEventListener? = null
    var cameraView: CameraPreview? = null
        private set

    val rateDialogState = mutableStateOf(false)

    /** Whether the rating dialog shows, as ARFragmentContent reads it. */
    val showRateDialog: State<Boolean> get() = rateDialogState

    private var rateDelayJob: Job? = null

    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                Logger.instance.log("post notifications permission is granted")
            } else {
                Logger.instance.log("post notifications permission is forbidden")
                // After a denial, a false rationale flag means the system will not show the prompt
                // again. The user gets a message instead of another request.
                val should2 = requireActivity().shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                if (!should2) {
                    screen?.notificationPermissionDeniedMessage?.value = R.string.notification_permission_denied_message
                }
            }
        }

    /** What waits for the storage permission: 3 sharing the photo, 5 the fly-over video. */
    private var pendingStorageCode = 0

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.containsValue(false)) {
                screen?.storagePermissionDenied?.value = true
            } else when (pendingStorageCode) {
                3 -> screen?.sharePhoto()
                5 -> screen?.startFlyOverVideo()
            }
        }

    // The screen's callbacks, as ARFragmentContent hands them to ARScreenContent.
    val requestNotificationPermissionAction = ac.Function0<Unit> { RequestNotificationPermissionAction(this).requestNotificationPermission() }
    val startRouteAction = ac.Function0<Unit> { StartRouteAction(this).startRoute() }
    val reportPositionAction = ac.Function3<Double, Double, Double, Unit> { latitude, longitude, altitude ->
        ReportPositionAction(this).reportPosition(latitude, longitude, altitude)
    }
    val openLinkAction = ac.Function1<String, Unit> { OpenLinkAction(this).openLink(it) }
    val feedbackAction = ac.Function1<String, Unit> { SendFeedbackAction(this).sendFeedback(it) }
    val openSupportAction = ac.Function1<String, Unit> { OpenSupportAction(this).openSupport(it) }
    val showMessageAction = ac.Function1<String, Unit> { ShowMessageAction(this).showMessage(it) }
    val checkLocationAction = ac.Function0<Unit> { CheckLocationAction(this, requireView() as ComposeView).checkLocation() }
    val dismissErrorAction = ac.Function0<Unit> { ResetSessionAction(this).resetSession() }
    val stopRecordingAction = ac.Function0<Unit> { StopRecordingAction(this).stopRecording() }
    val hideRateDialogAction = ac.a_2 { HideDialogAction(this).hideDialog() }
    val closeDialogAction = ac.Function0<Unit> { CloseDialogAction(this).closeDialog() }

    override fun createScreenViewModel() = ARScreenViewModel(sharedViewModel).also {
        it.billingViewModel = ViewModelProvider(requireActivity())[BillingViewModel::class.java]
    }

    /** The screen is visible while the fragment is resumed. */
    fun isScreenVisible(): Boolean = isResumed

    /**
     * From API 33, a missing notification grant asks for it; the answer goes to notificationPermissionLauncher.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permStatus = context?.let { PermissionsManager.hasNotificationPermission(it) } == true
            if (!permStatus) {
                screen?.postNotificationsDialogState?.value = true
            }
        }
    }

    private fun observeViewModel() {
        val vm = screen!!
        val exploringArFlow = snapshotFlow { vm.state.value == ArScreenState.STATE_EXPLORING_AR }
        val x = exploringArFlow.onEach {
            if (it) {
                checkNotificationPermission()

                Logger.instance.log("delay rate asking")
                if (rateDelayJob == null) {
                    rateDelayJob = vm.viewModelScope.launch(Dispatchers.Default) {
                        rateAppDelayCoroutine(this@ARFragment)
                    }
                }
            }
        }

        x.launchIn(vm.viewModelScope)

        // The rating request: the ask is stored before the dialog shows, so the same request is not
        // repeated.
        vm.routeLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                Looper.myLooper()?.let { looper ->
                    Handler(looper).postDelayed({
                        if (RatingPrompt.INSTANCE.shouldAskForRating()) {
                            Logger.instance.log("ask for rate")
                            rateDialogState.value = true
                        } else {
                            Logger.instance.log("no need to ask for rate")
                        }
                    }, 100L)
                }
            }
        }

        // The finished fly-over video is saved to the gallery with its notification.
        vm.downloadModelEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                vm.viewModelScope.launch(Dispatchers.Default) { downloadModelCoroutine(this@ARFragment, it) }
            }
        }

        vm.scheduleUpdateEvent.observe(viewLifecycleOwner) { event ->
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

        // Fly-over: recorded when asked for; without storage access the permission is asked first.
        vm.panoramaLiveData.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                ARScreenViewModel.PANORAMA_FLY_OVER -> cameraView?.cameraWithGLSurfaceView?.startRecording(RecordingCallbacks(this))
                3, 5 -> {
                    pendingStorageCode = event.peekContent()
                    PermissionsManager.requestStoragePermission(storagePermissionLauncher)
                }
                else -> {}
            }
        }
    }

    /**
     * Forwards the last known location once and asks for updates every PERIOD, once fine and coarse location are
     * granted; the screen does not ask for them itself: MainActivity's onboarding does (camera, then location), and
     * the screen listens from its next resume.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationListening() {
        val context = context ?: return
        if (PermissionsManager.getLocationPermissionLevel(context) != 1) return
        Logger.instance.log("Start listen for location")
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let(::onLocationChanged)
        providers.forEach { locationManager.requestLocationUpdates(it, PERIOD, 0f, this, Looper.getMainLooper()) }
    }

    private fun stopLocationListening() {
        Logger.instance.log("Stop listen location")
        (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.removeUpdates(this)
    }

    /** Each location is processed on the Default dispatcher. */
    override fun onLocationChanged(location: Location) {
        screen?.viewModelScope?.launch(Dispatchers.Default) {
            locationUpdateCoroutine(location, this@ARFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View?
    {
        super.onCreateView(inflater, group, bundle)
        val application = PeakVisorApplication.instance
        cameraView = CameraPreview(application, null, screen!!.settingsStore)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Logger.instance.log("lifecycle set content")
                ProvideAppTheme {
                    ARFragmentContent(this@ARFragment, this@apply).composeContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A photo whose coordinates are exactly (0.0, 0.0) has no geotag and goes to the no-geotag dialog;
        // any other opens with its coordinates.
        sharedViewModel.photoLocationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it.location.latitude == 0.0 && it.location.longitude == 0.0) {
                    screen?.viewModelScope?.launch(Dispatchers.Default) {
                        with(ARFragmentOpenUriTask(this@ARFragment, it)) { invokeWith() }
                    }
                    return@let
                }
                screen?.processImportedPhoto(it.uri, it.location.latitude, it.location.longitude, 0.0)
            }
        }

        updateConfiguration(resources.configuration)
        observeViewModel()
    }

    override fun onPause() = super.onPause().also {
        orientationListener?.disable()
        stopLocationListening()
    }

    override fun onResume() {
        super.onResume()

        orientationListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                screen?.updateOrientation(orientation)
            }
        }

        orientationListener?.also { listener->
            if(listener.canDetectOrientation()){
                listener.enable()
            }
        }
        startLocationListening()
        if (screen?.state?.value == ArScreenState.STATE_EXPLORING_AR) {
            checkNotificationPermission()
        }
    }

    override fun onStart() {
        Logger.instance.log("lifecycle on start")

        super.onStart()
        // The GL surface resumes after the fragment starts and pauses before it stops.
        cameraView?.open { screen?.onViewReady() }
    }

    override fun onStop() {
        Logger.instance.log("lifecycle on stop")

        cameraView?.close()
        super.onStop()
    }

    override fun onDestroyView() {
        // The view reference is dropped before super, so it does not outlive the view.
        cameraView = null
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.instance.log("configuration changed")
        updateConfiguration(newConfig)
    }

    private fun updateConfiguration(config: Configuration) {
        screen?.let { vm -> vm.viewModelScope.launch(Dispatchers.Default) { vm.orientationChange(config) } }
    }
}
