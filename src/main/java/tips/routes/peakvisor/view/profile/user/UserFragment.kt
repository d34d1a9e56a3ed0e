/*
 * Shows the user's profile screen in Compose and routes its actions. Camera and gallery results
 * are opened as streams and passed to a crop dialog, and the cropped bitmap goes to the shared
 * UserViewModel. The view model's share-URL and delete-account events are observed in
 * onCreateView; a delete success signs out through AuthorizationManager and navigates back.
 * Tapping an achievement loads it into a locally built AchievementViewModel and opens a
 * full-screen dialog. Sharing from that dialog saves the bitmap at once if storage permission is
 * granted; otherwise the bitmap is kept in avatarBitmap until the permission result arrives.
 */
package tips.routes.peakvisor.view.profile.user

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.PermissionsManager
import app.map.AchievementPopup
import app.map.AchievementViewModel
import app.media.Logger
import app.media.saveAndNotify
import app.screens.Navigator
import app.theme.Material3Theme
import app.viewmodel2.BaseFragment
import account.ui.UserScreenComponents
import account.ui.UserViewModel
import androidx.compose.runtime.currentComposer
import infopanel.FullInfoPanelDialogKt
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.AuthorizationManager
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.ViewUtils

class UserFragment : BaseFragment(false, R.string.empty_string), CropImageFragment.OnCropListener {

