/*
 * Hosts the Compose photo-selection screen in a fragment and keeps its GalleryViewModel informed
 * about media storage permission. onCreateView renders PhotoSelectScreen, and its back callback
 * calls the controller. onResume reads the current permission status, pushes it to the screen
 * model, and then observes the model's eventSource. A PermissionAction event starts the system
 * permission request, and handlePermissionResult reads the status again and pushes it back.
 * onPause removes the observers, so each resume adds exactly one.
 */
package tips.routes.peakvisor.view.imports

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.core.PermissionsManager
import app.imports.GalleryViewModel
import app.imports.PhotoSelectScreenKt
import androidx.compose.runtime.currentComposer
import app.theme.Material3Theme
import app.viewmodel2.ViewModelFragment

class PhotoSelectFragment : ViewModelFragment<GalleryViewModel>() {

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; calling it later from onResume would throw.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        handlePermissionResult(permissions)
    }

    /**
     * The screen model wraps the sharedViewModel supplied by the ViewModelFragment base.
     */
    override fun createScreenViewModel(): GalleryViewModel = GalleryViewModel(sharedViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Material3Theme {
                    // screen must already be set when content first composes; a null here throws.
                    PhotoSelectScreenKt.PhotoSelectScreen(
                        screen!!,
                        {
                            controller?.navigateBack()
                        }, currentComposer, 0
                    )
                }
            }
        }
    }


    override fun onResume() {
        // inform viewModel about external events that can change the state
        // currently only permissionState can be changed outside of viewModel

        val permissionState =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 33+ READ_MEDIA_IMAGES is checked, and on 29–32 READ_EXTERNAL_STORAGE is
                // checked, each paired with ACCESS_MEDIA_LOCATION. Below 29 only
                // READ_EXTERNAL_STORAGE is checked, because ACCESS_MEDIA_LOCATION does not exist
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionsManager.getTwoPermissionStatus(
                        activity as AppCompatActivity,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.ACCESS_MEDIA_LOCATION
                    )
                } else {
                    PermissionsManager.getTwoPermissionStatus(
                        activity as AppCompatActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_MEDIA_LOCATION
                    )
                }
            } else {
                PermissionsManager.getPermissionStatus(
                    activity as AppCompatActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

        val permissionRequested = permissionState != PermissionsManager.PermissionStatus.PERMISSION_GRANTED
        screen?.updateStoragePermission(permissionState, true)


        super.onResume()
        // process viewModel events
        // storage permission requested is currently the only event
        screen?.eventSource
            ?.observe(this) { event ->
                // don' forget to consume event
                when (val action = event.getContentIfNotHandled()) {
                    is PermissionsManager.PermissionAction -> {
                        if (action != null) {
                            // The result of this request is delivered to handlePermissionResult
                            // through storagePermissionLauncher.
                            PermissionsManager.requestStoragePermission(storagePermissionLauncher)
                        }
                    }

                    else -> {}
                }

            }
    }

    override fun onPause() {
        super.onPause()
        // Without this, the next onResume would stack a second observer, and one event would
        // launch the permission request twice.
        screen?.eventSource?.removeObservers(this)
    }

    /**
     * The granted map is ignored, and the status is queried again with the same SDK split as
     * onResume. Branch order matters: SDK 33 also satisfies the Q check, so TIRAMISU must be
     * tested first.
     */
    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                screen?.updateStoragePermission(
                    PermissionsManager.getTwoPermissionStatus(
                        activity as AppCompatActivity,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.ACCESS_MEDIA_LOCATION
                    )
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                screen?.updateStoragePermission(
                    PermissionsManager.getTwoPermissionStatus(
                        activity as AppCompatActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_MEDIA_LOCATION
                    )
                )
            }

            else -> {
                screen?.updateStoragePermission(
                    PermissionsManager.getPermissionStatus(
                        activity as AppCompatActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                )
            }
        }
    }
}
