/*
 * Runs the app's single Compose screen and connects its view models to Android. It builds the
 * drawer, the main screen and every modal dialog from state flags held in SharedViewModel,
 * BillingViewModel and the activity, and each dialog's dismiss lambda clears its own flag again.
 * Incoming intents go through one fixed order, both in onCreate and in onNewIntent: shared images
 * become a photo location event, other shares and VIEW intents are imported as GPX streams, and
 * links with poi, peak or routeId query parameters open a place or download a trail. Permission
 * requests use launchers registered as fields, and their callbacks report back to the onboarding
 * view model, the check-in notification service or the settings screen. Insets and system bar
 * state are recomputed on attach, on configuration changes and on focus gain, and are published to
 * ScreenRectHolder and to the view models.
 */
package tips.routes.peakvisor.view

import ae.CrashLogger
import app.ar.BackgroundLocationRequestDialog
import app.ar.NotificationPermissionRequestDialog
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.text.format.Formatter
import android.view.DisplayCutout
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.produceState
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import app.congrats.CongratulationDialogManager
import app.congrats.CongratulationsDialog
import app.map.AchievementViewModel
import congratulation.CongratulationData
import kotlinx.coroutines.withContext
import livedata.observeAsState
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.viewmodel.ApiResponse
import app.viewmodel.DrawerViewModel
import app.viewmodel.MainActivityViewModel
import app.viewmodel.PhotoLocation
import app.viewmodel.SharedViewModel
import app.work.scheduler.UpdateScheduler
import com.google.android.gms.maps.model.LatLng
import tooltip.DrawerValue
import tooltip.ModalDrawer
import tooltip.rememberDrawerState
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import app.core.MapUpdatesManager
import app.core.PermissionsManager
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tallanex.MapsDownloadViewModel
import onboarding.OnboardingViewModel
import app.vicinity.DeviceMemory
import infopanel.FullInfoPanelDialogKt
import app.billing.BillingViewModel
import app.billing.ProOfferDialog
import app.network.NotificationHelper
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.checkinnotifications.CheckInNotificationsService
import tips.routes.peakvisor.logbook.AuthorizationManager
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.view.advancedsettings.SettingsFragment
import tracking.TrackingViewModel
import settings.DownloadSettingsDialogKt.DownloadSettingsDialog
import app.media.ConnectivityChecker
import app.media.IntentUtils
import app.media.Logger
import peltatia.PeltaTia
import peltatia.PeltaTiaViewModel
import app.media.MediaExporter
import app.screens.CompassAccuracy
import app.screens.KeyboardInsetsHelper
import app.screens.MainActivityComposables
import app.screens.Navigator
import app.screens.ScreenRectHolder
import app.theme.Material3Theme

/**
 * Also listens to the default shared preferences, so toggling check-in notifications in settings
 * starts or stops the service while the activity exists; the listener is registered in onCreate
 * and unregistered in onDestroy.
 */