    private val tag = "UserFragment"
    /**
     * Lazy, so the cast to MainActivity runs on first use rather than at construction, when no
     * activity is attached yet.
     */
    private val mainController: Navigator? by lazy {
        (requireActivity() as MainActivity).mapController
    }
    /**
     * Comes from the activity-scoped provider, so it is shared with other fragments of that
     * activity and outlives this view. It is set in onCreateView and nulled in onDestroyView, so
     * the null-safe calls on it do nothing between those points.
     */
    private var profileViewModel: UserViewModel? = null
    private lateinit var achievementViewModel: AchievementViewModel
    /**
     * All launchers are property initializers, so they are registered during construction, which
     * the Activity Result API requires before the fragment is created.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { hasPermission ->
        handlePermissionResult(hasPermission)
    }

    /**
     * Holds the achievement bitmap from a share request until handlePermissionResult runs; a
     * second share before the result replaces it.
     */
    private var avatarBitmap: Bitmap? = null
    /**
     * The file the camera writes into. It is saved to the bundle so the result can still find it
     * after recreation.
     */
    private var cameraUri: Uri? = null
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // The forced unwrap relies on launchCamera or onCreate having set cameraUri. The
            // stream is null if the fragment has no context, and the crop dialog is then skipped.
            val inputStream = context?.contentResolver?.openInputStream(cameraUri!!)
            if (inputStream != null) {
                CropImageFragment(cameraUri!!, inputStream, this)
                    .show(parentFragmentManager, "crop_image")
            }
        }
    }

    /**
     * GetContent delivers null when the user backs out without picking, and nothing happens in
     * that case.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri: Uri? ->
        if (imageUri != null) {
            val inputStream =
                context?.contentResolver?.openInputStream(imageUri)
            if (inputStream != null) {
                CropImageFragment(imageUri, inputStream, this)
                    .show(parentFragmentManager, "crop_image")
            }
        }
    }

    private val logbookManager =
        AuthorizationManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The photo may come back to a fragment made again (the screen turned while the camera was open)
        cameraUri = savedInstanceState?.getParcelable("cameraUri")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("cameraUri", cameraUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null activity means the fragment is not attached; the elvis at the end then throws
        // instead of returning a view.
        return activity?.let {
            profileViewModel =
                ViewModelProvider(it)[UserViewModel::class.java]
            val application = PeakVisorApplication.instance
            val repository = application.repository
            // Built directly rather than through a provider, so each view creation gets a fresh
            // instance that is not kept across recreation.
            achievementViewModel =
                AchievementViewModel(repository)
            // Each event's content is read with getContentIfNotHandled, and the callback runs only
            // when that returns non-null.
            profileViewModel?.shareUrl?.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { url ->
                    openUri(url)
                }
            }

            profileViewModel?.deleteAccountResult?.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { success ->
                    if (success) {
                        logbookManager.signOut(requireActivity())
                        mainController?.navigateBack()
                        Logger.instance.info(tag, "Account deleted successfully")
                    } else {
                        Toast.makeText(
                            context,
                            "Can't delete account",
                            Toast.LENGTH_LONG
                        ).show()
                        Logger.instance.info(tag, "Can't delete account")
                    }
                }
            }

            logbookManager.configure(requireActivity())
            ComposeView(requireContext()).apply {
                // Ties disposal of the composition to the fragment's view lifecycle rather than to
                // window detachment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    Material3Theme {
                        // Kept only in the composition, so an open popup is closed whenever the
                        // view is recreated.
                        val isPopupVisible = remember { mutableStateOf(false) }
                        UserScreenComponents.UserScreen(
                            viewModel = profileViewModel!!,
                            onCameraClick = {
                                launchCamera()
                            },
                            onGalleryClick = {
                                launchGalleryPicker()
                            },
                            onSignOutClick = {
                                signOut()
                            },
                            onRefreshClick = {
                                refreshProfile()
                            },
                            onAchievementClick = { achievement ->
                                Logger.instance.info(
                                    this@UserFragment.tag,
                                    "open challenge popup ${achievement.achievement.rowId}"
                                )
                                achievementViewModel.loadAchievement(achievement)
                                isPopupVisible.value = true
                            },
                            onNavigateBack = {
                                mainController?.navigateBack()
                            }
                        )
                        // The dialog exists only while the flag is true. Both dismissal and
                        // AchievementPopup, which receives the same state, can clear it.
                        if (isPopupVisible.value) {
                            Dialog(
                                onDismissRequest = { isPopupVisible.value = false },
                                properties = DialogProperties(
                                    usePlatformDefaultWidth = false
                                )
                            ) {
                                FullInfoPanelDialogKt.hideStatusAndNavigationBars(currentComposer, 0)
                                AchievementPopup(achievementViewModel = achievementViewModel,
                                    isVisible = isPopupVisible,
                                    onShareBitmap = { bitmap ->
                                        avatarBitmap = bitmap
                                        if (PermissionsManager.getStoragePermissionStatusForFragment(this@UserFragment) == PermissionsManager.PermissionStatus.PERMISSION_GRANTED) {
                                            achievementViewModel.viewModelScope.launch {
                                                this@UserFragment.saveAndNotify(bitmap)
                                            }
                                        } else {
                                            storagePermissionLauncher.launch(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            )
                                        }
                                    },
                                    onAchievementPoiClick = { achievement ->
                                        achievement.poi.point?.let { peak ->
                                            sharedViewModel?.updateLabelAndShow(
                                                peak,
                                                true,
                                                false,
                                                true,
                                                false
                                            )
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        } ?: throw Exception("Invalid Activity")
    }

    /**
     * Receives the result of storagePermissionLauncher.
     */
    private fun handlePermissionResult(hasPermission: Boolean) {
        if (hasPermission) {
            // Share the bitmap that was waiting for the storage permission
            achievementViewModel.viewModelScope.launch {
                avatarBitmap?.let { bitmap ->
                    this@UserFragment.saveAndNotify(bitmap)
                }
            }
        } else {
            Logger.instance.info(tag, "Storage permissions for sharing denied")
            // The status is read again after a refusal, and the shared denial prompt is raised
            // only when it reports PERMISSION_DENIED.
            if (PermissionsManager.getStoragePermissionStatusForFragment(this) == PermissionsManager.PermissionStatus.PERMISSION_DENIED) {
                sharedViewModel.photoPermissionDeniedVisible.value = true
            }
        }
    }

    /**
     * A new target URI is made for each capture, so the crop always opens the latest photo and not
     * an earlier file.
     */
    private fun launchCamera() {
        cameraUri = ViewUtils.createCameraImageUri()
        cameraLauncher.launch(cameraUri)
    }

    private fun launchGalleryPicker() {
        galleryLauncher.launch("image/*")
    }

    /**
     * Sign-out runs only when a profile is loaded; a null profile value means the user is already
     * signed out and only a log line is written.
     */
    private fun signOut() {
        if (profileViewModel?.userProfile?.value != null) {
            logbookManager.signOut(requireActivity())
            mainController?.navigateBack()
            Logger.instance.info(
                tag,
                "Signed out successfully"
            )
        } else {
            Logger.instance.info(tag,
                "Already signed out. Do nothing")
        }
    }

    private fun refreshProfile() {
        profileViewModel?.deleteAccount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel = null
    }

    /**
     * Runs every time the fragment leaves the foreground, so pending profile changes are flushed
     * before the user navigates away or the app is backgrounded.
     */
    override fun onPause() {
        super.onPause()
        profileViewModel?.flushPendingSync()
    }

    /**
     * Called by CropImageFragment. If the view was already destroyed, profileViewModel is null and
     * the cropped photo is dropped.
     */
    override fun onImageCropped(bitmap: Bitmap) {
        profileViewModel?.updateProfilePhoto(bitmap)
    }
}
