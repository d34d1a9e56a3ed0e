/*
 * Hosts the travel logbook as a Compose screen and routes its callbacks to navigation, Google
 * sign-in and a fullscreen achievement dialog. Achievements come from the screen's click callback
 * or from events of the LogbookViewModel, and both go through handleAchievement, which loads the
 * achievement and sets loadingState so the dialog appears. Sharing from the dialog keeps the
 * bitmap in pendingBitmap, checks storage permission, then shares at once, shows a denial message
 * or requests the permission, whose launcher shares the kept bitmap on grant.
 */
package tips.routes.peakvisor.logbook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.Gson
import components.FullscreenDialogWindow
import core.MainViewModel
import data.LogbookAchievement
import data.LogbookRepository
import debug.DebugLog
import journal.LogbookItem
import journal.LogbookViewModel
import kotlinx.coroutines.launch
import main.AchievementViewModel
import main.DemoClickListener
import main.PeakPoint
import permissions.PermissionHelper
import screens.AchievementScreen
import screens.LogbookScreen
import theme.PeakVisorTheme
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.fragments.BaseFragment
import utils.Logger
import utils.shareBitmap

class TravelLogbookFragment :
    BaseFragment<LogbookViewModel>(titleResId = R.string.travel_logbook),
    DemoClickListener<PeakPoint> {
    /**
     * Built by hand in onCreateView from the activity-scoped MainViewModel, so each new view gets
     * a fresh instance.
     */
    private lateinit var achievementViewModel: AchievementViewModel

    /**
     * The factory reads mainViewModel only when this lazy delegate is first resolved, so
     * mainViewModel has to be assigned by then.
     */
    private val logbookViewModel: LogbookViewModel by viewModels {
        ViewModelFactory(
            logbookRepository = PeakVisorApplication.instance.logbookRepository,
            sharedViewModel = mainViewModel,
        )
    }

    private val signInHelper = SignInHelper()
    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created or started.
     */
    var signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Logger.log(tag, "sign in result ${result.resultCode}")
        // Any other result code, such as a cancelled sign-in, is only logged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            signInHelper.handleSignInResult(data, requireActivity())
        }
    }
        private set

    /**
     * One state object shared by handleAchievement (sets it true) and the dialog, which reads it,
     * clears it on dismiss and passes it to AchievementScreen.
     */
    private val loadingState = mutableStateOf(false)

    private fun handleItemClick(item: LogbookItem) {
        DebugLog.log("item clicked ${item.id} ${item.name}")
        // Items without an id are ignored; otherwise the id becomes a Long and the whole item is
        // sent as JSON to the navigator.
        item.id?.let {
            mainNavigator?.openItem(
                it.toLong(),
                Gson().toJson(item),
            )
        }
    }

    override fun onLabelSelected(labelData: PeakPoint) {
        mainViewModel.openPoint(labelData, true, false, true, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        // Done in onCreate so the helper is ready before the sign-in button can call signIn.
        signInHelper.initialize(requireActivity())
    }

    override fun createViewModel(): LogbookViewModel = logbookViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Taken from the activity's ViewModelProvider, so it is shared with other fragments of the
        // same activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        achievementViewModel = AchievementViewModel(mainViewModel)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, not when the
            // fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PeakVisorTheme {
                    LogbookScreen(
                        viewModel = viewModel!! as LogbookViewModel,
                        onRefresh = { (viewModel as LogbookViewModel?)?.refresh() },
                        onItemClick = { handleItemClick(it) },
                        onLabelSelected = { onLabelSelected(it) },
                        onAchievementClick = { handleAchievement(it) },
                        onSignInClick = { signInHelper.signIn(signInLauncher) },
                        onOpenRegularHistory = { navigator.openRegularHistory() },

                    )

                    // remember returns the same loadingState object on every recomposition, so
                    // writes from handleAchievement and from the dialog reach one value.
                    val dialogVisible = remember { loadingState }
                    if (dialogVisible.value) {
                        // usePlatformDefaultWidth = false lets the dialog content span the full
                        // window width.
                        Dialog(
                            onDismissRequest = { dialogVisible.value = false },
                            properties = DialogProperties(
                                usePlatformDefaultWidth = false,
                            ),
                        ) {
                            FullscreenDialogWindow()

                            AchievementScreen(
                                achievementViewModel = achievementViewModel,
                                loadingState = dialogVisible,
                            ) { bitmap ->
                                pendingBitmap = bitmap
                                // The bitmap is stored in pendingBitmap before this check because,
                                // in the CAN_ASK_PERMISSION case, it is shared later from the
                                // permission callback.
                                when (
                                    PermissionHelper.checkStoragePermission(
                                        fragment = this@TravelLogbookFragment,
                                        saveToGallery = PeakVisorApplication.instance
                                            .settings.saveToGallery,
                                    )
                                ) {
                                    PermissionHelper.PermissionResult.PERMISSION_GRANTED -> {
                                        // Sharing runs in a coroutine on the achievement
                                        // ViewModel's scope, so shareBitmap may suspend.
                                        achievementViewModel.viewModelScope.launch {
                                            shareBitmap(this@TravelLogbookFragment, bitmap)
                                        }
                                    }

                                    PermissionHelper.PermissionResult.PERMISSION_DENIED -> {
                                        PermissionHelper.showMessage(
                                            context = requireContext(),
                                            messageResId = R.string.photo_saving_permission_denied,
                                        )
                                    }

                                    // Any result not matched by the three branches does nothing.
                                    PermissionHelper.PermissionResult.CAN_ASK_PERMISSION -> {
                                        storagePermissionLauncher.launch(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
            // Only a non-null result from getContentIfNotHandled opens the dialog, so each event
            // is acted on at most once.
            logbookViewModel.achievementEvent.observe(
                viewLifecycleOwner,
                Observer {
                    (
                        it.getContentIfNotHandled()
                    )?.let { result ->
                        handleAchievement(result)
                    }
                },
            )

            // Registered against the view lifecycle, so the observer is removed when the view is
            // destroyed and added again with the next view.
            LogbookSynchronizationService.syncStatus.observe(
                viewLifecycleOwner,
                Observer {
                    // status 2: synchronization failed for lack of connection
                    if (it == 2) {
                        Toast.makeText(
                            requireContext(),
                            R.string.subscription_popup___please_check_your_internet_connection,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                },
            )
        }
    }

    /**
     * Loads the achievement into achievementViewModel first, so the dialog opened by the following
     * line shows it.
     */
    private fun handleAchievement(achievement: LogbookAchievement) {
        achievementViewModel.setAchievement(achievement, requireContext())
        loadingState.value = true
    }

    override fun onResume() {
        super.onResume()

        // Returns null when no Google account is signed in, and the safe call then logs "null".
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        DebugLog.log("account ${account?.E()}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Set each time the dialog's share callback runs and read only by storagePermissionLauncher's
     * callback.
     */
    private var pendingBitmap: Bitmap? = null
    private val storagePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                // A grant with no stored bitmap shares nothing.
                achievementViewModel.viewModelScope.launch {
                    pendingBitmap?.let { shareBitmap(this@TravelLogbookFragment, it) }
                }
            } else {
                Logger.log(tag, "Storage permissions for sharing denied")
            }
        }

    private val tag = "TravelLogbookFragment"

    /**
     * Ignores modelClass and always builds a LogbookViewModel from the repository and the shared
     * MainViewModel.
     */
    class ViewModelFactory(
        private val logbookRepository: LogbookRepository,
        private val sharedViewModel: MainViewModel,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked, so asking this factory for any other ViewModel class fails when
         * the result is used as that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LogbookViewModel(
            logbookRepository = logbookRepository,
            sharedViewModel = sharedViewModel,
        ) as T
    }
}
