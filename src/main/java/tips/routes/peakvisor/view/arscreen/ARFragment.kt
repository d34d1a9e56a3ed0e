/*
 * Runs the AR screen: it builds a camera preview and a Compose view, then connects the screen view
 * model's one-shot events and the shared view model's events to Android work such as permission
 * prompts, dialogs, WorkManager jobs, sharing, notifications and location updates, and sends the
 * results back to the screen view model. The lifecycle methods must run in this order.
 * onCreateView creates cameraView and registers every observer. onStart opens the camera and
 * onStop closes it. onResume starts orientation and location listening and onPause stops them.
 * onDestroyView cancels the two flow jobs that run in the view model's scope and clears the camera
 * view reference, because that scope outlives the view.
 */
package tips.routes.peakvisor.view.arscreen

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.NotificationManager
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
import app.ar.ArScreenState as ARState
import app.billing.BillingViewModel
import app.core.PermissionsManager as PermissionHelper
import app.core.RatingPrompt
import app.media.shareImage
import app.network.NotificationHelper
import app.screens.CompassAccuracy as BackPressHandler
import app.viewmodel.SharedViewModel
import app.viewmodel2.ViewModelFragment
import camera.CameraPreview
import com.google.gson.Gson
import debug.DebugLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import theme.ProvideAppTheme as PeakVisorTheme
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.jni.PeakPoint
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.workers.UpdateSchedulerWorker

/**
 * Hosts the AR screen. Presenter events become Android calls here: permission prompts, dialogs,
 * location, work scheduling and the camera. Results from those calls go back to the presenter.
 * The presenter is the screen's view model (ARScreenViewModel); the parent view model is the
 * activity's SharedViewModel.
 */