class MainActivity : InAppUpdateActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Activity-scoped instance from ViewModelProvider, so it survives configuration changes;
     * composables, observers and inset updates all read it, so it must be assigned in onCreate
     * before they run.
     */
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Built with its constructor rather than through ViewModelProvider, so every onCreate makes a
     * new instance; its viewModelScope runs sign-in handling, trail downloads and service starts
     * off the main thread.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * Drawer state: back presses first ask it to close the drawer, openMenu asks it to open, and
     * its drawerLocked flag turns off drawer gestures.
     */
    lateinit var menuViewModel: DrawerViewModel
    /**
     * Created and started in onCreate around sharedViewModel; onStart and onResume are forwarded
     * to it, and permission results come back to it through the onboarding and location launchers.
     */
    private lateinit var onboardingViewModel: OnboardingViewModel

    /**
     * Owns the pro offer, purchase-pending and restored-purchase dialog flags, plus the
     * subscription events observed in onCreate; it is paused and resumed with the activity.
     */
    private lateinit var billingViewModel: BillingViewModel

    /**
     * One-shot error texts: the observer in onCreate shows each one as a short toast only once,
     * because getContentIfNotHandled returns the content on its first read only.
     */
    val errorMessages = MutableLiveData<ApiResponse<String>>()

    /**
     * Created near the end of onCreate, started in onResume and stopped in onPause.
     */
    private lateinit var softInputAssist: KeyboardInsetsHelper

    /**
     * FileProvider URI of the summit register photo file; it is set right before the camera
     * launches, so that onTakePictureResult can read back the picture written there.
     */
    private var pendingUri: Uri? = null

    internal val tag = "MainActivity"

    /**
     * Handles logbook sign-in: configure runs in onCreate, launchSignIn runs on the sign-in event,
     * and both result callbacks pass the returned Intent to handleSignInResult.
     */
    val logbookSync = AuthorizationManager()

    /**
     * Its openTrailEvent is observed only between onStart and onStop; each id it carries opens the
     * trail popup through updateTrailId.
     */
    val trailLinkState = TrackingViewModel()

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches STARTED; a grant replays the export held in pendingStorageRequest.
     */
    val storagePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            handleStoragePermissionLauncher(isGranted)
        }

    /**
     * Passes the activity result to onSignInResult, which takes only RESULT_OK into account.
     */
    private var signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSignInResult(result)
        }

    /**
     * Launched by logbookSync.launchSignIn when sharedViewModel.logbookSignInEvent fires.
     */
    private var logbookSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onGoogleSignInResult(result)
        }

    /**
     * True between onStart and onStop.
     */
    private var isStarted: Boolean = false

    /**
     * Only RESULT_OK results are passed on. The returned Intent, which may be null, is handled on
     * Dispatchers.Default inside the view model scope, so the main thread does not wait on sign-in
     * processing.
     */
    private fun onSignInResult(result: ActivityResult) {
        Logger.log(tag, "sign in result ${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            mainActivityViewModel.viewModelScope?.launch(Dispatchers.Default) {
                logbookSync.handleSignInResult(data)
            }
        }
    }

    /**
     * Receives the logbook sign-in that sharedViewModel.logbookSignInEvent starts; cancelled or
     * failed attempts are only logged by their result code.
     */
    private fun onGoogleSignInResult(result: ActivityResult) {
        Logger.log(tag, "sign in result ${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            mainActivityViewModel.viewModelScope?.launch(Dispatchers.Default) {
                logbookSync.handleSignInResult(data)
            }
        }
    }

    /**
     * Insets are read again once the window is attached, because the decor view's root window
     * insets are null before that.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSafeInsets()
    }

    /**
     * Builds the safe-area rect and publishes it to ScreenRectHolder. It takes the display
     * cutout's safe insets on API 28 and later, or zeros otherwise, and raises the top to at least
     * the status bar height. Example: a cutout top of 80 px with a 96 px status bar gives top 96,
     * while left, right and bottom keep the cutout's values.
     */
    private fun updateSafeInsets() {
        var cutoutRect: Rect = Rect(0, 0, 0, 0)
        // Display cutouts exist only from API 28; on older releases only the status bar height
        // goes into the top of the rect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The cutout source depends on the API level: the activity's display from API 30, the
            // window manager's default display on API 29, and the decor view's root insets on API
            // 28, which stay null until the view is attached.
            val displayCutout: DisplayCutout? = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    this.display?.cutout
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    windowManager?.defaultDisplay?.cutout
                }
                else -> {
                    window?.decorView?.rootWindowInsets?.displayCutout
                }
            }

            displayCutout?.apply {
                CrashLogger.log("safe inset top=${displayCutout.safeInsetTop} bottom=${displayCutout.safeInsetBottom} right=${displayCutout.safeInsetRight} left=${displayCutout.safeInsetLeft}")
                // Overwrites the status bar height that setupSystemBars stored just before this
                // call with the cutout's safe top inset.
                sharedViewModel.setStatusBarHeight(this.safeInsetTop)

                cutoutRect = Rect(
                    displayCutout.safeInsetLeft,
                    displayCutout.safeInsetTop,
                    displayCutout.safeInsetRight,
                    displayCutout.safeInsetBottom
                )
            }
        }

        // From API 30 the inset comes from the root window insets, falling back to 0 before
        // attach; earlier releases use the resource-based lookup in statusBarHeight.
        val statusBarTop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.rootWindowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        } else {
            statusBarHeight(this)
        }

        CrashLogger.log("safe inset status bar $statusBarTop")
        // Takes the larger of the two values, so a short cutout never leaves the top inset smaller
        // than the status bar.
        cutoutRect.top = max(statusBarTop, cutoutRect.top)

        // Observers of ScreenRectHolder's rect get the new value on every call, including calls
        // from attach, rotation and focus.
        ScreenRectHolder.getRect().value = cutoutRect
    }

    /**
     * A rotation can move the cutout to another edge, so the insets are recomputed after each
     * configuration change this activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSafeInsets()
    }

    /**
     * Order matters here: SharedViewModel and BillingViewModel exist before setContent, observers
     * are attached before the intent is routed, and the launchers were already registered as
     * fields. The intent is checked for a share first and then for an app link; VIEW imports and
     * the poi and check-in extras are handled only when no link matched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.log(tag, "onCreate")

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // Paired with the unregister call in onDestroy; onSharedPreferenceChanged then follows
        // later toggles of the check-in setting.
        sharedPref.registerOnSharedPreferenceChangeListener(this)
        // Seeds DeviceMemory with the stored check-in setting, defaulting to off when the key has
        // never been written.
        DeviceMemory.checkInNotificationsEnabled.value =
            sharedPref.getBoolean(SettingsFragment.checkInNotificationsKey, false)

        CrashLogger.log("install time ${applicationContext.packageManager.getPackageInfo("tips.routes.peakvisor", 0).firstInstallTime}")

        // Restores the SharedViewModel state from the bundle, which is null on a fresh start and
        // is passed on as it is.
        ViewModelProvider(this).get(
            SharedViewModel::class.java
        ).restoreState(savedInstanceState)

        setupWindowFlags()

        // Toasts use the application context, so a message posted while the activity is being torn
        // down does not hold on to it.
        errorMessages.observe(this) {
            it.getContentIfNotHandled()?.let { message ->
                Toast.makeText(this.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }

        // Returns the same activity-scoped instance that the state was restored into just above.
        sharedViewModel = ViewModelProvider(this).get(
            SharedViewModel::class.java
        )

        billingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)

        // Started right away, so onboarding can emit permissionRequestEvent before the observer
        // near the end of onCreate exists; observers of that event still receive its current
        // value.
        onboardingViewModel = OnboardingViewModel(sharedViewModel = sharedViewModel)
            .also {
                it.start()
            }
        setContent {
            Material3Theme {
                MainContent()
            }
        }

        // Keeps the display awake the whole time this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Opens the store's subscription management page for this app's package through an
        // ACTION_VIEW intent.
        billingViewModel.manageSubscriptionsEvent?.observe(this) {
            if (it.getContentIfNotHandled() == true) {
                val uri =
                    Uri.parse("https://play.google.com/store/account/subscriptions?sku=test_annual&package=tips.routes.peakvisor")
                val subscriptionsIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(subscriptionsIntent)
            }
        }

        // Warns before a lifetime purchase. "Manage" posts manageSubscriptionsEvent, which the
        // observer above turns into the subscriptions page; "Already done" goes straight to
        // purchaseLifetime.
        billingViewModel.lifetimeWarningEvent.observe(this) {
            if (it.getContentIfNotHandled() == true) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.before_purchasing_lifetime_pro_make_sure_youve_disabled_existing_subscription)
                    .setPositiveButton(R.string.subscription___manage) { dialog, _ ->
                        billingViewModel.manageSubscriptionsEvent
                            .postValue(ApiResponse(true))
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.already_done) { dialog, _ ->
                        billingViewModel.purchaseLifetime(this@MainActivity)
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }

        // Shows the update prompt only when updatesSize holds a value; the time of the prompt is
        // recorded first, so MapUpdatesManager can space out later prompts.
        MapUpdatesManager.updatesAvailableEvent.observe(this) {
            it.getContentIfNotHandled()?.let {
                MapUpdatesManager.updatesSize.value?.let { mapUpdatesSize ->
                    MapUpdatesManager.setLastNotificationTime(System.currentTimeMillis())
                    val text = getString(R.string.map_updates_available)
                    val size: String =
                        if (mapUpdatesSize > 0) " ~(${Formatter.formatShortFileSize(this, mapUpdatesSize)})" else ""
                    AlertDialog.Builder(this, R.style.AlertDialogThemePositiveButtonAccent)
                        .setMessage(text + size)
                        .setPositiveButton(R.string.maps_updating___download) { dialog, _ ->
                            MapUpdatesManager.downloadUpdates()
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.later) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
            }
        }

        menuViewModel = ViewModelProvider(this).get(
            DrawerViewModel::class.java
        )

        // A new instance on every onCreate, wrapping the same activity-scoped sharedViewModel.
        mainActivityViewModel = MainActivityViewModel(sharedViewModel)

        logbookSync.configure(this)

        sharedViewModel.logbookSignInEvent.observe(this) {
            it.getContentIfNotHandled()?.let {
                logbookSync.launchSignIn(logbookSignInLauncher)
            }
        }

        // onCreateShow consumes the event itself, so a value already handled on an earlier
        // delivery is skipped.
        sharedViewModel.checkInNotificationsRequestEvent.observe(this) {
            onCreateShow(it)
        }

        sharedViewModel.checkPermissionsEvent.observe(this) {
            Logger.log(tag, "check permissions and start onboarding")
            // A false or already consumed value does nothing; only a first-read true starts the
            // permission check.
            if (it.getContentIfNotHandled() == true) {
                checkPermissions()
            }
        }

        // After a foreground location grant, asks for background location on API 29 and later when
        // it is missing. The boolean picks the explanation: true uses the tracking message, false
        // the check-in notifications message.
        PermissionsManager.permissionResult.observe(this) {
            it.getContentIfNotHandled()?.let { isOnLocationRequest ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.hasBackgroundLocationPermission(
                        this
                    )
                ) {
                    val msgRes =
                        if (isOnLocationRequest) R.string.background_location_for_tracking else R.string.background_location_for_checkin_notifications
                    AlertDialog.Builder(this)
                        .setMessage(msgRes)
                        .setNegativeButton(R.string.deny) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(R.string.accept) { _, _ ->
                            PermissionsManager.requestBackgroundLocation(backgroundLocationLauncher, this)
                        }
                        .show()
                }
            }
        }

        setupSystemBars()

        // Holds the intent's MIME type, not its action.
        val intentAction = intent.type
        // A share with any image type is treated as a photo location, and every other shared type
        // is imported as GPX; the action is cleared afterwards, so later checks of this intent
        // don't take it for a new share.
        if (Intent.ACTION_SEND == intent.action && intentAction != null) {
            if (intentAction.startsWith("image/")) {
                importPhotoLocation(intent)
                intent.action = null
            } else {
                importGpxFile(intent)
                intent.action = null
            }
        }
        // A matched poi, peak or routeId link skips the VIEW import and the extras below.
        if (!handleAppLink(intent)) {
            if (Intent.ACTION_VIEW == intent.action) {
                importGpxFile(intent)
                intent.action = null
            }

            if (intent.hasExtra("poi")) {
                Logger.log(tag, "Open poi")
                // The extra is removed once it has been posted, so a later read of this intent
                // opens no second poi.
                intent.getStringExtra("poi")?.apply {
                    sharedViewModel.openPoiEvent
                        .postValue(ApiResponse(this))
                    // remove from intent when open
                    intent.removeExtra("poi")
                }
            }
            // The extra must be a String: the !! throws when the key is present but no string
            // value can be read.
            if (intent?.hasExtra("check_in_opportunity") == true) {
                sharedViewModel.checkInOpportunityEvent
                    .postValue(ApiResponse(intent.getStringExtra("check_in_opportunity")!!))
            }
        }

        // Starts logbook synchronization on every creation of the activity.
        LogbookSynchronizationService.start(false)

        softInputAssist = KeyboardInsetsHelper(this)

        // Back press order: close the drawer if it is open; otherwise let backHandlerState consume
        // the press, where false means not consumed; otherwise leave full screen or finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // handle back button
                    if (!menuViewModel.tryCloseDrawer()) {
                        if (backHandlerState != null) {
                            if (!backHandlerState!!.onBackPressed()) {
                                navigateBack()
                            }
                        } else {
                            navigateBack()
                        }
                    }
                }
            })

        // Checks on Dispatchers.Default whether the check-in notification service should run at
        // startup.
        mainActivityViewModel.viewModelScope.launch(Dispatchers.Default) {
            CheckInNotificationsService.startIfNeeded()
        }

        // Step 2 requests location and step 1 requests the camera; when a request call returns 2,
        // onboarding is told that the permission was requested. Other steps, and a null from an
        // event that was already handled, match no branch.
        onboardingViewModel.permissionRequestEvent?.observe(this) {
            val requestedStep = it.getContentIfNotHandled()
            when (requestedStep) {
                2 -> {
                    if (PermissionsManager.requestLocationPermission(
                            locationPermissionsLauncher, this
                        ) == 2
                    ) {
                        onboardingViewModel.setPermissionRequested(true)
                    }
                }
                1 -> {
                    if (PermissionsManager.requestCameraPermission(
                            onboardingPermissionLauncher,
                            this
                        ) == 2
                    ) {
                        onboardingViewModel.setPermissionRequested(true)
                    }
                }
            }
        }
    }

    /**
     * Rotation crossfades instead of animating. The attributes object must be assigned back to the
     * window for the change to take effect.
     */
    private fun setupWindowFlags() {
        val windowAttributes: WindowManager.LayoutParams = window.attributes
        windowAttributes.rotationAnimation =
            WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE
        window.attributes = windowAttributes
    }

    /**
     * Compose state written by updateTrailId. It stays null until an open-trail event arrives.
     */
    var trailIdState: MutableState<Long?> = mutableStateOf(null)

    /**
     * Writing the Compose state recomposes MainContent and opens the trail popup. Writing the same
     * id again changes nothing, because mutableStateOf compares values by equality.
     */
    fun updateTrailId(id: Long) {
        trailIdState.value = id
    }

    /** True while the shown trail is uploaded for its link (TrailUploadHandler): the popup's share shows progress. */
    private val trailUploading = mutableStateOf<Boolean?>(false)

    private fun checkPermissions() {
        Logger.log(tag, "Check permissions")
        onboardingViewModel.checkPermissions()
    }

    /**
     * Clearing both values closes the generic popup dialog and the view model's dialog content at
     * the same time.
     */
    private fun clearViewModelValues() {
        mainActivityViewModel.dialogState.content.value = null
        sharedViewModel.popupContent.value = null
    }

    /**
     * Saves the GPX text through MediaExporter. The notification appears and pendingStorageRequest
     * is cleared only when a URI comes back; otherwise the request stays in place for another try
     * after a storage grant.
     */
    fun showNotification(fileName: String, fileContent: String) {
        val result = MediaExporter.saveGpx(fileContent, fileName)
        if (result.uri != null) {
            NotificationHelper.showFileSaved(
                result,
                this,
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            )
            pendingStorageRequest = null
        }
    }

    /**
     * The drawer and main screen make up the base layer, and each overlay after it is shown only
     * while its state flag is set. Dismiss lambdas clear that flag, and the next recomposition
     * removes the dialog.
     */
    @Composable
    private fun MainContent() {
        Material3Theme {
            // Read once per composition, so a later reassignment of infoPanelState in the view
            // model is not picked up here.
            val infoPanelState = remember { sharedViewModel.infoPanelState }
            val isOverlayOpen = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                val drawerState = rememberDrawerState(DrawerValue.Closed)
                val scope = rememberCoroutineScope()
                // Keyed on drawerState, so the menu coroutine starts once for the drawer's
                // lifetime in this composition.
                LaunchedEffect(drawerState) {
                    MainActivityMenuCoroutine(this@MainActivity, drawerState, scope)()
                }
                // The AR screen's menu button and a pro entry for a user without pro (Navigator.navigateToUnlockPro) ask for it.
                LaunchedEffect(sharedViewModel.menuOpenState.value) {
                    // Setting the flag back to false lets the next true change the key again and
                    // restart this effect.
                    if (sharedViewModel.menuOpenState.value) openMenu().also { sharedViewModel.menuOpenState.value = false }
                }
                // Reading these state values here recomposes the drawer when its offset or overlap
                // mode changes.
                val translation = sharedViewModel.drawerTranslation.value
                val overlapsContent = sharedViewModel.drawerOverlapsContent.value
                ModalDrawer(
                    drawerContent = { MenuDrawerContent(this@MainActivity) },
                    drawerState = drawerState,
                    gesturesEnabled = !menuViewModel.drawerLocked.value,
                    translation = translation,
                    overlapsContent = overlapsContent,
                ) {
                    MainScreen(this@MainActivity, isOverlayOpen)
                }
            }

            // The callbacks passed in order: hide the panel, enter full-screen mode, open the
            // menu, send feedback with app info, and run the permission check.
            if (sharedViewModel.fullInfoPanelVisible.value) {
                FullInfoPanelDialogKt.PoiDialog(
                    infoPanelState,
                    0f,
                    false,
                    sharedViewModel.infoPanel,
                    true,
                    ac.a_2 { sharedViewModel.fullInfoPanelVisible.value = false },
                    ac.l_2 { sharedViewModel.fullScreenMode.value = true },
                    ac.l_2 { openMenu() },
                    ac.l_2 { shareAppInfo() },
                    ac.l_2 { checkPermissions() },
                    currentComposer as u0.l_2, 0, 0
                )
            }

            sharedViewModel.congratulation.value?.let { CongratulationContent(it) }

            // POST_NOTIFICATIONS is a runtime permission only from API 33, so the request dialog
            // appears only there; confirming launches the system request, whose result reaches
            // onPostNotificationsResult.
            if (sharedViewModel.notificationPermissionRequestVisible.value
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) {
                BackgroundLocationRequestDialog(
                    0f,
                    { sharedViewModel.notificationPermissionRequestVisible.value = false },
                    { postNotificationsLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) }
                )
            }

            // Used by the denied dialogs below to open this package's app details screen in system
            // settings.
            val context = LocalContext.current

            // Shown after a permanent notification denial; both buttons clear the flag, and the
            // second one also opens the app details settings.
            if (sharedViewModel.notificationPermissionDeniedVisible.value) {
                NotificationPermissionRequestDialog(
                    R.string.notification_permission_denied_title,
                    R.string.notification_permission_denied_message_for_check_in,
                    0f,
                    { sharedViewModel.notificationPermissionDeniedVisible.value = false },
                    {
                        sharedViewModel.notificationPermissionDeniedVisible.value = false
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    }
                )
            }

            // Shown by handleStoragePermissionLauncher after a permanent storage denial during
            // export.
            if (sharedViewModel.exportPermissionDeniedVisible.value) {
                NotificationPermissionRequestDialog(
                    R.string.storage_permission_denied_title,
                    R.string.export_permission_denied,
                    0f,
                    { sharedViewModel.exportPermissionDeniedVisible.value = false },
                    {
                        sharedViewModel.exportPermissionDeniedVisible.value = false
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    }
                )
            }

            // Same pattern as above, for denied photo saving.
            if (sharedViewModel.photoPermissionDeniedVisible.value) {
                NotificationPermissionRequestDialog(
                    R.string.storage_permission_denied_title,
                    R.string.photo_saving_permission_denied,
                    0f,
                    { sharedViewModel.photoPermissionDeniedVisible.value = false },
                    {
                        sharedViewModel.photoPermissionDeniedVisible.value = false
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    }
                )
            }

            // Dismissing clears downloadRegion, which removes the dialog on the next
            // recomposition.
            if (sharedViewModel.downloadRegion.value != null) {
                val region = sharedViewModel.downloadRegion.value!!
                DownloadSettingsDialog(
                    MapsDownloadViewModel(region, this@MainActivity),
                    DeviceMemory.isDownloadAllowed(),
                    { sharedViewModel.downloadRegion.value = null },
                    currentComposer as runtime.Composer, 0
                )
            }

            // The details popup of the trail that the trails list, an import or a trail link opened.
            trailIdState.value?.let { trailId ->
                val trailVM = remember(trailId) {
                    // Keyed on trailId: opening another trail builds a new view model, while
                    // recompositions for the same trail keep the current one.
                    PeltaTiaViewModel(trailId, showToastMessage = { showMessage(getString(it)) })
                }
                // Callbacks in order: upload for a share link, with trailUploading driving the
                // progress state; save the trail JSON as a file; teleport to the first trimmed
                // point; clear the selection. Teleport does nothing when there are no trimmed
                // points and needs both coordinates of that point to be non-null.
                PeltaTia(
                    trailVM,
                    trailUploading.value == true,
                    { name, vm -> TrailUploadHandler(trailUploading, this@MainActivity).onUploadRequested(vm.buildTrailJson(), name) },
                    { name, vm -> SaveFileHandler(this@MainActivity).onSaveRequested(name, vm.buildTrailJson()) },
                    { trail, name, _ ->
                        trail.trimmedPoints?.firstOrNull()?.let { point ->
                            TeleportHandler(this@MainActivity).onTeleport(name, longitude = point.longitude!!, latitude = point.latitude!!)
                        }
                    },
                    { ClearSelectionAction(this@MainActivity).invokeAction() }
                )
            }

            val popup = sharedViewModel.popupContent.value
            // Dismiss requests are ignored, so only the popup's own close callback, through
            // clearViewModelValues, removes it.
            if (popup != null) {
                Dialog(
                    onDismissRequest = {},
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    PopupDialog(popup) { clearViewModelValues() }
                }
            }

            if (billingViewModel.proScreenVisible.value) {
                ProOfferDialog(this@MainActivity, billingViewModel)
            }

            // Both the OK button and an outside dismiss clear the flag.
            val onPurchaseDialogDismiss = { billingViewModel.purchaseDialogVisible.value = false }
            if (billingViewModel.purchaseDialogVisible.value) {
                androidx.compose.material3.AlertDialog(
                    onDismissRequest = onPurchaseDialogDismiss,
                    confirmButton = {
                        TextButton(onClick = onPurchaseDialogDismiss) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    title = { Text(text = stringResource(R.string.purchase_pending)) }
                )
            }

            // Purchases Play restored where none were saved: pro is active now (the compiled lambdas' OK and message).
            val onProActiveDismiss = { billingViewModel.hasNewPurchases.value = false }
            if (billingViewModel.hasNewPurchases.value) {
                androidx.compose.material3.AlertDialog(
                    onDismissRequest = onProActiveDismiss,
                    confirmButton = {
                        TextButton(onClick = onProActiveDismiss) {
                            MainActivityComposables.INSTANCE.lambda1.invoke(this, currentComposer, 0)
                        }
                    },
                    text = { MainActivityComposables.INSTANCE.lambda2.invoke(currentComposer, 0) }
                )
            }
        }
    }

    /**
     * The congratulation on a check-in that counts for an achievement (SharedViewModel.congratulation, which the info
     * panel sets): the message CongratulationDialogManager picks for the point, over the achievement's confetti. The
     * photo comes from the camera or the library (takePictureLauncher, pickFileLauncher); OK records the note, the
     * stars and the photo for the summit register. Without a message (not the point's first check-in) nothing shows.
     */
    @Composable
    private fun CongratulationContent(congratulation: CongratulationData) {
        // Loads the message on the IO dispatcher, keyed on the congratulation. While loading, the
        // initial null makes the function return without drawing anything; a null result also
        // clears the congratulation, so the caller stops composing this.
        val message = produceState<CongratulationDialogManager.CongratulationMessage?>(null, congratulation) {
            value = withContext(Dispatchers.IO) { CongratulationDialogManager().showMessage(congratulation.checkIn.poiId) }
            if (value == null) sharedViewModel.congratulation.value = null
        }.value ?: return
        // Loaded once per congratulation, so recompositions do not reload the achievement.
        val achievement = remember(congratulation) {
            AchievementViewModel(PeakVisorApplication.instance.repository).apply { loadAchievement(congratulation.achievement) }
        }
        @Suppress("UNCHECKED_CAST")
        val state = (achievement.state as LiveData<AchievementViewModel.AchievementState>).observeAsState().value
        // Shared with the file importer: a photo from the camera or the picker lands in this state
        // and then appears in the dialog.
        val photo = mainActivityViewModel.fileImporter.photoUri
        // Clears the photo as well, so the next congratulation starts without the previous
        // picture.
        val close = {
            photo.value = null
            sharedViewModel.congratulation.value = null
        }
        Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            CongratulationsDialog.CongratulationsDialog(
                message.regionName, message.text,
                if (message.total > 0) message.value.toString() else "", if (message.total > 0) message.total.toString() else "",
                message.subtitle, photo.value, state ?: AchievementViewModel.AchievementState(null),
                ac.Function0<Unit> { achievement.clearPoints() },
                ac.Function0<Unit> { close() },
                ac.Function0<Unit> {
                    // Every capture writes to the same file in the app's external pictures
                    // directory and overwrites the previous photo. The FileProvider authority must
                    // match the provider declared for the app.
                    val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "summit_register_photo.jpg")
                    pendingUri = FileProvider.getUriForFile(this, "tips.routes.peakvisor.file.provider", file)
                    takePictureLauncher.launch(pendingUri!!)
                },
                ac.Function0<Unit> { pickFileLauncher.launch("image/*") },
                ac.Function0<Unit> { },
                ac.Function2<Int, String, Unit> { rating, note ->
                    mainActivityViewModel.sendMessage(note, photo.value, rating, congratulation.checkIn)
                    close()
                },
                currentComposer as u0.Composer, 0, 0
            )
        }
    }

    /**
     * Consumes the event and then takes the first gap it finds. Missing background location on API
     * 29 and later brings up an explanation dialog; otherwise missing notification permission on
     * API 33 and later shows the request dialog. Only when both are present does it turn check-in
     * notifications on in preferences.
     */
    private fun onCreateShow(result: ApiResponse<Boolean>) {
        if (result.getContentIfNotHandled() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.hasBackgroundLocationPermission(this)) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.background_location_for_checkin_notifications)
                    .setNegativeButton(R.string.deny) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.accept) { _, _ ->
                        PermissionsManager.requestBackgroundLocation(backgroundLocationLauncher, this)
                    }
                    .show()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionsManager.hasNotificationPermission(this)) {
                sharedViewModel.notificationPermissionRequestVisible.value = true
            } else {
                PeakVisorApplication.instance.preferences.checkInNotificationsEnabled = true
            }
        }
    }

    /**
     * In full-screen mode, back only leaves that mode; otherwise the activity finishes.
     */
    private fun navigateBack() {
        if (sharedViewModel.fullScreenMode.value) {
            sharedViewModel.fullScreenMode.value = false
        } else {
            finish()
        }
    }

    /**
     * Resolves the place on Dispatchers.Default inside the shared view model's scope; isPoi
     * separates poi links from peak links.
     */
    private fun openPlace(placeId: String, isPoi: Boolean) {
        sharedViewModel.viewModelScope.launch(Dispatchers.Default) {
            sharedViewModel.openPlace(placeId, isPoi)
        }
    }

    /**
     * The listener is unregistered before super.onDestroy. The cached views are cleared only when
     * the activity is really finishing, not when it is recreated after a configuration change.
     * softInputAssist.stop is reached only when sensors are enabled in preferences.
     */
    override fun onDestroy() {
        CrashLogger.logInfo("main activity onDestroy ${isFinishing}")
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(this)

        super.onDestroy()

        if (isFinishing) {
            Logger.log(tag, "Clean cached view for main activity")
            PeakVisorApplication.instance.viewCache.clear()
        }

        if (!PeakVisorApplication.instance
                .preferences
                .sensorsEnabled
        ) {
            Logger.log(tag, "Sensors are turned off in settings")
            return
        }

        softInputAssist.stop()
    }

    override fun onStop() {
        isStarted = false
        super.onStop()
        Logger.log(tag, "onStop")

        // Removes the observers that onStart adds, so each start has only one observer of each
        // event.
        trailLinkState.openTrailEvent.removeObservers(this)
        sharedViewModel.openTrailEvent.removeObservers(this)

        // Cancels all work that UpdateScheduler scheduled for this context once the activity is no
        // longer visible.
        UpdateScheduler.cancelAll(this)
    }

    /**
     * Checks the network before downloading. An unsuccessful response or an empty body is logged
     * and dropped. The body text is converted to UTF-8 bytes and imported the same way a shared
     * GPX file is.
     */
    private fun openTrailLink(routeId: String) {
        if (ConnectivityChecker.isNetworkAllowed(false, this)) {
            mainActivityViewModel.viewModelScope.launch(Dispatchers.Default) {
                try {
                    Logger.log(tag, "openTrailLink")
                    val response = PeakVisorApplication.instance.networkService.downloadTrail(routeId)
                    val trail: String? = response.body()?.data
                    if (!response.isSuccessful || trail.isNullOrEmpty()) {
                        CrashLogger.logException(Throwable("Open trail link. Trail is empty"))
                        return@launch
                    }
                    importGpxStream(ByteArrayInputStream(trail.toByteArray()))
                } catch (e: Exception) {
                    CrashLogger.logException(e)
                }
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The URI comes from the intent data and falls back to EXTRA_STREAM; with neither there is
     * nothing to import. Any exception is logged and posted as an error toast.
     */
    private fun importGpxFile(intent: Intent) {
        (intent.data
                ?: intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri?)?.let { gpxUri ->
            try {
                val gpxInputStream = contentResolver?.openInputStream(gpxUri)
                // finish() only schedules the end of the activity, so execution continues to
                // importGpxStream, which ignores a null stream.
                if (gpxInputStream == null) {
                    CrashLogger.logException(Throwable("null input stream for $gpxUri"))
                    finish()
                }

                importGpxStream(gpxInputStream)
            } catch (ex: Exception) {
                CrashLogger.logException(Throwable("Can't open gpx file $gpxUri", ex))
                errorMessages.postValue(ApiResponse("Can't import the file"))
            }
        }
    }

    /**
     * The import runs on Dispatchers.Default in the shared view model's scope; a null stream is
     * dropped without a message.
     */
    private fun importGpxStream(gpxInputStream: InputStream?) {
        if (gpxInputStream != null) {
            sharedViewModel.viewModelScope.launch(Dispatchers.Default) {
                importStream(this@MainActivity, gpxInputStream)
            }
        }
    }

    /**
     * Reads the GPS tags from the photo's EXIF data and posts a photo location event. A photo
     * without coordinates gets (0.0, 0.0); for example, a photo tagged at 46.5, 7.9 becomes
     * LatLng(46.5, 7.9). The cast throws when EXTRA_STREAM is missing.
     */
    private fun importPhotoLocation(intent: Intent) {
        val uri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri
        try {
            val fis: InputStream? = contentResolver?.openInputStream(uri)
            if (fis == null) {
                CrashLogger.logException(Throwable("null input stream for $uri"))
                finish()
                return
            }
            // use closes the stream after ExifInterface has read the tags.
            val exifInterface = fis.use { ExifInterface(it) }
            val latLong = exifInterface.latLong
            val latLng: LatLng = if (latLong != null) {
                LatLng(latLong[0], latLong[1])
            } else {
                LatLng(0.0, 0.0)
            }

            fis.close()

            sharedViewModel.photoLocationEvent
                .postValue(ApiResponse(PhotoLocation(uri, latLng)))
        } catch (ex: IOException) {
            CrashLogger.logException(ex)
            finish()
        }
    }

    /**
     * Checks the link's query parameters in a fixed order, poi, then peak, then routeId, and the
     * first one found wins. Example: data carrying peak=42 and routeId=7 opens place 42 as a
     * non-poi and ignores the route. Returns false when none are present or the data is null.
     */
    private fun handleAppLink(intent: Intent): Boolean {
        val intentAction = intent.action
        val intentData = intent.data

        CrashLogger.log(
            "Handle app link action: $intentAction; app link data: ${intentData?.getQueryParameter("poi")}"
        )

        val poiId = intentData?.getQueryParameter("poi")
        if (poiId != null) {
            openPlace(poiId, true)
            return true
        }

        val peakId = intentData?.getQueryParameter("peak")
        if (peakId != null) {
            openPlace(peakId, false)
            return true
        }

        val trailId = intentData?.getQueryParameter("routeId")
        if (trailId != null) {
            openTrailLink(trailId)
            return true
        }
        return false
    }

    /**
     * Starts a feedback email that carries the stored user id.
     */
    fun shareAppInfo() {
        val userId: String = PeakVisorApplication.instance.preferences.userId
        IntentUtils.sendFeedbackEmail(
            userId,
            this.resources,
            this.packageManager,
            this
        )
    }

    /**
     * Toasts must be shown on the main thread, so background callbacks such as the trail view
     * model's message go through runOnUiThread.
     */
    fun showMessage(message: String) {
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun openMenu() {
        menuViewModel.openDrawer()
    }

    /**
     * Only the location settings resolution request code is handled here; other results go only to
     * the superclass. A non-OK result is logged as an exception.
     */
    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                sharedViewModel.onLocationSettingsFixed()
            } else {
                CrashLogger.logException(Throwable("Location settings fixing request failed"))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.log(tag, "onPause")
        softInputAssist.stop()
        billingViewModel.onPause()
    }

    /**
     * Focus returns after dialogs or after the bars were swiped into view, so the bar setup runs
     * again to hide the navigation bar.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setupSystemBars()
        }
    }

    /**
     * Stores the resource-based status bar height, lets updateSafeInsets replace it with a
     * cutout's top inset, and passes the result to the drawer. The window then draws edge to edge,
     * keeps the status bar visible and transparent, and hides the navigation bar, which a swipe
     * shows briefly.
     */
    private fun setupSystemBars() {
        sharedViewModel.setStatusBarHeight(statusBarHeight(this))
        updateSafeInsets()

        menuViewModel.setStatusBarHeight(sharedViewModel.getStatusBarHeight())

        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController: WindowInsetsControllerCompat? =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController?.let {
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            CrashLogger.log("status bar height = ${sharedViewModel.getStatusBarHeight()}")
            it.show(WindowInsetsCompat.Type.statusBars())
            it.hide(WindowInsetsCompat.Type.navigationBars())
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Uses the platform status_bar_height dimension. When it is missing, the top of the window's
     * visible frame is used instead, and a context that is not an activity gives 0.
     */
    private fun statusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            (context as? Activity)?.window?.let {
                val keylineRect = Rect()
                it.decorView.getWindowVisibleDisplayFrame(keylineRect)
                keylineRect.top
            } ?: 0
        }
    }

    /**
     * Restores SharedViewModel state a second time, from the same bundle that onCreate already
     * used.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        ViewModelProvider(this).get(
            SharedViewModel::class.java
        ).restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Logger.log(tag, "onResume")

        onboardingViewModel.onResume()

        softInputAssist.start()

        billingViewModel.onResume()
    }

    /**
     * Writes the SharedViewModel state into the bundle that onCreate and onRestoreInstanceState
     * read back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ViewModelProvider(this).get(
            SharedViewModel::class.java
        ).saveState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        CrashLogger.logWarning("Low memory")
    }

    /**
     * Routes the new intent in the same order as onCreate and, after each handled kind, asks
     * mapController to return to the main AR view; nothing moves when mapController is null. The
     * intent is not stored with setIntent, so getIntent still returns the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val intentAction = intent.type
        if (Intent.ACTION_SEND == intent.action && intentAction != null) {
            if (intentAction.startsWith("image/")) {
                importPhotoLocation(intent)
                intent.action = null
            } else {
                importGpxFile(intent)
                intent.action = null
            }
            mapController?.returnToMainAr()
        }
        if (!handleAppLink(intent)) {
            if (Intent.ACTION_VIEW == intent.action) {
                importGpxFile(intent)
                intent.action = null
                mapController?.returnToMainAr()
            }

            if (intent.hasExtra("poi")) {
                Logger.log(tag, "Open poi")
                intent.getStringExtra("poi")?.apply {
                    sharedViewModel.openPoiEvent
                        .postValue(ApiResponse(this))
                    // remove from intent when open
                    intent.removeExtra("poi")
                }
                mapController?.returnToMainAr()
            }
            if (intent.hasExtra("check_in_opportunity")) {
                sharedViewModel.checkInOpportunityEvent
                    .postValue(ApiResponse(intent.getStringExtra("check_in_opportunity")!!))
                mapController?.returnToMainAr()
            }
        }
    }

    /**
     * Reacts only to the check-in key. A null key, which the platform sends when preferences are
     * cleared, fails the comparison. Turning the setting on starts the service if needed, turning
     * it off stops it, and DeviceMemory mirrors the new value either way.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        CrashLogger.log("pref changed!!! $key")
        if (key.equals(SettingsFragment.checkInNotificationsKey)) {
            if (sharedPreferences != null && sharedPreferences.getBoolean(SettingsFragment.checkInNotificationsKey, false)) {
                mainActivityViewModel.viewModelScope.launch(Dispatchers.Default) {
                    CheckInNotificationsService.startIfNeeded()
                }
            } else {
                CheckInNotificationsService.stop()
            }
            DeviceMemory.checkInNotificationsEnabled
                .value = sharedPreferences?.getBoolean(SettingsFragment.checkInNotificationsKey, false) ?: false
        }
    }

    /**
     * The trail observers are added on every start and removed in onStop, so trail events are
     * handled only while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        Logger.log(tag, "onStart")
        isStarted = true

        onboardingViewModel.onStart()

        trailLinkState.openTrailEvent.observe(this) {
            val trailId: Long? = it.getContentIfNotHandled()
            CrashLogger.log("Open trail $trailId")
            if (trailId != null) {
                updateTrailId(trailId)
            }
        }

        sharedViewModel.openTrailEvent.observe(this) {
            val trailId: Long? = it.getContentIfNotHandled()
            CrashLogger.log("Open trail $trailId")
            if (trailId != null) {
                updateTrailId(trailId)
            }
        }
    }

    /**
     * When the permission is denied and its status reads PERMISSION_DENIED, the user is sent to
     * app settings; other denial states only log the result.
     */
    private fun onOnboardingPermissionResult(result: Boolean) {
        if (result) {
            onboardingViewModel.onPermissionGranted()
        } else {
            CrashLogger.log("permission denied ${PermissionsManager.getCameraPermissionStatus(this)}")
            if (PermissionsManager.getCameraPermissionStatus(this)
                == PermissionsManager.PermissionStatus.PERMISSION_DENIED
            ) {
                PermissionsManager.openAppSettings(this)
            }
        }
    }

    private val onboardingPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onOnboardingPermissionResult(isGranted)
        }

    /**
     * Coarse plus fine starts onboarding's next step. Coarse alone opens settings when no
     * rationale may be shown, and the precise-location rationale otherwise. Example: coarse true
     * and fine false with the rationale allowed shows the rationale. With no grant at all,
     * settings open only when the status reads PERMISSION_DENIED.
     */
    private fun onLocationPermissionResult(result: Map<String, Boolean>) {
        CrashLogger.log("permission request result ")
        val isCoarseGranted = result[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
        if (isCoarseGranted && result[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            onboardingViewModel.onLocationPermissionGranted()
        } else if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            && result[Manifest.permission.ACCESS_FINE_LOCATION] != true
        ) {
            // Only approximate location was granted
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
                PermissionsManager.openAppSettings(this)
            else {
                onboardingViewModel.showPreciseLocationRationale()
            }
        } else {
            PermissionsManager.getLocationPermissionStatus(this, this).let {
                CrashLogger.log("location permission denied $it")
                if (it == PermissionsManager.PermissionStatus.PERMISSION_DENIED) {
                    PermissionsManager.openAppSettings(this)
                }
            }
        }
    }

    private val locationPermissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            onLocationPermissionResult(isGranted)
        }

    /**
     * Treats the request as granted when no entry is false, which also holds for an empty result
     * map. On a refusal, the status check gets a lambda that asks again, and a PERMISSION_DENIED
     * status sends the user to app settings.
     */
    private fun onBackgroundLocationGranted(result: Map<String, Boolean>) {
        if (!result.containsValue(false)) {
            Logger.log(tag, "location permission for background is granted")
            mainActivityViewModel.viewModelScope.launch(Dispatchers.Default) {
                CheckInNotificationsService.startIfNeeded()
            }
        } else {
            Logger.log(tag, "location permission for background is forbidden")
            if (PermissionsManager.checkBackgroundLocationPermission(this) {
                    PermissionsManager.requestBackgroundLocation(backgroundLocationLauncher, this)
                } == PermissionsManager.PermissionStatus.PERMISSION_DENIED
            ) {
                PermissionsManager.openAppSettings(this)
            }
        }
    }

    private val backgroundLocationLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            onBackgroundLocationGranted(isGranted)
        }

    /**
     * A grant turns check-in notifications on and closes the request dialog. A refusal shows the
     * settings dialog only when the system no longer offers a rationale, meaning further requests
     * won't be shown to the user.
     */
    private fun onPostNotificationsResult(isGranted: Boolean) {
        if (isGranted) {
            Logger.log(tag, "post notifications permission is granted")
            sharedViewModel.enableCheckInNotifications()
            sharedViewModel.notificationPermissionRequestVisible.value = false
        } else {
            Logger.log(tag, "post notifications permission is forbidden")
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                sharedViewModel.notificationPermissionDeniedVisible.value = true
        }
    }

    private val postNotificationsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onPostNotificationsResult(isGranted)
        }

    /**
     * A grant replays the export waiting in pendingStorageRequest; a denial with status
     * PERMISSION_DENIED shows the export-denied dialog.
     */
    private fun handleStoragePermissionLauncher(isGranted: Boolean) {
        if (isGranted) {
            pendingStorageRequest?.let {
                showNotification(it.first, it.second)
            }
        } else {
            Logger.log(tag, "Storage permissions for export denied")
            if (PermissionsManager.getStoragePermissionStatus(this) == PermissionsManager.PermissionStatus.PERMISSION_DENIED) {
                sharedViewModel.exportPermissionDeniedVisible.value = true
            }
        }
    }

    /**
     * The picker returns null when cancelled, and then nothing is imported.
     */
    private fun onImportUriResult(uri: Uri?) {
        if (uri != null) {
            val stream = contentResolver.openInputStream(uri)
            if (stream != null) {
                mainActivityViewModel.importFile(stream, uri)
            }
        }
    }

    /**
     * Reads back the file that the camera wrote at pendingUri; a cancelled capture imports
     * nothing.
     */
    private fun onTakePictureResult(success: Boolean) {
        if (success) {
            val stream = contentResolver.openInputStream(pendingUri!!)
            if (stream != null) {
                mainActivityViewModel.importFile(stream, pendingUri)
            }
        }
    }

    private val takePictureLauncher =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            onTakePictureResult(success)
        }

    private val pickFileLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { result ->
            onImportUriResult(result)
        }

    /**
     * Set by other screens; while it is null, onNewIntent leaves the current view as it is.
     */
    var mapController: Navigator? = null

    /**
     * When set, gets the back press after the drawer; its onBackPressed returns false when it did
     * not consume the press.
     */
    var backHandlerState: CompassAccuracy? = null

    /**
     * The file name first and the GPX content second, kept until a storage grant or a successful
     * save in showNotification.
     */
    var pendingStorageRequest: Pair<String, String>? = null

    companion object {
        /**
         * Request code matched in onActivityResult for the location settings resolution.
         */
        private const val REQUEST_CHECK_LOCATION_SETTINGS = 1000
    }
}
