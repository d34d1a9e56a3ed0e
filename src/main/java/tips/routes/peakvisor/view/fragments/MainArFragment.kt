/*
 * Runs the AR camera screen. The fragment inflates a data-bound layout and turns LiveData events
 * from its ArPresenter, from viewModel() and from sharedState() into dialogs, permission requests,
 * WorkManager jobs, notifications and layout changes. It also passes button, slider and location
 * input back to the presenter. onCreateView sets up the binding, the Compose panels and the
 * view-model observers, then calls observeViewModel for the presenter observers; onViewCreated
 * sets the first layout and consumes launch arguments. Layout changes go through four
 * ConstraintSet builders, chosen by the stored orientation and the presenter's mode value. The
 * binding, back handler and disposable live from onCreateView to onDestroyView, while the cached
 * presenter lives until onDestroy releases it.
 */
package tips.routes.peakvisor.view.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import dialogs.NoGeoTagDialog
import dialogs.InputCoordinatesDialog
import teleport.TeleportTypes
import databinding.FragmentMainArBinding
import ar.ArPresenter
import ar.TeleportEvent
import ar.LiveEvent
import ar.PhotoSelection
import ar.UpdateSchedule
import flyover.FlyoverListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.TimeUnit
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.network.pojo.PoiResponse
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.custom.FlyoverButton
import tips.routes.peakvisor.workers.UpdateSchedulerWorker
import utils.DimensionHelper
import utils.AppLogger
import utils.TimeUtils
import utils.SaveImageHelper
import ui.AskRateDialog
import ui.PoiAction
import ui.RateListener
import ui.SettingsRequest
import media.MediaStoreHelper
import helpers.PermissionHelper
import helpers.RateAppChecker
import notifications.NotificationHelper
import logging.AppLog
import geo.LocationProvider
import theme.AppTheme

/**
 * Callbacks reach the presenter through currentPresenter() with ?., so a missing presenter makes
 * them do nothing. The exceptions are onViewCreated's block and onConfigurationChanged, which use
 * !!, and onCreateView, which binds whatever currentPresenter() returns.
 */
class MainArFragment : BaseArFragment<ArPresenter>(false) {
    /**
     * Non-null only between onCreateView and onDestroyView. Most uses go through ?., so calls made
     * after the view is gone do nothing; onCreateView itself uses !! right after inflating.
     */
    private var binding: FragmentMainArBinding? = null
    /**
     * Holds the handle created at the end of onViewCreated; onDestroyView disposes it and sets the
     * field back to null.
     */
    private var disposable: fa.b_2? = null
    /**
     * Filled by createPresenter so repeated calls return one instance. startLocationUpdates reads
     * this field directly rather than calling currentPresenter().
     */
    private var presenter: ArPresenter? = null

