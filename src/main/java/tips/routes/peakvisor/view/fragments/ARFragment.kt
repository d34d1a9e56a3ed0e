/*
 * Runs the AR screen: it builds a Compose view and a camera view bound to the presenter's GL
 * surface, and turns events into presenter calls. Events from the activity-wide shared model
 * become presenter calls. Events from the presenter become dialogs, permission requests, work
 * requests and notifications. Two snapshotFlow collectors follow the presenter's state, pausing,
 * refreshing or stopping the camera and starting or stopping location updates. The call order
 * matters: onCreate must create the presenter before onCreateView, which reads it with !!.
 * onCreateView creates the camera view before the observers are wired. onDestroyView cancels the
 * collectors and clears the camera references. A rating prompt is requested five minutes after the
 * view is created.
 */
package tips.routes.peakvisor.view.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import camera.CameraView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.Gson
import dialogs.NoGeoTagDialog
import helpers.PermissionHelper
import helpers.RateHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.LocationHelper
import logging.DebugLog
import notifications.NotificationHelper
import poi.PoiSupport
import theme.AppTheme
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.network.pojo.PoiResponse
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.workers.UpdateSchedulerWorker
import ui.BackPressListener
import ui.PeakPoint
import ui.RateDialog
import utils.Logger
import utils.TimeUtils
import utils.openUri
import viewmodel.ARPresenter
import viewmodel.ARState
import viewmodel.Event
import viewmodel.MainViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Every permission launcher below is a property initializer, so it is registered while the
 * fragment is constructed, before it reaches STARTED, as the Activity Result API requires.
 */
class ARFragment : BaseFragment<ARPresenter>(useMapDialogs = true) {