class ARFragment :
    ViewModelFragment<ARScreenViewModel>(true), LocationListener {

    companion object {
        private const val TAG = "ARFragment"
        /**
         * Minimum time in milliseconds between location updates per provider: 30000 ms is 30
         * seconds, and with a minimum distance of 0 only time limits the rate.
         */
        private const val PERIOD = 30000L
    }

    /**
     * A new listener is built on every resume and disabled on pause; it forwards each orientation
     * reading to updateOrientation.
     */
    private var orientationListener: OrientationEventListener? = null
    /**
     * Built in onCreateView and set to null in onDestroyView, so it is null whenever no view
     * exists; other classes can read it but only this class sets it.
     */
    var cameraView: CameraPreview? = null
        private set

    /**
     * Becomes true when a rate request event arrives and RatingPrompt agrees; showRateDialog
     * exposes it read-only to the Compose content.
     */
    val rateDialogState = mutableStateOf(false)

    /** Whether the rating dialog shows, as ARFragmentContent reads it. */
    val showRateDialog: State<Boolean> get() = rateDialogState

    /**
     * This field is never reset to null here, so the rating delay is launched at most once per
     * fragment instance, even when the view is recreated.
     */
    private var rateDelayJob: Job? = null

    /**
     * Collects the exploring-AR flow in the view model's scope, which outlives the view, so
     * onDestroyView cancels it and clears it.
     */
    private var exploringArJob: Job? = null

    /**
     * Same ownership as exploringArJob: it is launched in onCreateView and cancelled in
     * onDestroyView.
     */
    private var settingsFixedJob: Job? = null

    /** The presenter of the first commit's form: the screen's view model. */
    private fun currentPresenter(): ARScreenViewModel? = screen

    /**
     * The activity-level view model that carries events from other screens, such as demos,
     * teleports, points of interest and photos.
     */
    private fun parentViewModel(): SharedViewModel = sharedViewModel

    /**
     * Registered while the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created. A single false in the result map counts as a refusal,
     * so onArPermissionGranted runs only when every requested permission is granted.
     */
    private val arPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.containsValue(false)) {
                checkDeniedPermission()
            } else {
                currentPresenter()?.onArPermissionGranted()
            }
        }

    /**
     * Follows the same all-or-nothing rule as arPermissionLauncher, but a full grant calls
     * onCameraPermissionGranted instead.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.containsValue(false)) {
                checkDeniedPermission()
            } else {
                currentPresenter()?.onCameraPermissionGranted()
            }
        }

    /**
     * Requests a single permission. When the permission is refused and the rationale flag is
     * false, the system is no longer showing the prompt, so the denied-message resource goes to
     * the presenter's message state; if the flag is true, the refusal is only logged.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                DebugLog.log(TAG, "post notifications permission is granted")
            } else {
                DebugLog.log(TAG, "post notifications permission is forbidden")
                val should2 = requireActivity().shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                if (!should2) {
                    currentPresenter()?.messageRes()?.value = R.string.notification_permission_denied_message
                }
            }
        }

    // The screen's callbacks, as ARFragmentContent hands them to ARScreenContent.
    val requestNotificationPermissionAction = ac.Function0<Unit> { RequestNotificationPermissionAction(this).requestNotificationPermission() }
    /**
     * Each callback builds a new action object bound to this fragment every time it is invoked;
     * none of them is cached.
     */
    val startRouteAction = ac.Function0<Unit> { StartRouteAction(this).startRoute() }
    val reportPositionAction = ac.Function3<Double, Double, Double, Unit> { latitude, longitude, altitude ->
        ReportPositionAction(this).reportPosition(latitude, longitude, altitude)
    }
    val openLinkAction = ac.Function1<String, Unit> { OpenLinkAction(this).openLink(it) }
    val feedbackAction = ac.Function1<String, Unit> { SendFeedbackAction(this).sendFeedback(it) }
    val openSupportAction = ac.Function1<String, Unit> { OpenSupportAction(this).openSupport(it) }
    val showMessageAction = ac.Function1<String, Unit> { ShowMessageAction(this).showMessage(it) }
    /**
     * The cast holds because onCreateView returns a ComposeView, but requireView throws if this
     * runs while no view exists.
     */
    val checkLocationAction = ac.Function0<Unit> { CheckLocationAction(this, requireView() as ComposeView).checkLocation() }
    val dismissErrorAction = ac.Function0<Unit> { ResetSessionAction(this).resetSession() }
    val stopRecordingAction = ac.Function0<Unit> { StopRecordingAction(this).stopRecording() }
    val hideRateDialogAction = ac.a_2 { HideDialogAction(this).hideDialog() }
    val closeDialogAction = ac.Function0<Unit> { CloseDialogAction(this).closeDialog() }

    /**
     * BillingViewModel comes from the activity's provider, so the screen shares the same billing
     * instance as the activity and its other fragments.
     */
    override fun createScreenViewModel() = ARScreenViewModel(sharedViewModel).also {
        it.billingViewModel = ViewModelProvider(requireActivity())[BillingViewModel::class.java]
    }

    /** The screen is visible while the fragment is resumed. */
    fun isScreenVisible(): Boolean = isResumed

    /**
     * From API 33, a missing notification grant shows the notification hint and returns early.
     * A null context also counts as not granted.
     */
    private fun checkNotificationPermission() {
        // The notification check applies only from API 33. Below that the method does nothing and
        // never shows the hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permStatus = context?.let {
                PermissionHelper.getNotificationPermissionStatus(it) { permission ->
                    requireActivity().shouldShowRequestPermissionRationale(permission)
                }
            } == PermissionHelper.PermissionStatus.PERMISSION_GRANTED
            if (!permStatus) {
                currentPresenter()?.showShareHint()
                return
            }
        }
    }

    private fun observeViewModel() {
        // snapshotFlow re-reads the Compose state and emits only when the boolean changes. It
        // therefore emits true on entering exploring AR and false on leaving it; the false case is
        // ignored below.
        val exploringArFlow = snapshotFlow { currentPresenter()?.state?.value == ARState.STATE_EXPLORING_AR }
        val x = exploringArFlow.onEach {
            if (it) {
                checkNotificationPermission()

                Logger.log("delay rate asking")
                // The delay is started once: the flow emits again on every return to AR.
                if (rateDelayJob == null) {
                    rateDelayJob = currentPresenter()?.viewModelScope?.launch(Dispatchers.Default) {
                        rateAppDelayCoroutine(this@ARFragment)
                    }
                }
            }
        }

        // The !! throws if the screen view model is absent at this point. The flow runs in the
        // view model's scope, not the view's, so it must be cancelled in onDestroyView.
        exploringArJob = x.launchIn(currentPresenter()!!.viewModelScope)

        // getContentIfNotHandled hands out each event's content only once, so an event that
        // LiveData delivers again after the view is recreated is not acted on twice.
        currentPresenter()?.shareEvent()?.observe(viewLifecycleOwner) { eventUri ->
            eventUri.getContentIfNotHandled()?.let {
                shareImage(it)
            }
        }

        currentPresenter()?.rateRequestEvent()?.observe(viewLifecycleOwner) { eventUri ->
            eventUri.getContentIfNotHandled()?.let {
                // The rate check is posted 100 ms later on the observer's looper.
                Looper.myLooper()?.let { looper ->
                    Handler(looper).postDelayed({
                        // RatingPrompt decides at the moment the posted runnable runs, not when
                        // the event arrives.
                        if (RatingPrompt.INSTANCE.shouldAskForRating()) {
                            Logger.log("ask for rate")
                            rateDialogState.value = true
                        } else {
                            Logger.log("no need to ask for rate")
                        }
                    }, 100L)
                }
            }
        }

        currentPresenter()?.scheduleUpdateEvent()?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The location reaches the worker as its toString text, because the input Data
                // holds it as a string under this key.
                val dataBuilder = Data.Builder()
                dataBuilder.putString("UpdateScheduleWorkerInputLocation", it.toString())
                val data = dataBuilder.build()

                val scheduleRequest =
                    OneTimeWorkRequest.Builder(UpdateSchedulerWorker::class.java)
                        .addTag("UpdateScheduleWorker")
                        .setInputData(data)
                        .build()

                // Unique work with REPLACE cancels any pending or running request with the same
                // name, so only the latest location gets scheduled.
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
                // Cancel dismisses the dialog and reports onDownloadCancelled. Settings sets
                // openWifiSettings to true, and something observing that state is expected to open
                // the settings screen.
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

        // The finished fly-over video is saved to the gallery with its notification.
        currentPresenter()?.downloadModelEvent()?.observe(viewLifecycleOwner) { url ->
            url.getContentIfNotHandled()?.let {
                // The download runs on Default in the view model's scope, so it is not cancelled
                // when the view is destroyed.
                currentPresenter()?.viewModelScope?.let { vmScope ->
                    vmScope.launch(Dispatchers.Default) {
                        downloadModelCoroutine(this@ARFragment, it)
                    }
                }
            }
        }

        currentPresenter()?.notificationEvent()?.observe(viewLifecycleOwner) { info ->
            info.getContentIfNotHandled()?.let {
                // The notification manager is fetched from the activity each time, so
                // requireActivity and requireContext throw if the fragment is detached when the
                // event arrives.
                NotificationHelper.showImageSaved(it, requireContext(), requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            }
        }

        // Codes 3 and 5 ask for storage access before sharing the photo (3) or recording the
        // fly-over (5); PANORAMA_FLY_OVER starts the recording. Any other code is logged, using
        // peekContent because the content has already been taken.
        currentPresenter()?.permissionRequestEvent()?.observe(viewLifecycleOwner) { require ->
            when(require.getContentIfNotHandled()) {
                // Null means the event was already handled, so nothing happens.
                null -> {}
                // A Kotlin when takes the first match, so PANORAMA_FLY_OVER is tested before the
                // literal codes 3 and 5. If no camera view exists, the safe call skips the
                // recording silently.
                ARScreenViewModel.PANORAMA_FLY_OVER -> cameraView?.cameraWithGLSurfaceView?.startRecording(RecordingCallbacks(this))
                3 -> PermissionHelper.requestStoragePermission(arPermissionLauncher)
                5 -> PermissionHelper.requestStoragePermission(cameraPermissionLauncher)
                else -> Logger.logError(Throwable("Request permission has not handled ${require.peekContent()}"))
            }
        }

    }

    /**
     * Only a PERMISSION_DENIED status reaches onPermissionDenied; any other status leaves the
     * presenter untouched.
     */
    private fun checkDeniedPermission() {
        val permStatus = PermissionHelper.getStoragePermissionStatusForFragment(this)
        if (permStatus == PermissionHelper.PermissionStatus.PERMISSION_DENIED) {
            currentPresenter()?.onPermissionDenied()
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
        // Only a permission level of exactly 1 continues; any other value, or a missing context,
        // returns without listening.
        if (PermissionHelper.getLocationPermissionLevel(context) != 1) return
        DebugLog.log(TAG, "Start listen for location")
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        // Of the cached fixes from the enabled providers, the newest by time is forwarded first.
        // For example, a fix at time 1000 and one at time 2000 give the one at 2000. If no
        // provider has a cached fix, nothing is forwarded.
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let(::onLocationChanged)
        // Every enabled provider gets its own request, and callbacks arrive on the main looper
        // whatever thread this runs on.
        providers.forEach { locationManager.requestLocationUpdates(it, PERIOD, 0f, this, Looper.getMainLooper()) }
    }

    private fun stopLocationListening() {
        DebugLog.log(TAG, "Stop listen location")
        (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.removeUpdates(this)
    }

    /** Each location is processed on the Default dispatcher. */
    override fun onLocationChanged(location: Location) {
        // Each fix launches an independent coroutine, so slow processing can overlap with the next
        // fix instead of queueing behind it.
        currentPresenter()?.viewModelScope?.launch(Dispatchers.Default) {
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
        // The !! requires the screen view model to exist before the view is built; the camera
        // preview takes the application context rather than the activity.
        cameraView = CameraPreview(application, null, currentPresenter()!!.settingsStore)

        //Set cameraView to presenter
        currentPresenter()?.settingsStore?.setViewRef(WeakReference(cameraView!!.cameraWithGLSurfaceView))

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Logger.log("lifecycle set content")
                PeakVisorTheme {
                    ARFragmentContent(this@ARFragment, this@apply).composeContent()
                }
            }
        }.also {
            //Set back handler for main activity
            (activity as? MainActivity)?.backHandlerState = object : BackPressHandler {
                override fun onBackPressed(): Boolean {
                    // A press counts as handled only when backPressed returns true; a missing
                    // presenter returns false, so the activity handles the press.
                    return currentPresenter()?.backPressed() == true
                }
            }

            // The starting configuration is pushed once here; later changes arrive through
            // onConfigurationChanged.
            currentPresenter()!!.updateConfiguration(resources.configuration)

            if(arguments != null && requireArguments().containsKey("location")) {
                @Suppress("DEPRECATION")
                currentPresenter()!!.setInitialLocation(requireArguments().getParcelable<Location>("location")!!)
                DebugLog.log(TAG,"Create activity with location")
            }

            if(arguments != null && requireArguments().containsKey("demo_id")) {
                // The default of -1 is used when the stored value is not an Int. The key is
                // removed after use so a recreated view does not open the demo again.
                currentPresenter()!!.openDemo(requireArguments().getInt("demo_id", -1))
                arguments?.remove("demo_id")
                currentPresenter()?.setDemoMode(true)
                DebugLog.log(TAG, "open demo")
            } else {
                currentPresenter()?.setDemoMode(false)
            }

            // The demos list (SelectDemoFragment) hands the chosen demo's index in dragEvents as it returns here.
            parentViewModel().dragEvents.observe(viewLifecycleOwner) { event ->
                (event?.getContentIfNotHandled() as? Int)?.let {
                    // Content that is not an Int is consumed and ignored.
                    currentPresenter()?.openDemo(it)
                    currentPresenter()?.setDemoMode(true)
                    DebugLog.log(TAG, "open demo")
                }
            }

            // The info panel's "teleport here" and a trail's start: the screen moves to that place.
            parentViewModel().teleportEvent.observe(viewLifecycleOwner) { event ->
                DebugLog.log(TAG, "teleport event")
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.teleport(it.name, it.latitude, it.longitude, it.altitude)
                }
            }

            // MainActivity sets it once the location settings are fixed: listening starts again.
            settingsFixedJob = snapshotFlow { parentViewModel().locationSettingsFixed.value }.onEach {
                // Nothing happens unless the fragment is resumed; when it is paused, onResume
                // starts listening on its own. snapshotFlow also emits the current value when
                // collection starts.
                if (it && isResumed) {
                    DebugLog.log(TAG, "Location settingsFixed")
                    startLocationListening()
                }
            }.launchIn(currentPresenter()!!.viewModelScope)

            // A poi handed to the app in its intent opens in the info panel over the AR screen.
            parentViewModel().openPoiEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    DebugLog.log(TAG, "open poi $it")
                    // Gson parses the JSON text, and malformed text throws on the main thread
                    // before any coroutine starts. The place then opens on Default in the shared
                    // view model's scope, with true as the second argument.
                    val poi = Gson().fromJson(it, PoiResponse::class.java)
                    parentViewModel().viewModelScope.launch(Dispatchers.Default) { parentViewModel().openPlace(poi.id, true) }
                }
            }

            // A check-in notification's point (its PeakPoint) opens the same way, where the user checks in.
            parentViewModel().checkInOpportunityEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    val point = Gson().fromJson(it, PeakPoint::class.java)
                    // A point of type 1 passes false and any other type passes true.
                    parentViewModel().viewModelScope.launch(Dispatchers.Default) { parentViewModel().openPlace(point.id, point.type != 1) }
                }
            }

            // The info panel's fly-over: the screen records it.
            parentViewModel().recordEvent().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    currentPresenter()?.record()
                }
            }

            parentViewModel().photoLocationEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    // Only when both coordinates are exactly 0.0 is the location treated as
                    // absent. In that case the uri task runs instead of processImportedPhoto. For
                    // example, (0.0, 12.5) still goes to processImportedPhoto.
                    if (it.location.latitude == 0.0 && it.location.longitude == 0.0) {
                        currentPresenter()?.viewModelScope?.let { vmScope ->
                            vmScope.launch(Dispatchers.Default) {
                                with(ARFragmentOpenUriTask(this@ARFragment, it)) { invokeWith() }
                            }
                        }
                        return@let
                    }

                    // The altitude is always 0.0 for an imported photo here.
                    currentPresenter()?.processImportedPhoto(it.uri, it.location.latitude, it.location.longitude, 0.0)
                }
            }

            // The screen view model's observers are registered after argument handling and the
            // shared events, all against the same view lifecycle owner.
            observeViewModel()
        }
    }

    override fun onDestroyView() {
        DebugLog.log(TAG, "onDestroyView")

        // Both flow jobs run in the view model's scope, so without cancelling them they would keep
        // running after the view is gone and could fire again on a new view.
        exploringArJob?.cancel()
        exploringArJob = null
        settingsFixedJob?.cancel()
        settingsFixedJob = null

        cameraView = null
        // Replaces the camera reference with an empty WeakReference, so the settings store no
        // longer reaches the destroyed GL view.
        currentPresenter()?.settingsStore?.setViewRef(WeakReference(null))

        // The back handler is cleared after super returns, so MainActivity stops routing presses
        // to this screen once the view is gone.
        super.onDestroyView()

        (activity as? MainActivity)?.backHandlerState = null
    }

    override fun onPause() = super.onPause().also {
        // Pausing stops orientation and location delivery, and onResume starts both again.
        orientationListener?.disable()
        stopLocationListening()
    }

    override fun onResume() {
        super.onResume()

        // A fresh listener replaces the previous one on every resume; the old one was already
        // disabled in onPause.
        orientationListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                currentPresenter()?.updateOrientation(orientation)
            }
        }

        orientationListener?.also { listener->
            if(listener.canDetectOrientation()){
                // On devices that cannot detect orientation, the listener is never enabled and
                // updateOrientation is never called.
                listener.enable()
            }
        }
        startLocationListening()

        // On resume, notification permission is re-checked only in AR exploring.
        if(currentPresenter()?.state?.value == ARState.STATE_EXPLORING_AR){
            // The check also runs whenever the exploring-AR flow emits true, so both paths can
            // show the hint.
            checkNotificationPermission()
        }
    }

    override fun onStart() {
        DebugLog.log(TAG, "lifecycle on start")

        super.onStart()
        // The camera opens after the fragment starts and closes before it stops.
        cameraView?.open { currentPresenter()?.onViewReady() }
    }

    override fun onStop() {
        DebugLog.log(TAG, "lifecycle on stop")

        // The camera closes before super.onStop runs, mirroring onStart, where it opens only after
        // super.onStart has run.
        cameraView?.close()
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
        // The !! throws if the screen view model is missing when the configuration changes.
        currentPresenter()!!.updateConfiguration(newConfig)
    }
}