    /**
     * Permission launcher to request location permission
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            if (!permissions.containsValue(false)) {
                // Runs only when no entry in the result map is false. An empty map also passes
                // this test, and startLocationRequest checks the permission state again before
                // starting anything.
                startLocationRequest()
            } else {
                // One false entry is enough to report denial, even if the other requested
                // permissions were granted.
                currentPresenter()?.onLocationPermissionDenied()
            }
        }

    /**
     * Launcher for a single permission request
     */
    private val singlePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result: Boolean ->
            if (result) {
                // RequestPermission yields a single Boolean. Which permission was asked is decided
                // by PermissionHelper.requestSinglePermission when permission event code 1
                // arrives.
                currentPresenter()?.onPermissionGranted()
            } else {
                currentPresenter()?.onPermissionDenied()
            }
        }

    /**
     * Storage permissions launcher
     */
    private val storagePermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            if (!permissions.containsValue(false)) {
                // Like the media and camera launchers, this one needs every entry granted. All
                // three share onPermissionsDenied, so this callback cannot tell the presenter
                // which group was refused.
                currentPresenter()?.onStoragePermissionsGranted()
            } else {
                currentPresenter()?.onPermissionsDenied()
            }
        }

    /**
     * Media permissions launcher
     */
    private val mediaPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            if (!permissions.containsValue(false)) {
                // Launched for permission event code 4.
                currentPresenter()?.onMediaPermissionsGranted()
            } else {
                currentPresenter()?.onPermissionsDenied()
            }
        }

    /**
     * Camera permissions launcher
     */
    private val cameraPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            if (!permissions.containsValue(false)) {
                // Launched for permission event code 5.
                currentPresenter()?.onCameraPermissionsGranted()
            } else {
                currentPresenter()?.onPermissionsDenied()
            }
        }
    private val imagePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // GetContent gives a null uri when the picker closes without a choice. Otherwise
                // the uri is opened through the activity's ContentResolver, and if the activity is
                // detached or no stream comes back, the pick is dropped without notice.
                val stream = activity?.contentResolver?.openInputStream(uri)
                if (stream != null) {
                    currentPresenter()?.onImagePicked(stream, uri)
                }
            }
        }

    /**
     * Log tag
     */
    private val TAG = MainArFragment::class.java.simpleName

    // Show or not start location listener
    private var locationRequestEnabled: Boolean = true

    /**
     * Updated in onViewCreated's block and in onConfigurationChanged. The constraint choices test
     * for ORIENTATION_PORTRAIT and treat every other value, ORIENTATION_UNDEFINED included, as
     * landscape.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Subscribes to the presenter's LiveData, each subscription bound to viewLifecycleOwner so it
     * ends with the view. It runs at the end of onCreateView, after the binding exists. Most
     * observers take their payload with getContentIfNotHandled and return early on null.
     */
    private fun observeViewModel() {
        currentPresenter()?.modeData?.observe(viewLifecycleOwner) { mode: Int? ->
            if (mode != 11 && mode != 12) {
                // Any mode other than 11 or 12, null included, pauses the camera before the layout
                // switch. Modes 11 and 12 leave the camera state as it is.
                binding?.arView?.pauseCamera()
            }
            // Modes 11, 12, 9, 13 and 7 all end in setLayoutModeA, because the B, C and D variants
            // delegate to it. Mode 1 resets the layout and also starts the location request.
            // Values not listed only get the camera pause: mode 5, for example, pauses the camera
            // and keeps the current layout.
            when (mode) {
                3 -> setSharingLayout()
                4 -> applyDefaultState()
                1 -> {
                    applyDefaultState()
                    startLocationRequest()
                }
                13 -> setLayoutModeC()
                7 -> setLayoutModeD()
                11, 12 -> setLayoutModeA()
                9 -> setLayoutModeB()
                10 -> setPreviewLayout()
            }
        }
        currentPresenter()?.shareImageEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<Uri> ->
                val uri: Uri = event.getContentIfNotHandled() ?: return@observe
                SaveImageHelper.shareImage(this@MainArFragment, uri)
            }
        currentPresenter()?.rateEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<Boolean> ->
                if (event.getContentIfNotHandled() != null) {
                    // The dialog is posted 100 ms later on the current thread's Looper instead of
                    // being shown inline. LiveData observers run on the main thread, so this is
                    // the main looper; if no looper is found, nothing is shown.
                    val looper = Looper.myLooper()
                    if (looper != null) {
                        Handler(looper).postDelayed({ showRateDialog() }, 100)
                    }
                }
            }
        currentPresenter()?.offlineMapsMissingEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<Location> -> showOfflineMapsDialog(event) }
        currentPresenter()?.updateScheduleEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<UpdateSchedule> ->
                val data: UpdateSchedule = event.getContentIfNotHandled() ?: return@observe
                // The UpdateSchedule reaches the worker only as its toString() text under the key
                // UpdateScheduleWorkerInputLocation, so UpdateSchedulerWorker must read that same
                // key and that text format.
                val inputData =
                    Data.Builder()
                .putString(
                    "UpdateScheduleWorkerInputLocation",
                    data.toString())
                val task =
                    OneTimeWorkRequest.Builder(UpdateSchedulerWorker::class.java)
                    .addTag("UpdateScheduleWorker")
                    .setInputData(inputData.build())
                    .build()
                // enqueueUniqueWork with REPLACE cancels any unfinished work named
                // UpdateScheduleWorker and queues this request instead. A burst of events
                // therefore leaves only the newest schedule waiting.
                WorkManager.getInstance(requireContext())
                    .enqueueUniqueWork(
                        "UpdateScheduleWorker", ExistingWorkPolicy.REPLACE, task).result
            }
        currentPresenter()?.wifiUnavailableEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<Location> ->
                if (event.getContentIfNotHandled() == null) return@observe
                // Cancel hands control back through onDialogCancelled. Settings calls
                // openWifiSettings, and the presenter hears onWifiSettingsClosed when that
                // SettingsRequest listener reports back.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.wifi_connection_unavailable_dialog)
                    .setNegativeButton(R.string.button_cancel) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        currentPresenter()?.onDialogCancelled()
                    }
                    .setPositiveButton(
                        R.string.settings) { dialog1: DialogInterface, which1: Int ->
                        dialog1.dismiss()
                        openWifiSettings(object :
                            SettingsRequest.Listener {
                            override fun onSettingsClosed() {
                                currentPresenter()?.onWifiSettingsClosed()
                            }
                        })
                    }
                    .create().show()
            }
        currentPresenter()?.savedImageEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<NotificationHelper.SavedImage> ->
                val data: NotificationHelper.SavedImage = event.getContentIfNotHandled() ?: return@observe
                // Inflated with a null parent because the AlertDialog supplies the container
                // through setView.
                val dialogView =
                    layoutInflater.inflate(R.layout.dialog_send_saved_image, null)
                // There are three ways out of this dialog. The positive button writes a logbook
                // entry, the negative button may switch the dialog off for later saves, and the
                // dismiss listener notifies the presenter on every close, back press and outside
                // touch included.
                val dialog = AlertDialog.Builder(context, R.style.AlertDialog)
                    .setView(dialogView)
                    .setPositiveButton(R.string.share) { dialog1: DialogInterface, which: Int ->
                        val presenter = currentPresenter()
                        if (presenter == null) return@setPositiveButton
                        // The logbook work runs in the presenter's viewModelScope on
                        // Dispatchers.Main, so it is not tied to this dialog or this view.
                        // insertEntry receives three nulls, then the saved image's latitude,
                        // longitude and altitude, then the current timestamp.
                        presenter.viewModelScope.launch(Dispatchers.Main) {
                            val app =
                                PeakVisorApplication.instance()
                            val entryId: Long? = app.logbookRepository().insertEntry(
                                null, null, null, data.latitude, data.longitude, data.altitude, TimeUtils.currentTimestamp())

                            // The image is attached only when insertEntry returned an id and the
                            // saved image has a uri. The sync request and the analytics event run
                            // even when no entry id came back.
                            if (entryId != null) {
                                val imageUri: Uri? = data.uri
                                if (imageUri != null) {
                                    MediaStoreHelper.attachImage(entryId, imageUri)
                                }
                            }
                            LogbookSynchronizationService.requestSync()
                            app.analytics().logImageSaved()
                        }
                    }
                    .setNegativeButton(R.string.cancel) { dialog1: DialogInterface, which: Int ->
                        if ((dialogView.findViewById<View>(R.id.do_not_ask_again) as CheckBox).isChecked()) {
                            PeakVisorApplication.instance().preferences().disableSaveImageDialog()
                            PeakVisorApplication.instance().analytics().logSaveDialogDisabled()
                        }
                        dialog1.dismiss()
                    }
                    .setOnDismissListener { dialog1: DialogInterface? ->
                        currentPresenter()?.onSaveImageDialogDismissed()
                    }
                    .create()
                // The checkbox listener is attached after show(), and it calls getButton only when
                // the box changes, by which time the dialog's buttons exist. Ticking the box
                // disables the positive button, so opting out always goes through Cancel.
                dialog.show()
                (dialogView.findViewById<View>(R.id.do_not_ask_again) as CheckBox)
                    .setOnCheckedChangeListener { checkBox, isChecked: Boolean ->
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!isChecked)
                    }
                (dialogView.findViewById<View>(R.id.image) as ImageView).setImageBitmap(data.bitmap)
                PeakVisorApplication.instance().analytics().logSaveDialogShown()
            }
        currentPresenter()?.shareFileEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<String> ->
                val fileName: String = event.getContentIfNotHandled() ?: return@observe
                // The file name is resolved inside the app's private files directory. The share is
                // launched from the presenter's scope, which calls requireActivity() when the
                // coroutine runs.
                val presenter = currentPresenter()
                if (presenter == null) return@observe
                presenter.viewModelScope.launch(Dispatchers.Main) {
                    val activity: FragmentActivity = requireActivity()
                    val file = File(requireContext().getFilesDir(), fileName)
                    SaveImageHelper.shareFile(
                        this@MainArFragment, activity, file)
                    PeakVisorApplication.instance().analytics().logImageShared()
                }
            }
        currentPresenter()?.notificationEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<NotificationHelper.SavedImage> ->
                val data: NotificationHelper.SavedImage = event.getContentIfNotHandled() ?: return@observe
                // The NotificationManager is looked up from the activity on each event and passed
                // with the payload to NotificationHelper.
                NotificationHelper.showSavedImageNotification(
                    data,
                    requireContext(), requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            }
        currentPresenter()?.pickImageEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<Boolean> ->
                val data = event.getContentIfNotHandled()
                if (data != null) {
                    imagePickerLauncher.launch("image/*")
                }
            }
        currentPresenter()?.flyoverEvent
            ?.observe(viewLifecycleOwner) { b: LiveEvent<Boolean> ->
                if (b.getContentIfNotHandled() == true) {
                    // The progress, finish and stop callbacks wrap their button updates in
                    // runOnUiThread, while onRecordingStarted updates the button directly. Every
                    // callback looks the button up through view? each time, so calls arriving
                    // after onDestroyView change nothing.
                    binding?.arView?.startRecording(object : FlyoverListener {
                        override fun onRecordingStarted() {
                            view?.findViewById<FlyoverButton>(R.id.flyover_button)?.isEnabled = false
                            view?.findViewById<FlyoverButton>(R.id.flyover_button)?.setP(0f)
                        }

                        override fun onRecordingProgress(progress: Float) {
                            AppLog.debug("recordingProgress $progress")
                            activity?.runOnUiThread { view?.findViewById<FlyoverButton>(R.id.flyover_button)?.setP(progress) }
                        }

                        override fun onRecordingFinished() {
                            activity?.runOnUiThread {
                                view?.findViewById<FlyoverButton>(R.id.flyover_button)?.isEnabled = true
                                view?.findViewById<FlyoverButton>(R.id.flyover_button)?.setP(0f)
                            }
                            // onFlyoverRecorded is called right after the UI reset is handed to
                            // runOnUiThread, not inside that block. onRecordingStopped, in
                            // contrast, calls onFlyoverStopped inside its block.
                            currentPresenter()?.onFlyoverRecorded()
                        }

                        override fun onRecordingStopped() {
                            activity?.runOnUiThread {
                                view?.findViewById<FlyoverButton>(R.id.flyover_button)?.isEnabled = true
                                view?.findViewById<FlyoverButton>(R.id.flyover_button)?.setP(0f)
                                currentPresenter()?.onFlyoverStopped()
                            }
                        }
                    })
                } else {
                    binding?.arView?.pauseCamera()
                }
            }
        currentPresenter()?.permissionRequestEvent
            ?.observe(viewLifecycleOwner
            ) { b: LiveEvent<Int> ->
                when (b.getContentIfNotHandled()) {
                    1 -> PermissionHelper.requestSinglePermission(
                        singlePermissionLauncher,
                        this@MainArFragment)
                    2 -> PermissionHelper.requestLocationPermissions(
                        locationPermissionLauncher,
                        this@MainArFragment)
                    3 -> PermissionHelper.requestPermissions(
                        storagePermissionsLauncher,
                        this@MainArFragment)
                    4 -> PermissionHelper.requestPermissions(
                        mediaPermissionsLauncher,
                        this@MainArFragment)
                    5 -> PermissionHelper.requestPermissions(
                        cameraPermissionsLauncher,
                        this@MainArFragment)
                    else -> AppLog.error(Throwable("Request permission has not handled " + b.peekContent()))
                }
            }
        currentPresenter()?.orientationEvent
            ?.observe(viewLifecycleOwner) { b: LiveEvent<Int> ->
                val type: Int = b.getContentIfNotHandled() ?: return@observe
                // Landscape maps to sensor landscape, and every other value maps to sensor
                // portrait. Either setting lets the sensor choose between the two directions of
                // that orientation.
                requireActivity().requestedOrientation =
                    if (type == Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        currentPresenter()?.noGeoTagEvent
            ?.observe(viewLifecycleOwner) { event: LiveEvent<Boolean> ->
                if (event.getContentIfNotHandled() == null) return@observe
                // Nothing is shown if the fragment has no activity at that moment.
                val manager = activity?.supportFragmentManager
                if (manager != null) {
                    val dialog = NoGeoTagDialog()
                    dialog.setListener(object : NoGeoTagDialog.Listener {
                        override fun onCurrentLocationSelected() {
                            currentPresenter()?.useCurrentLocationForPhoto()
                        }

                        override fun onEnterCoordinatesSelected() {
                            val fragmentManager = activity?.supportFragmentManager
                            if (fragmentManager != null) {
                                val coordinatesDialog = InputCoordinatesDialog()
                                coordinatesDialog.setListener(object : InputCoordinatesDialog.Listener {
                                    override fun onCoordinatesEntered(latitude: Double, longitude: Double) {
                                        // The entered coordinates are narrowed from Double to
                                        // Float. Near 46 degrees a Float step is about 3.8e-6
                                        // degrees, so any finer digits are lost before
                                        // moveToCoordinates.
                                        currentPresenter()?.moveToCoordinates(latitude.toFloat(), longitude.toFloat())
                                    }
                                })
                                coordinatesDialog.show(fragmentManager, "InputCoordinatesDialog")
                            }
                        }

                        override fun onMapSelected() {
                            currentPresenter()?.pickPhotoLocationOnMap()
                        }
                    })
                    dialog.show(manager, "NoGeoTagDialog")
                }
            }
    }

    /**
     * Show rate dialog if needed
     */
    private fun showRateDialog() {
        // RateAppChecker makes the decision; when it says no, only a debug line is written.
        if (RateAppChecker.shouldAskForRate()) {
            AppLog.debug("ask for rate")
            // DialogFragment.show commits a fragment transaction, which throws
            // IllegalStateException once the activity has saved its state. Because this runs from
            // a delayed post, that exception is caught and logged here.
            try {
                val manager = activity?.supportFragmentManager
                if (manager != null) {
                    val dialog = AskRateDialog()
                    dialog.show(manager, "askForRate")
                }
            } catch (e: IllegalStateException) {
                AppLogger.logException(e)
            }
        } else {
            AppLog.debug("no need to ask for rate")
        }
    }

    /**
     * Show download offline maps dialog
     *
     * @param event location event
     */
    private fun showOfflineMapsDialog(event: LiveEvent<Location>) {
        // Returns before building anything when the event has no location. The location is then
        // captured by all three button handlers.
        val location: Location = event.getContentIfNotHandled() ?: return
        // The button roles differ from the usual ones: negative downloads offline maps, neutral
        // cancels, and positive downloads only the vicinity of the captured location.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.message_offline_maps_not_found)
            .setNegativeButton(
                R.string.message_offline_maps_not_found_download_maps) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                currentPresenter()?.downloadOfflineMaps(location)
            }
            .setNeutralButton(
                R.string.button_cancel) { dialog1: DialogInterface, which1: Int ->
                dialog1.dismiss()
                currentPresenter()?.onDialogCancelled()
            }
            .setPositiveButton(
                R.string.message_offline_maps_not_found_download_vicinity) { dialog2: DialogInterface, which2: Int ->
                dialog2.dismiss()
                currentPresenter()?.downloadVicinityMaps(location)
            }
            .create().show()
    }

    /**
     * Start receive location updates from GPS if we have permission
     */
    @SuppressLint("MissingPermission")
    private fun startLocationRequest() {
        // Proceeds only when PermissionHelper.locationPermissionState() returns 1. Any other value
        // requests the permissions; the result comes back through locationPermissionLauncher,
        // which calls this method again.
        if (PermissionHelper.locationPermissionState() == 1) {
            // If permission is granted but locationRequestEnabled is false, the method does
            // nothing.
            if (locationRequestEnabled) {
                AppLog.debug("Start listen location")
                startLocationUpdates()
            }
        } else {
            AppLogger.log(TAG, "Request location permissions")
            PermissionHelper.requestLocationPermissions(locationPermissionLauncher, this)
        }
    }

    /**
     * Check location settings and start receive location updates from GPS
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // The request is built only to check the device's location settings against it. The fixes
        // themselves arrive through LocationProvider.locationData, observed in onCreateView. The
        // interval is 30 * 1000 = 30000 ms and the fastest interval is 5 * 1000 = 5000 ms.
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval((30 * 1000).toLong())
        locationRequest.setFastestInterval((5 * 1000).toLong())
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // setAlwaysShow(true) marks location as required for the settings check and its resolution
        // dialog.
        builder.setAlwaysShow(true)
        val settingsClient =
            LocationServices.getSettingsClient(requireContext())
        val task: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(builder.build())
        // getResult(ApiException::class.java) rethrows a failure of that type, so a passed check
        // runs the try body and the status codes are sorted in the catch.
        task.addOnCompleteListener { task1: Task<LocationSettingsResponse> ->
            try {
                val response: LocationSettingsResponse? =
                    task1.getResult(ApiException::class.java)
                AppLogger.log(TAG, "Location settings is on")
                presenter?.onLocationSettingsEnabled()
            } catch (exception: ApiException) {
                // RESOLUTION_REQUIRED starts the system resolution dialog, then still runs the
                // manual check below without waiting for the user's answer.
                // SETTINGS_CHANGE_UNAVAILABLE goes straight to that check. Any other status code
                // returns without notifying the presenter.
                when (exception.getStatusCode()) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        resolveLocationSettings(exception as ResolvableApiException)
                    } catch (classCastException: ClassCastException) {
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    }
                    else -> return@addOnCompleteListener
                }
                // Both handled status codes continue with the manual availability check
                AppLogger.log(TAG, "Location settings is off and it is unfixable")
                // LocationProvider.isLocationEnabled settles the outcome. If it reports enabled,
                // the presenter hears onLocationSettingsEnabled just as if the settings check had
                // passed.
                if (LocationProvider.isLocationEnabled(requireContext())) {
                    AppLog.debug("Location is available (manual checking)")
                    if (presenter == null) return@addOnCompleteListener
                    presenter?.onLocationSettingsEnabled()
                } else {
                    AppLog.error(Throwable("Location settings is off and it is unfixable"))
                    // Once false, every later startLocationRequest skips startLocationUpdates for
                    // the rest of this fragment instance, since nothing in this class sets the
                    // flag back to true.
                    locationRequestEnabled = false
                }
            }
        }
    }

    /**
     * Resolve issue when location settings is off
     *
     * @param exception previous exception
     */
    fun resolveLocationSettings(exception: ResolvableApiException) {
        try {
            // Because the activity is passed as host, the resolution result is delivered to the
            // activity with request code 1000. A SendIntentException is only logged.
            exception.startResolutionForResult(requireActivity(), 1000)
        } catch (sendException: IntentSender.SendIntentException) {
            AppLog.error(sendException)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The MainActivity cast throws ClassCastException under any other host activity.
        // onDestroyView clears the handler through the same cast.
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as MainActivity).setOnBackPressedHandler(object :
            RateListener() {
            // Back is consumed only when a presenter exists and its onBackPressed returns true.
            // Otherwise false lets the activity handle it.
            override fun onBackPressed(): Boolean {
                val presenter = currentPresenter()
                return presenter != null && presenter.onBackPressed()
            }
        })
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_main_ar, container, false)
        // The layout's presenter variable is bound once, here. Passing this to setLifecycleOwner
        // ties the binding's LiveData to the fragment, not to viewLifecycleOwner.
        binding!!.setPresenter(currentPresenter())
        binding!!.setLifecycleOwner(this)
        binding!!.menuButton.setOnClickListener { v: View? -> currentPresenter()?.onMenuButtonClicked() }
        val panel: ComposeView? = binding?.panelComposeView
        if (panel != null) {
            // DisposeOnViewTreeLifecycleDestroyed keeps each composition until the lifecycle owner
            // of the view tree is destroyed, rather than ending it when the view is detached from
            // the window.
            panel.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            panel.setContent {
                AppTheme {
                    PanelContent(this@MainArFragment)
                }
            }
        }
        val sharePanel: ComposeView? = binding?.overlayComposeView
        if (sharePanel != null) {
            sharePanel.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            sharePanel.setContent {
                AppTheme {
                    OverlayContent(this@MainArFragment)
                }
            }
        }
        // Fixes from the shared LocationProvider are ignored while they are null or while no
        // presenter exists. Each update is launched in the presenter's scope on Main, which looks
        // the presenter up again when it runs.
        LocationProvider.locationData.observe(viewLifecycleOwner) { location: Location? ->
            if (location == null) return@observe
            val presenter = currentPresenter()
            if (presenter == null) return@observe
            presenter.viewModelScope.launch(Dispatchers.Main) { currentPresenter()?.updateLocation(location) }
        }
        // resetEvent and the viewModel() events below come from the same view model that
        // createPresenter passes to ArPresenter. Most of these observers forward one call to the
        // presenter.
        viewModel().resetEvent.observe(viewLifecycleOwner
                ) { event: LiveEvent<Boolean> -> if (event.getContentIfNotHandled() != null) currentPresenter()?.resetView() }
        viewModel().teleportEvent.observe(viewLifecycleOwner
                ) { event1: LiveEvent<TeleportEvent> ->
            AppLogger.log(TAG, "teleport event")
            if (event1.getContentIfNotHandled() == null) return@observe
            // Consumes a pending confirmation flag
            viewModel().teleportConfirmedEvent.value?.getContentIfNotHandled()
            // getContentIfNotHandled above serves only as a gate, so the payload is read again
            // with peekContent. A poi-type teleport passes the poi with its coordinates; any other
            // type passes only latitude and longitude.
            val content: TeleportEvent = event1.peekContent()
            val presenter = currentPresenter()
            if (content.type == TeleportTypes.poiType()) {
                presenter?.teleportToPoi(
                    content.poi, content.latitude, content.longitude
                )
            } else {
                presenter?.teleportTo(
                    content.latitude, content.longitude)
            }
        }
        viewModel().layerEvent.observe(viewLifecycleOwner
                ) { event2: LiveEvent<Int> ->
            val layer: Int = event2.getContentIfNotHandled() ?: return@observe
            currentPresenter()?.selectLayer(layer)
        }
        viewModel().recenterEvent.observe(viewLifecycleOwner
                ) { event3: LiveEvent<Boolean> -> if (event3.getContentIfNotHandled() != null) currentPresenter()?.recenter() }
        viewModel().resetZoomEvent.observe(viewLifecycleOwner
                ) { event4: LiveEvent<Boolean> -> if (event4.getContentIfNotHandled() != null) currentPresenter()?.resetZoom() }
        viewModel().zoomLevelEvent.observe(viewLifecycleOwner
                ) { event5: LiveEvent<Int> ->
            val level: Int = event5.getContentIfNotHandled() ?: return@observe
            currentPresenter()?.setZoomLevel(level)
        }
        viewModel().openPoiEvent.observe(viewLifecycleOwner
                ) { event6: LiveEvent<String> ->
            val json: String = event6.getContentIfNotHandled() ?: return@observe
            AppLogger.log(TAG, "open poi $json")
            // The JSON is parsed with Gson into PoiResponse and shown through the view model, not
            // the presenter. The four booleans go to showPoi by position.
            val context: PoiResponse = Gson().fromJson(
                json,
                PoiResponse::class.java)
            viewModel().showPoi(
                PoiAction(context), false, false, true, false)
        }
        // The list goes to the renderer untyped (List<*>), and a null list is passed on as well.
        viewModel().visiblePois
            .observe(viewLifecycleOwner) { events: List<*>? ->
                currentPresenter()?.renderer?.setPois(events)
            }
        viewModel().photoEvent.observe(viewLifecycleOwner
                ) { event7: LiveEvent<PhotoSelection> ->
            val context: PhotoSelection = event7.getContentIfNotHandled() ?: return@observe
            // A null location opens the photo without placing it. Otherwise the presenter places
            // it, and the time elapsed since the System.nanoTime() mark is logged.
            if (context.location == null) {
                currentPresenter()?.openPhotoWithoutLocation(context.uri)
            } else {
                val pr = System.nanoTime()
                currentPresenter()?.openPhotoAtLocation(
                    context.uri, context.location!!.latitude, context.location!!.longitude)
                AppLog.debug("select photo pr %s", TimeUtils.elapsedSince(pr))
            }
        }
        viewModel().photoWithLocationEvent.observe(viewLifecycleOwner
                ) { event8: LiveEvent<PhotoSelection> ->
            val context: PhotoSelection = event8.getContentIfNotHandled() ?: return@observe
            // Here a location at exactly latitude 0.0 and longitude 0.0 counts as missing. A photo
            // tagged 0.0, 0.0 goes to openPhotoWithoutLocation, while one at 0.0, 12.5 is placed
            // at that point.
            if (context.location?.latitude == 0.0 && context.location!!.longitude == 0.0) {
                currentPresenter()?.openPhotoWithoutLocation(context.uri)
            } else {
                val pr = System.nanoTime()
                currentPresenter()?.openPhotoAtLocation(
                    context.uri, context.location!!.latitude, context.location!!.longitude)
                AppLog.debug("select photo pr %s", TimeUtils.elapsedSince(pr))
            }
        }
        viewModel().poiIdEvent.observe(viewLifecycleOwner
                ) { event9: LiveEvent<String> ->
            val poiId: String = event9.getContentIfNotHandled() ?: return@observe
            currentPresenter()?.selectPoiById(poiId)
        }
        viewModel().takePhotoEvent.observe(viewLifecycleOwner
                ) { event10: LiveEvent<Boolean> ->
            val clicked: Boolean? = event10.getContentIfNotHandled()
            if (clicked != null) {
                currentPresenter()?.onTakePhotoClicked()
            }
        }
        viewModel().recordEvent.observe(viewLifecycleOwner
                ) { event11: LiveEvent<Boolean> ->
            val clicked: Boolean? = event11.getContentIfNotHandled()
            if (clicked != null) {
                currentPresenter()?.onRecordClicked()
            }
        }
        viewModel().shareEvent.observe(viewLifecycleOwner
                ) { event12: LiveEvent<Boolean> ->
            val clicked: Boolean? = event12.getContentIfNotHandled()
            if (clicked != null) {
                currentPresenter()?.onShareClicked()
            }
        }
        viewModel().coordinatesEvent.observe(viewLifecycleOwner
                ) { event13: LiveEvent<LatLng> ->
            val target: LatLng = event13.getContentIfNotHandled() ?: return@observe
            // The LatLng doubles are narrowed to Float, as in the coordinates dialog.
            currentPresenter()
                ?.moveToCoordinates(
                    target.latitude
                        .toFloat(), target.longitude.toFloat())
        }
        // arModeEvent comes from sharedState(), not from the view model. True switches to the AR
        // UI through the UI thread, false restores the default layout, and the presenter is told
        // the new state either way.
        sharedState().arModeEvent.observe(
            viewLifecycleOwner
        ) { event14: LiveEvent<Boolean> ->
            val started: Boolean = event14.getContentIfNotHandled() ?: return@observe
            if (started) {
                enterArMode()
                currentPresenter()?.setArModeActive(true)
            } else {
                applyDefaultState()
                currentPresenter()?.setArModeActive(false)
            }
        }
        // The presenter observers are attached only after the binding and the view-model observers
        // exist.
        observeViewModel()
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released with the fragment, not with its view, so it outlives view
        // recreation; in between, createPresenter keeps handing back the same instance.
        currentPresenter()?.release()
    }

    override fun onDestroyView() {
        AppLogger.log(TAG, "onDestroyView")
        if (view != null) {
            // The root view is removed from its parent before super.onDestroyView runs.
            val parent = requireView().parent as ViewGroup?
            parent?.removeView(view)
        }
        super.onDestroyView()
        (activity as MainActivity).setOnBackPressedHandler(null)
        // Disposing here ends the handle from onViewCreated together with the view. Setting
        // binding to null turns later binding?. calls into no-ops.
        disposable?.dispose()
        disposable = null
        binding = null
    }

    override fun createPresenter(): ArPresenter {
        // The first call constructs ArPresenter from this fragment, sharedState() and viewModel().
        // Every later call returns that cached instance.
        if (presenter == null) {
            presenter = ArPresenter(this, sharedState(), viewModel())
        }
        return presenter!!
    }

    override fun onStart() {
        super.onStart()
        // The GL camera surface resumes after super.onStart and is paused in onStop before
        // super.onStop, so it runs only while the fragment is started.
        binding?.arView?.cameraWithGLSurfaceView?.resume()
    }

    override fun onStop() {
        binding?.arView?.cameraWithGLSurfaceView?.pause()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block reads the current orientation, hands the configuration to the presenter and
        // applies the default layout before it handles the launch arguments.
        ca.b_2.e { it: ca.c_2 ->
            orientation = resources.configuration.orientation
            currentPresenter()!!.onConfigurationChanged(resources.configuration)
            applyDefaultState()
            if (arguments != null && requireArguments().containsKey("location")) {
                // The "location" argument is removed after use, like "demo_id" below.
                currentPresenter()!!.openWithLocation(requireArguments().getParcelable<Location>("location")!!)
                arguments?.remove("location")
                AppLogger.log(TAG, "Create activity with location")
            }
            if (arguments != null && requireArguments().containsKey("demo_id")) {
                // containsKey has already confirmed the key, so the fallback -1 applies only when
                // demo_id holds a value that is not an Int. The argument is removed once handled.
                currentPresenter()!!.openDemo(
                    requireArguments().getInt("demo_id", -1))
                arguments?.remove("demo_id")
                AppLogger.log(TAG, "open demo")
            }
        }
            .f(2L, TimeUnit.SECONDS)
            .l()
        AppLog.debug("delay rate asking")
        // The block posts with postValue, which LiveData accepts from any thread, and only while
        // the fragment is resumed. The returned handle is kept in disposable so onDestroyView can
        // dispose it.
        disposable = ca.b_2.e { it: ca.c_2 -> it.onComplete() }
            .f(5L, TimeUnit.MINUTES)
            .m {
                AppLog.debug("ask for rate")
                if (isResumed) {
                    currentPresenter()?.rateEvent?.postValue(
                        LiveEvent(true))
                }
            }
        // Slider values reach the renderer on every change, whatever fromUser says, so changes
        // made in code are forwarded too.
        binding?.primarySlider?.addOnChangeListener { slider: Slider, value: Float, fromUser: Boolean ->
            currentPresenter()?.renderer?.setPrimarySliderValue(value)
        }
        binding?.secondarySlider?.addOnChangeListener { slider: Slider, value: Float, fromUser: Boolean ->
            currentPresenter()?.renderer?.setSecondarySliderValue(value)
        }
    }

    /**
     * Take default state of activity. Show toolbar and downloading etc.
     */
    private fun setDefaultState() {
        // Restores the menu icon and picks the hidden-panel constraints for the stored
        // orientation. It also shows the toolbar and lets the sensor choose any orientation,
        // reverse ones included.
        AppLogger.log(TAG, "set default state")
        view
            ?.findViewById<ImageButton>(R.id.menuButton)?.setImageResource(R.drawable.ic_menu)
        applyConstraintSet(
            if (orientation == Configuration.ORIENTATION_PORTRAIT) createPortraitConstraints() else createLandscapeConstraints())
        sharedState().showToolbar()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    /**
     * Constraints mode A
     */
    private fun setLayoutModeA() {
        // Uses the same constraints as the default state, but with a back arrow and a hidden
        // toolbar. Unlike setDefaultState, it leaves requestedOrientation unchanged.
        view
            ?.findViewById<ImageButton>(R.id.menuButton)?.setImageResource(R.drawable.ic_arrow_back)
        applyConstraintSet(
            if (orientation == Configuration.ORIENTATION_PORTRAIT) createPortraitConstraints() else createLandscapeConstraints())
        sharedState().hideToolbar()
    }

    /**
     * Constraints mode B
     */
    private fun setLayoutModeB() {
        // Modes B, C and D produce exactly mode A's layout.
        setLayoutModeA()
    }

    /**
     * Constraints mode C
     */
    private fun setLayoutModeC() {
        setLayoutModeA()
    }

    /**
     * Constraints mode D
     */
    private fun setLayoutModeD() {
        setLayoutModeA()
    }

    /**
     * Take default orientation and show custom share panel
     */
    fun setSharingLayout() {
        view
            ?.findViewById<ImageButton>(R.id.menuButton)?.setImageResource(R.drawable.ic_arrow_back)
        (view
            ?.findViewById<LinearLayout>(R.id.sharingPanel))?.orientation =
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        // The panel's direction tests for LANDSCAPE while the constraint choice tests for
        // PORTRAIT. An ORIENTATION_UNDEFINED value therefore gets the side-panel constraints with
        // a horizontal LinearLayout.
        applyConstraintSet(
            if (orientation == Configuration.ORIENTATION_PORTRAIT ) createFullConstraints() else createPanelConstraints())
        sharedState().hideToolbar()
    }

    /**
     * Apply display state of activity for ar mode
     */
    private fun applyArModeUi() {
        // Unlike the other layout modes, this applies no ConstraintSet. Only the icon, toolbar,
        // orientation request and fullscreen flag change.
        view
            ?.findViewById<ImageButton>(R.id.menuButton)?.setImageResource(R.drawable.ic_arrow_back)
        sharedState().showToolbar()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        sharedState().setFullscreen(false)
    }

    /**
     * Constraints for landscape layout with hidden sharing panel
     */
    private fun createLandscapeConstraints(): ConstraintSet {
        val constraintSet = ConstraintSet()
        // Each builder clones the live constraintLayout, so any constraint it does not set carries
        // over from the set applied last. For example, sharingLogo keeps its arView-bottom anchor
        // from a panel set but is hidden here.
        constraintSet.clone(binding?.constraintLayout)
        constraintSet.setDimensionRatio(R.id.arView, "")
        // arView is pinned to the parent on all four sides and fills the screen. The sharing panel
        // is anchored to arView's right edge and then hidden.
        constraintSet.connect(
            R.id.arView, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.arView, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(
            R.id.arView, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(
            R.id.arView, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.START,
            R.id.arView, ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        // Save sits above horizontal_guideline and share below it, both spanning the panel width
        // with a 16 dp margin from DimensionHelper.dpToPx on their outer sides.
        constraintSet.clear(R.id.saveButton, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.saveButton, ConstraintSet.START,
            R.id.sharingPanel, ConstraintSet.START)
        constraintSet.connect(
            R.id.saveButton,
            ConstraintSet.BOTTOM,
            R.id.horizontal_guideline,
            ConstraintSet.TOP)
        constraintSet.connect(
            R.id.saveButton, ConstraintSet.END,
            R.id.sharingPanel, ConstraintSet.END)
        constraintSet.clear(R.id.shareButton, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.shareButton, ConstraintSet.START,
            R.id.sharingPanel, ConstraintSet.START)
        constraintSet.connect(
            R.id.shareButton, ConstraintSet.END,
            R.id.sharingPanel, ConstraintSet.END)
        constraintSet.connect(
            R.id.shareButton,
            ConstraintSet.TOP,
            R.id.horizontal_guideline,
            ConstraintSet.BOTTOM)
        constraintSet.setMargin(
            R.id.shareButton, ConstraintSet.BOTTOM, DimensionHelper.dpToPx(16))
        constraintSet.setMargin(
            R.id.saveButton, ConstraintSet.TOP, DimensionHelper.dpToPx(16))
        // The panel, the logo and both buttons are GONE, so arView's anchors to the parent decide
        // the visible layout.
        constraintSet.setVisibility(
            R.id.sharingPanel, View.GONE)
        constraintSet.setVisibility(
            R.id.sharingLogo, View.GONE)
        constraintSet.setVisibility(R.id.saveButton, View.GONE)
        constraintSet.setVisibility(R.id.shareButton, View.GONE)
        constraintSet.connect(
            R.id.button_zoom, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // button_change_ar_state goes back to the parent's end here; the landscape panel set moves
        // it to the panel's start.
        constraintSet.connect(
            R.id.button_change_ar_state, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        return constraintSet
    }

    /**
     * Constraints for portrait layout with hidden sharing panel
     */
    private fun createPortraitConstraints(): ConstraintSet {
        // The portrait counterpart anchors the panel below arView and splits the buttons at
        // vertical_guideline. Save ends on the guideline and share starts on it, each with a 16 dp
        // outer margin, and all are hidden.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding?.constraintLayout)
        constraintSet.setDimensionRatio(R.id.arView, "")
        constraintSet.connect(
            R.id.arView,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP)
        constraintSet.connect(
            R.id.arView,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.arView,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START)
        constraintSet.connect(
            R.id.arView,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingPanel,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.sharingPanel,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START)
        constraintSet.connect(
            R.id.sharingPanel,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingPanel,
            ConstraintSet.TOP,
            R.id.arView,
            ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.saveButton,
            ConstraintSet.BOTTOM,
            R.id.sharingPanel,
            ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.saveButton, ConstraintSet.START)
        constraintSet.connect(
            R.id.saveButton,
            ConstraintSet.END,
            R.id.vertical_guideline,
            ConstraintSet.END)
        constraintSet.connect(
            R.id.saveButton,
            ConstraintSet.TOP,
            R.id.sharingPanel,
            ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.shareButton,
            ConstraintSet.BOTTOM,
            R.id.sharingPanel,
            ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.shareButton,
            ConstraintSet.START,
            R.id.vertical_guideline,
            ConstraintSet.START)
        constraintSet.clear(R.id.shareButton, ConstraintSet.END)
        constraintSet.connect(
            R.id.shareButton,
            ConstraintSet.TOP,
            R.id.sharingPanel,
            ConstraintSet.BOTTOM)
        constraintSet.setMargin(
            R.id.shareButton,
            ConstraintSet.END,
            DimensionHelper.dpToPx(16))
        constraintSet.setMargin(
            R.id.saveButton,
            ConstraintSet.START,
            DimensionHelper.dpToPx(16))
        constraintSet.setVisibility(
            R.id.sharingPanel,
            View.GONE)
        constraintSet.setVisibility(R.id.saveButton, View.GONE)
        constraintSet.setVisibility(R.id.shareButton, View.GONE)
        constraintSet.setVisibility(
            R.id.sharingLogo,
            View.GONE)
        constraintSet.connect(
            R.id.button_zoom,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.button_change_ar_state,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END)
        return constraintSet
    }

    /**
     * Constraints for landscape layout with visible sharing panel
     */
    private fun createPanelConstraints(): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding?.constraintLayout)
        // W,4:3 makes width follow height at width:height 4:3. With arView's END cleared and TOP
        // and BOTTOM pinned, a view 1080 px tall gets 1080 * 4 / 3 = 1440 px of width, and the
        // panel takes the rest to its right.
        constraintSet.setDimensionRatio(R.id.arView, "W,4:3")
        constraintSet.connect(
            R.id.arView, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.clear(R.id.arView, ConstraintSet.END)
        constraintSet.connect(
            R.id.arView, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(
            R.id.arView, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.START,
            R.id.arView, ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.clear(R.id.saveButton, ConstraintSet.TOP)
        // Both buttons span from arView's end to the parent's end, save above horizontal_guideline
        // and share below it.
        constraintSet.connect(
            R.id.saveButton, ConstraintSet.START,
            R.id.arView, ConstraintSet.END)
        constraintSet.connect(
            R.id.saveButton,
            ConstraintSet.BOTTOM,
            R.id.horizontal_guideline,
            ConstraintSet.TOP)
        constraintSet.connect(
            R.id.saveButton, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.clear(R.id.shareButton, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.shareButton, ConstraintSet.START,
            R.id.arView, ConstraintSet.END)
        constraintSet.connect(
            R.id.shareButton, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(
            R.id.shareButton,
            ConstraintSet.TOP,
            R.id.horizontal_guideline,
            ConstraintSet.BOTTOM)
        constraintSet.setMargin(
            R.id.shareButton, ConstraintSet.BOTTOM, DimensionHelper.dpToPx(16))
        constraintSet.setMargin(
            R.id.saveButton, ConstraintSet.TOP, DimensionHelper.dpToPx(16))
        constraintSet.setVisibility(
            R.id.sharingPanel, View.VISIBLE)
        constraintSet.setVisibility(
            R.id.saveButton, View.VISIBLE)
        constraintSet.setVisibility(
            R.id.shareButton, View.VISIBLE)
        constraintSet.connect(
            R.id.button_zoom, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // button_change_ar_state ends at the panel's start, so it stays over arView instead of
        // under the panel.
        constraintSet.connect(
            R.id.button_change_ar_state, ConstraintSet.END,
            R.id.sharingPanel, ConstraintSet.START)
        // The logo sits at the bottom-left corner of arView.
        constraintSet.connect(
            R.id.sharingLogo, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(
            R.id.sharingLogo, ConstraintSet.BOTTOM,
            R.id.arView, ConstraintSet.BOTTOM)
        constraintSet.setVisibility(
            R.id.sharingLogo, View.VISIBLE)
        return constraintSet
    }

    /**
     * Constraints for portrait layout with visible sharing panel
     */
    private fun createFullConstraints(): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding?.constraintLayout)
        // H,3:4 makes height follow width at width:height 3:4. With BOTTOM cleared, a screen 1080
        // px wide gives arView 1080 * 4 / 3 = 1440 px of height, and the panel fills the space
        // below it.
        constraintSet.setDimensionRatio(R.id.arView, "H,3:4")
        constraintSet.connect(
            R.id.arView, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.clear(R.id.arView, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.arView, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(
            R.id.arView, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingPanel, ConstraintSet.TOP,
            R.id.arView, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.saveButton, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.saveButton, ConstraintSet.START)
        constraintSet.connect(
            R.id.saveButton, ConstraintSet.END,
            R.id.vertical_guideline, ConstraintSet.START)
        constraintSet.connect(
            R.id.saveButton, ConstraintSet.TOP,
            R.id.arView, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.shareButton, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.shareButton, ConstraintSet.START,
            R.id.vertical_guideline, ConstraintSet.END)
        constraintSet.clear(R.id.shareButton, ConstraintSet.END)
        constraintSet.connect(
            R.id.shareButton, ConstraintSet.TOP,
            R.id.arView, ConstraintSet.BOTTOM)
        constraintSet.setMargin(
            R.id.shareButton, ConstraintSet.END, DimensionHelper.dpToPx(16))
        constraintSet.setMargin(
            R.id.saveButton, ConstraintSet.START, DimensionHelper.dpToPx(16))
        constraintSet.setVisibility(
            R.id.sharingPanel, View.VISIBLE)
        constraintSet.setVisibility(
            R.id.saveButton, View.VISIBLE)
        constraintSet.setVisibility(
            R.id.shareButton, View.VISIBLE)
        // button_zoom is lifted to sit above the panel rather than at the parent's bottom.
        constraintSet.connect(
            R.id.button_zoom, ConstraintSet.BOTTOM,
            R.id.sharingPanel, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.button_change_ar_state, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(
            R.id.sharingLogo, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(
            R.id.sharingLogo, ConstraintSet.BOTTOM,
            R.id.arView, ConstraintSet.BOTTOM)
        constraintSet.setVisibility(
            R.id.sharingLogo, View.VISIBLE)
        return constraintSet
    }

    /**
     * Apply constraint set to root view
     *
     * @param constraintSet constraint for apply
     */
    private fun applyConstraintSet(constraintSet: ConstraintSet) {
        val transition = y3.d_2()
        val root = binding?.constraintLayout
        if (root != null)
        y3.w_2.a(root, transition)
        // The set is applied to the same constraintLayout that the builders clone from.
        constraintSet.applyTo(binding?.constraintLayout
        )
    }

    /**
     * Apply default state of activity on the UI thread. Show toolbar and downloading etc.
     */
    fun applyDefaultState() {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise. With no activity attached, nothing happens.
        activity?.runOnUiThread { this.setDefaultState() }
    }

    /**
     * Apply ar mode for activity.
     */
    private fun enterArMode() {
        // Same UI-thread wrapping as applyDefaultState, used for the true case of arModeEvent.
        activity?.runOnUiThread { this.applyArModeUi() }
    }

    /**
     * Apply view state for the portrait sharing preview
     */
    fun setPreviewLayout() {
        view
            ?.findViewById<ImageButton>(R.id.menuButton)?.setImageResource(R.drawable.ic_arrow_back)
        // Always uses the portrait full set, whatever the stored orientation, and leaves the
        // panel's LinearLayout direction as it was.
        applyConstraintSet(createFullConstraints())
        sharedState().hideToolbar()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLogger.log(TAG, "configuration changed")
        // Only the stored orientation and the presenter are updated here. New constraints take
        // effect the next time a layout method runs.
        orientation = newConfig.orientation
        currentPresenter()!!.onConfigurationChanged(newConfig)
    }

    companion object {
        /**
         * Holds the same value as the instance TAG, kept in the companion for clearCache.
         */
        private val LOG_TAG: String = MainArFragment::class.java.simpleName

        /**
         * Clears the cached main AR view
         */
        fun clearCache() {
            AppLogger.log(LOG_TAG, "Clean cached view for main ar activity")
            // Clears the view cache held by the PeakVisorApplication instance.
            PeakVisorApplication.instance().viewCache().clear()
        }
    }
}