    /**
     * Only on API 33 and above: PermissionHelper gets a rationale callback for each permission it
     * checks, and any status other than granted makes the presenter show the camera rationale.
     * Below API 33 nothing happens.
     */
    private fun requestCameraRationale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.permissionStatus { requireActivity().shouldShowRequestPermissionRationale(it) }
                .takeIf { it != PermissionHelper.Status.PERMISSION_GRANTED }
                ?.let {
                    currentPresenter()?.showCameraRationale()
                }
        }
    }

    /**
     * A grant counts only when no requested permission came back false, so an empty result map
     * also counts as granted. This launcher also serves startLocationUpdates, so a grant loops
     * back into that method with the permission now present.
     */
    private val cameraPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (false !in permissions.values){
                startLocationUpdates()
            }else {
                currentPresenter()?.onCameraPermissionsDenied()
            }
        }

    /**
     * Handles one permission as a single Boolean; it is launched for permission event 1.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                currentPresenter()?.onLocationPermissionGranted()
            } else {
                currentPresenter()?.onLocationPermissionDenied()
            }
        }

    /**
     * Serves permission event 3; a denial of any entry goes to the shared onPermissionsDenied.
     */
    private val locationPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted: Map<String, Boolean> ->
            if (false !in isGranted.values)
                currentPresenter()?.onLocationPermissionsGranted()
            else
                currentPresenter()?.onPermissionsDenied()
        }

    /**
     * Serves permission event 4, using the same all-granted rule as the other multi-permission
     * launchers.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted: Map<String, Boolean> ->
            if (false !in isGranted.values)
                currentPresenter()?.onCameraPermissionsGranted()
            else
                currentPresenter()?.onPermissionsDenied()
        }

    /**
     * Serves permission event 5 for gallery access.
     */
    private val galleryPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted: Map<String, Boolean> ->
            if (false !in isGranted.values)
                currentPresenter()?.onGalleryPermissionsGranted()
            else
                currentPresenter()?.onPermissionsDenied()
        }

    /**
     * A cancelled pick gives a null uri and does nothing. A picked image is opened here, and the
     * stream is handed to the presenter together with its uri.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                activity?.contentResolver?.openInputStream(uri)?.let {
                    currentPresenter()?.onImagePicked(it, uri)
                }
            }
        }

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    /**
     * Runs at the end of onCreateView, after cameraView is set. LiveData observers are bound to
     * viewLifecycleOwner and detach with the view. The two flow collectors run in the presenter's
     * scope, which outlives the view, so their jobs are kept in observerJobs for cancelling. A
     * missing presenter makes the !! calls throw.
     */
    private fun initViewModelObservers() {
        // Both collectors run in the presenter's viewModelScope and are cancelled in
        // onDestroyView. cameraView is still reached through safe calls.
        snapshotFlow { currentPresenter()?.state?.value }.onEach { state ->
            if(state != ARState.STATE_EXPLORING_TELEPORT_IN_3D &&
                state != ARState.STATE_EXPLORING_CURRENT_IN_3D){
                // Every state except the two 3D exploring states pauses the camera view.
                cameraView?.pause()
            }
            // AR exploring or waiting for a fix refreshes the shared camera; any other state stops
            // it. A 3D teleport state therefore stops the shared camera without pausing the view.
            if(state == ARState.STATE_EXPLORING_AR ||
                state == ARState.STATE_WAIT_FOR_LOCATION){
                refreshCameraOnUiThread()
            }else {
                sharedLocation().stopCamera()
            }

        }.launchIn(currentPresenter()!!.viewModelScope).also { observerJobs += it }

        // Location is tracked only while exploring in AR (or waiting for a fix) and tracking is enabled
        snapshotFlow {
            (currentPresenter()?.state?.value == ARState.STATE_EXPLORING_AR ||
                currentPresenter()?.state?.value == ARState.STATE_WAIT_FOR_LOCATION) &&
                currentPresenter()?.trackLocation?.value == true
        }.onEach {
            // snapshotFlow emits the first value and then only changes, so updates start or stop
            // on transitions. For example, while the state stays in AR and trackLocation turns
            // from true to false, one false is emitted and listening stops.
            if (it) startLocationUpdates() else stopListenForLocation()
        }.launchIn(currentPresenter()!!.viewModelScope).also { observerJobs += it }

        // Every observer here reads getContentIfNotHandled, so an event re-delivered after the
        // view is recreated is ignored once consumed.
        currentPresenter()?.photoLocation?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { uri ->
                openUri(uri)
            }
        }
        // askForRate posts this event. The dialog is shown on the observer's looper after 100 ms,
        // and with no looper on the thread nothing is shown.
        currentPresenter()?.ratingRequest?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val looper = Looper.myLooper() ?: return@observe
                val handler = Handler(looper)
                handler.postDelayed( {
                    // RateHelper decides whether to ask. show can throw IllegalStateException once
                    // the fragment manager has saved its state, and that exception is logged
                    // instead of crashing.
                    if (RateHelper.shouldAskForRate()) {
                        DebugLog.debug("ask for rate")
                        try {
                            activity?.let { a ->
                                RateDialog().show(a.supportFragmentManager, "askForRate")
                            }
                        } catch (e: IllegalStateException) {
                            Logger.error(e)
                        }
                    } else {
                        DebugLog.debug("no need to ask for rate")
                    }
                }, 100L)
            }
        }
        // Offers three choices for the reported location. Each button dismisses the dialog first
        // and then tells the presenter which choice was made.
        currentPresenter()?.locationOfflineEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { location ->
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.message_offline_maps_not_found)
                    .setNegativeButton(R.string.message_offline_maps_not_found_download_maps,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            currentPresenter()?.onDownloadMapsSelected(location)
                        })
                    .setNeutralButton(R.string.button_cancel,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            currentPresenter()?.onDialogCancelled()
                        })
                    .setPositiveButton(R.string.message_offline_maps_not_found_download_vicinity,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            currentPresenter()?.onDownloadVicinitySelected(location)
                        })
                    .create().show()
            }
        }
        // The location reaches the worker only as its toString text, under the key read by
        // UpdateSchedulerWorker.
        currentPresenter()?.workerLocation?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { location ->
                val input = Data.Builder()
                    .putString("UpdateScheduleWorkerInputLocation", location.toString()).build()

                val request = OneTimeWorkRequest.Builder(UpdateSchedulerWorker::class.java)
                    .addTag("UpdateScheduleWorker")
                    .setInputData(input)
                    .build()
                // The unique name with REPLACE cancels any pending or running request under the
                // same name, so only the latest location is processed.
                WorkManager.getInstance(requireContext())
                    .beginUniqueWork(
                        "UpdateScheduleWorker",
                        ExistingWorkPolicy.REPLACE,
                        request
                    ).enqueue()
            }
        }
        // Cancel reports a dialog cancel to the presenter; the other button opens the system Wi-Fi
        // settings.
        currentPresenter()?.wifiUnavailableEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.wifi_connection_unavailable_dialog)
                    .setNegativeButton(R.string.button_cancel,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            currentPresenter()?.onDialogCancelled()
                        })
                    .setPositiveButton(R.string.settings,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            safeLaunch { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
                        })
                    .create().show()
            }
        }

        // Shows the saved image with share and cancel choices. A do-not-ask-again box is stored
        // only when cancel is pressed.
        currentPresenter()?.notificationEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { notificationData ->

                val view = layoutInflater.inflate(R.layout.dialog_send_saved_image, null)
                // The dismiss listener runs on every way of closing: share, cancel or back. So
                // dismissNotification runs once per shown dialog, on the Default dispatcher.
                val dialog = AlertDialog.Builder(context, R.style.AlertDialog)
                    .setView(view)
                    .setPositiveButton(R.string.share) { _, _ ->
                        currentPresenter()?.let {
                            it.viewModelScope.launch(
                                Dispatchers.Default) {
                                NotificationHelper.share(notificationData)
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        val cb = view.findViewById<CheckBox>(R.id.do_not_ask_again)
                        // Only cancel reads the box: the choice is persisted and the push
                        // suppression is recorded in analytics.
                        if (cb.isChecked) {
                            PeakVisorApplication.me().sql().dontAskToSavedImage()
                            PeakVisorApplication.me().analytics().suppressPush()
                        }
                        dialog.dismiss()
                    }
                    .setOnDismissListener {
                        currentPresenter()?.let {
                            it.viewModelScope.launch(
                                Dispatchers.Default) {
                                it.dismissNotification(this@ARFragment)
                            }
                        }
                    }
                    .create()
                dialog.show()

                // AlertDialog buttons exist only after show(), which is why this runs after it.
                // Checking the box disables share, so a checked box cannot be combined with
                // sharing.
                view.findViewById<CheckBox>(R.id.do_not_ask_again).setOnCheckedChangeListener { _, isChecked ->
                    val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    button.isEnabled = !isChecked
                }
                view.findViewById<ImageView>(R.id.image).setImageBitmap(notificationData.bitmap)

                PeakVisorApplication.me().analytics().showNotification()

            }
        }

        // showMessage is launched in the presenter's scope on the Default dispatcher, not on the
        // observer's thread.
        currentPresenter()?.messageEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { message ->
                currentPresenter()?.let {
                    it.viewModelScope.launch(Dispatchers.Default) {
                        showMessage(message)
                    }
                }
            }
        }

        // Posts a system notification through the activity's NotificationManager.
        currentPresenter()?.savedImageNotificationEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { notificationData ->
                NotificationHelper.showNotification(
                    notificationData,
                    requireContext(),
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                )
            }
        }

        // Opens the content picker for any image MIME type; the result arrives in
        // imagePickerLauncher.
        currentPresenter()?.photoPickerEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                imagePickerLauncher.launch("image/*")
            }
        }

        // Only a fresh true requests a geo tag, and its callback reports back to the presenter. A
        // fresh false, or an event already consumed, which reads as null, pauses the camera view.
        currentPresenter()?.geoTagEvent?.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) cameraView?.requestGeoTag { currentPresenter()?.onGeoTagRequested() }
            else cameraView?.pause()
        }

        // Maps request codes to launchers. Code 2 uses cameraPermissionsLauncher, whose grant
        // starts location updates. Codes 3 to 5 request several permissions at once.
        currentPresenter()?.permissionEvent?.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                1 -> {
                    PermissionHelper.requestSinglePermission(locationPermissionLauncher, this)
                }
                2 -> {
                    PermissionHelper.requestLocationPermissions(cameraPermissionsLauncher, this)
                }
                3 -> {
                    PermissionHelper.requestMultiplePermissions(locationPermissionsLauncher, this)
                }
                4 -> {
                    PermissionHelper.requestMultiplePermissions(cameraPermissionLauncher, this)
                }
                5 -> {
                    PermissionHelper.requestMultiplePermissions(galleryPermissionsLauncher, this)
                }
                else -> {
                    // An unknown code lands here, and so does an event already consumed, because
                    // it reads as null. The log shows the peeked value.
                    DebugLog.error(Throwable("Request permission has not handled " + event.peekContent()))
                }
            }
        }

        // The dialog's listener reports the confirmation to the presenter; without an attached
        // activity nothing is shown.
        currentPresenter()?.noGeoTagEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                activity?.let { a ->
                    val dialog = NoGeoTagDialog()
                    dialog.setListener { currentPresenter()?.onNoGeoTagConfirmed() }
                    dialog.show(a.supportFragmentManager, "NoGeoTagDialog")
                }
            }
        }
    }

    /**
     * Runs from the Rx timer set in onViewCreated, off the main thread, so the event is sent with
     * postValue. The isAdded check drops it if the fragment has left its activity.
     */
    private fun askForRate() {
        DebugLog.debug("ask for rate")
        if (isAdded) {
            currentPresenter()?.ratingRequest?.postValue(Event(true))
        }
    }

    /**
     * Created in onCreateView and nulled in onDestroyView. Lifecycle callbacks reach it with safe
     * calls because they can run while no view exists.
     */
    private var cameraView: CameraView? = null

    /**
     * Holds the two snapshotFlow jobs. Without cancelling them in onDestroyView, each view
     * recreation would add another pair of collectors to the longer-lived presenter scope.
     */
    private val observerJobs = mutableListOf<Job>()

    /**
     * A new listener is built on each resume and disabled on pause.
     */
    private var orientationListener: OrientationEventListener? = null

    /**
     * Holds the five-minute rating timer so onDestroyView can dispose it.
     */
    private var ratingDisposable: Disposable? = null

    /**
     * runOnUiThread runs at once when already on the UI thread and posts otherwise. Without an
     * attached activity nothing runs.
     */
    private fun refreshCameraOnUiThread() {
        activity?.runOnUiThread(this::refreshCameraOnUi)
    }

    private fun refreshCameraOnUi() {
        sharedLocation().refreshCamera()
    }

    private fun resetCameraOnUiThread() {
        activity?.runOnUiThread(this::resetCameraOnUi)
    }

    /**
     * Refreshes the shared camera first and then resets it with false; the sharedFlag true branch
     * uses this path.
     */
    private fun resetCameraOnUi() {
        sharedLocation().refreshCamera()
        sharedLocation().resetCamera(false)
    }

    /**
     * Pushes the single last known location to the presenter on the Default dispatcher. With no
     * last known location nothing is sent.
     */
    private fun startListenForLocation() {
        Logger.debug("ARFragment", "Start listen for location")
        LocationHelper.lastKnownLocation(PeakVisorApplication.me())?.let { location ->
            currentPresenter()?.let {
                it.viewModelScope.launch(Dispatchers.Default) {
                    // The presenter is read again inside the coroutine rather than through the
                    // captured one.
                    currentPresenter()?.updateLocation(location)
                }
            }
        }
    }

    /**
     * Cached so that createPresenter returns the same instance on every call.
     */
    private var presenter: ARPresenter? = null

    /**
     * Cleared when the settings check finds location off and unfixable and the manual check fails. Nothing in
     * this class sets it back to true, so later calls skip the settings check for the rest of this
     * instance.
     */
    private var initialized = true
    /**
     * The lint warning is suppressed because the permission check goes through PermissionHelper,
     * which lint cannot see.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // State 1 counts as granted. Anything else requests permissions, and a grant re-enters
        // this method through cameraPermissionsLauncher.
        if(PermissionHelper.locationPermissionState() == 1) {
            // With initialized false, nothing happens at all, even though the permission is held.
            if(initialized) {
                DebugLog.debug("Start listen location")
                // This request feeds only the settings check: high accuracy, a 30 s interval and a
                // 5 s fastest interval. No updates are requested with it here.
                val locationRequest = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 30_000L
                    fastestInterval = 5000L
                }
                val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                // Asks the settings resolution dialog to be shown whenever the check needs one.
                builder.setAlwaysShow(true)
                val result =
                    LocationServices.getSettingsClient(requireContext())
                        .checkLocationSettings(builder.build())
                // getResult rethrows the check's failure as an ApiException, so a success
                // continues straight into startListenForLocation.
                result.addOnCompleteListener { task ->
                    try {
                        task.getResult(ApiException::class.java)
                        Logger.debug("ARFragment", "Location settings is on")
                        startListenForLocation()
                    } catch (exception: ApiException) {
                        when (exception.statusCode) {
                            // The resolution dialog is started with request code 1000, and its
                            // answer is not read here. Whatever the user picks, the branch goes on
                            // to the manual availability check below.
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                try {
                                    resolveLocationSettings(exception as ResolvableApiException)
                                } catch (_: ClassCastException) {
                                }

                                Logger.debug(
                                    "ARFragment",
                                    "Location settings is off and it is unfixable"
                                )
                                if (LocationHelper.isAvailable(requireContext())) {
                                    DebugLog.debug("Location is available (manual checking)")
                                    startListenForLocation()
                                } else {
                                    DebugLog.error(Throwable("Location settings is off and it is unfixable"))
                                }
                            }

                            // Settings cannot be changed here, so only the manual check remains.
                            // Its failure is the one place that clears initialized. Other status
                            // codes are not handled and leave location listening off.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                Logger.debug(
                                    "ARFragment",
                                    "Location settings is off and it is unfixable"
                                )
                                if (LocationHelper.isAvailable(requireContext())) {
                                    DebugLog.debug("Location is available (manual checking)")
                                    startListenForLocation()
                                } else {
                                    DebugLog.error(Throwable("Location settings is off and it is unfixable"))
                                    initialized = false
                                }
                            }
                        }
                    }
                }
            }
        }else {
            Logger.debug("ARFragment", "Request location permissions")
            PermissionHelper.requestLocationPermissions(cameraPermissionsLauncher, this)
        }
    }

    /**
     * The resolution result returns to the activity under request code 1000. A failure to send the
     * intent is only logged.
     */
    private fun resolveLocationSettings(ex: ResolvableApiException) {
        try {
            ex.startResolutionForResult(
                requireActivity(),
                1000
            )
        } catch (e: IntentSender.SendIntentException) {
            DebugLog.error(e)
        }
    }

    private fun stopListenForLocation() {
        Logger.debug("ARFragment", "Stop listen for location")
        LocationHelper.stopListenForUpdate()
    }

    /**
     * The MainViewModel is scoped to the activity, so this fragment shares it with whatever else
     * the activity hosts. A missing activity throws. The presenter must exist before onCreateView,
     * which reads it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = activity?.let {
            ViewModelProvider(it).get(MainViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        createPresenterWith(viewModel)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The camera view uses the application context and the presenter's GL surface; a missing
        // presenter or surface throws here.
        this.cameraView = CameraView(PeakVisorApplication.me(), null, currentPresenter()?.getCameraGlSurface()!!)
        // The presenter's surface keeps only a weak reference to the GL view, so the longer-lived
        // presenter does not hold the view. onDestroyView replaces it with an empty reference.
        currentPresenter()?.getCameraGlSurface()?.setWeak(WeakReference(cameraView!!.cameraWithGLSurfaceView))

        val view = ComposeView(requireContext()).apply {
            setContent {
                DebugLog.debug("lifecycle set content")
                AppTheme {
                    ARFragmentContent(this@ARFragment)
                }
            }
        }

        (activity as MainActivity).setBackPressListener(object : BackPressListener {
            // Returns true only when the presenter handled the back press.
            override fun canGoBack(): Boolean {
                return currentPresenter()?.handleBackPressed() == true
            }
        })

        // Applies the current configuration once on view creation; later changes arrive through
        // onConfigurationChanged.
        currentPresenter()!!.onConfigurationChanged(resources.configuration)

        refreshCameraOnUiThread()

        // A present key must hold a Location; otherwise the !! throws. The argument is removed
        // after use so it is applied only once.
        if(arguments?.containsKey("location") == true){
            currentPresenter()!!.setLocationFromParcel(
                requireArguments().getParcelable<Location>("location")!!)
            arguments?.remove("location")
            Logger.debug("ARFragment", "Create activity with location")
        }
        // demo_id is removed once read, so a later view creation for this fragment does not
        // re-enter demo mode. The "location" argument is removed the same way. A value
        // that is not an Int reads as -1.
        if(arguments?.containsKey("demo_id") == true){
            currentPresenter()!!.setDemoId(requireArguments().getInt("demo_id", -1))
            arguments?.remove("demo_id")
            currentPresenter()?.setDemoMode(true)
            Logger.debug("ARFragment", "open demo")
        }else{
            currentPresenter()?.setDemoMode(false)
        }

        // Null locations are skipped. Each non-null one is saved on the Default dispatcher in the
        // presenter's scope.
        LocationHelper.startGettingLocation().observe(viewLifecycleOwner) { location ->
            if (location != null) {
                currentPresenter()?.let {
                    it.viewModelScope.launch(Dispatchers.Default) {
                        saveLocation(location)
                    }
                }
            }
        }

        // A POI whose kind equals the teleport kind teleports by id and coordinates; any other
        // kind teleports by coordinates only.
        sharedModel().teleportEvent().observe(viewLifecycleOwner) { event ->
            Logger.debug("ARFragment", "teleport event")
            event.getContentIfNotHandled()?.let {
                // Consumes a pending teleport flag, its value is not used here
                this.sharedModel().teleportFlag().value?.getContentIfNotHandled()
                // Returns the same POI that getContentIfNotHandled has already handed to this
                // block.
                val poi = event.peekContent()
                val baseFragmentPresenter = currentPresenter()
                if (poi.kind == PoiSupport.teleportKind()) {
                    baseFragmentPresenter?.teleportTo(poi.poiId, poi.latitude, poi.longitude)
                } else {
                    baseFragmentPresenter?.teleportToOther(poi.latitude, poi.longitude)
                }
            }
        }

        sharedModel().zoomEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                currentPresenter()?.setZoom(it)
            }
        }

        // This event is not consumed, so every delivery clears the overlays, including a
        // re-delivery when the view is recreated.
        sharedModel().clearEvent().observe(viewLifecycleOwner) {
            currentPresenter()?.clearOverlays()
        }

        sharedModel().zoomStepEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                currentPresenter()?.setZoomStep(it)
            }
        }

        sharedModel().poiEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { poi ->
                Logger.debug("ARFragment", "open poi $poi")
                // The POI arrives as JSON text and is parsed with Gson into a PoiResponse before
                // it is opened with the given flags.
                sharedModel().openPoi(PeakPoint(Gson().fromJson(poi, PoiResponse::class.java), null), false, false, true, false)
            }
        }

        // Delivers a plain value rather than an Event, so the latest list is applied again each
        // time the view is recreated.
        sharedModel().listEvent()?.observe(viewLifecycleOwner) { stars ->
            currentPresenter()?.setList(stars)
        }

        // A photo without coordinates is handled on the Default dispatcher. One with coordinates
        // is placed directly, and the time taken is logged.
        sharedModel().photoEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {photo ->
                if(photo.latLng == null) {
                    currentPresenter()?.let {
                        it.viewModelScope.launch(Dispatchers.Default) {
                                addPhotoWithoutLocation(photo)
                        }
                    }
                }else{
                    val time = System.nanoTime()
                    currentPresenter()?.setPhoto(photo.uri, photo.latLng.latitude, photo.latLng.longitude)
                    DebugLog.debug("select photo pr %s",  TimeUtils.elapsedMillis(time))
                }
            }
        }
        // Exactly 0.0, 0.0 goes to addPhotoWithLocation. Any other pair, such as 46.5 and 7.9, is
        // placed directly with setPhoto.
        sharedModel().importedPhotoEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {photo ->
                if(photo.latLng?.latitude == 0.0 && photo.latLng.longitude == 0.0) {
                    currentPresenter()?.let {
                        it.viewModelScope.launch(Dispatchers.Default) {
                                addPhotoWithLocation(photo)
                        }
                    }
                }else{
                    val time = System.nanoTime()
                    currentPresenter()?.setPhoto(photo.uri, photo.latLng!!.latitude, photo.latLng.longitude)
                    DebugLog.debug("select photo pr %s",  TimeUtils.elapsedMillis(time))
                }
            }
        }
        sharedModel().textEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {text ->
                currentPresenter()?.setText(text)
            }
        }

        // This handler and the two after it forward a request with no payload to the presenter
        // once per event.
        sharedModel().photoCaptureEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                currentPresenter()?.onPhotoCaptureRequested()
            }
        }
        sharedModel().photoSaveEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                currentPresenter()?.onPhotoSaveRequested()
            }
        }

        sharedModel().resetViewEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                currentPresenter()?.onResetViewRequested()
            }
        }

        sharedModel().latLngEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Converting to Float keeps about seven significant digits, so 46.123456789
                // reaches the presenter as roughly 46.12346.
                currentPresenter()?.moveTo(it.latitude.toFloat(), it.longitude.toFloat())
            }
        }

        // True resets the camera and sets the flag; false only refreshes the camera and clears the
        // flag.
        sharedLocation().sharedFlag().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it) {
                    resetCameraOnUiThread()
                    currentPresenter()?.setFlag(true)
                } else {
                    refreshCameraOnUiThread()
                    currentPresenter()?.setFlag(false)
                }
            }
        }

        // Runs last so that cameraView and the back listener are already in place when the first
        // state arrives.
        initViewModelObservers()

        return view
    }


    /**
     * The presenter is kept in a field, so it is destroyed only with the fragment, not with each
     * view.
     */
    override fun onDestroy() {
        DebugLog.info(" reinit on destroy")
        super.onDestroy()
        currentPresenter()?.onDestroyPresenter()
    }

    /**
     * The collectors are cancelled before cameraView is nulled, so a late emission reaches
     * nothing. The rating timer is disposed so askForRate cannot fire after the view is gone.
     */
    override fun onDestroyView() {
        Logger.debug("ARFragment", "onDestroyView")
        observerJobs.forEach { it.cancel() }
        observerJobs.clear()
        cameraView = null
        currentPresenter()?.getCameraGlSurface()?.setWeak(WeakReference(null))
        super.onDestroyView()
        (activity as MainActivity).setBackPressListener(null)
        ratingDisposable?.dispose()
        ratingDisposable = null
    }

    /**
     * Builds the presenter once from the shared location and shared model; later calls return the
     * cached instance.
     */
    override fun createPresenter(): ARPresenter {
        if(presenter == null){
            presenter = ARPresenter(sharedLocation(), sharedModel())
        }
        return presenter!!
    }

    /**
     * Stops orientation callbacks while paused; onResume builds a new listener.
     */
    override fun onPause() {
        super.onPause()
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        orientationListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                currentPresenter()?.setOrientation(orientation)
            }
        }
        // On a device that cannot detect orientation, the listener is never enabled and the
        // presenter receives no orientation.
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }

    /**
     * The GL view is started after the fragment starts and stopped before the fragment stops,
     * mirroring each other.
     */
    override fun onStart() {
        Logger.debug("ARFragment", "lifecycle on start")
        super.onStart()
        cameraView?.cameraWithGLSurfaceView?.onStart()
    }

    override fun onStop() {
        Logger.debug("ARFragment", "lifecycle on stop")
        cameraView?.cameraWithGLSurfaceView?.onStop()
        super.onStop()
    }


    /**
     * Completable.create completes at once, so the delay alone sets the timer. It runs on RxJava's
     * computation scheduler, which is why askForRate posts its event.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestCameraRationale()
        DebugLog.debug("delay rate asking")
        ratingDisposable =
            Completable.create { it.onComplete() }
                .delay(5L, TimeUnit.MINUTES)
                .subscribe { askForRate() }
    }

    /**
     * Forwards every configuration change to the presenter; a missing presenter throws here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.debug("ARFragment", "configuration changed")
        currentPresenter()!!.onConfigurationChanged(newConfig)
    }
}
