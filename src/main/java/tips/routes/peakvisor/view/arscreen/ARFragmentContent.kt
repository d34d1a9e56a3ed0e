/*
 * Renders the AR screen in Compose by passing the fragment's camera view, its screen view model
 * and its action callbacks to ARScreenContent. It then adds a rotatable rate dialog and a download
 * settings dialog, each only while its flag is set. The fragment's cameraView and screen must both
 * be set before composition, because both are force-unwrapped. The panorama callback opens the
 * menu when the pro lock is off. Otherwise it checks storage permission to choose between starting
 * a fly-over video and posting an event.
 */
package tips.routes.peakvisor.view.arscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.ar.ARScreenComposables
import app.ar.ARScreenViewModel
import app.ar.DialogsKt
import app.core.PermissionsManager
import tallanex.MapsDownloadViewModel
import settings.DownloadSettingsDialogKt.DownloadSettingsDialog
import app.vicinity.DeviceMemory
import app.viewmodel.Event
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.georesources.Region

/**
 * ARFragmentContent is responsible for UI rendering of ARFragment using
 * ARScreenContent functions.
 */
class ARFragmentContent(private val fragment: ARFragment, private val composeView: ComposeView) {
    @Composable
    // Initialize and setup the view for ar view
    fun composeContent() {
        // The id is assigned before the camera view goes to compose. A null cameraView or screen
        // throws here.
        fragment.cameraView!!.id = R.id.arView
        val cameraView = fragment.cameraView!!
        val viewModel = fragment.screen!! as ARScreenViewModel
        ARScreenComposables.ARScreenContent(cameraView, viewModel, fragment.requestNotificationPermissionAction,
          fragment.startRouteAction, fragment.reportPositionAction, fragment.openLinkAction,
          fragment.feedbackAction, fragment.openSupportAction, fragment.showMessageAction,
          fragment.checkLocationAction, ac.Function0<Unit> {
            // When proLocked is false the callback only opens the menu through sharedViewModel,
            // and the permission branch is skipped.
            if (!PeakVisorApplication.instance.peakVisorProManager.proLocked.value){
                fragment.sharedViewModel.menuOpenState.value = true
            } else {
                // With storage access the fly-over video starts. Without it, an Event wrapping 5
                // is posted to panoramaLiveData, and postValue hands it to observers later on the
                // main thread.
                val isAccess = PermissionsManager.hasStoragePermission(composeView.context)
                if (isAccess){
                    (fragment.screen as ARScreenViewModel?)?.startFlyOverVideo()
                } else {
                    (fragment.screen as ARScreenViewModel?)?.panoramaLiveData?.postValue(Event((5)))
                }
            }
        },
            fragment.dismissErrorAction, fragment.stopRecordingAction, currentComposer as u0.Composer, 0, 0)

        // The rate dialog is composed only while showRateDialog holds true.
        if(fragment.showRateDialog.value) {
            val keyState = (fragment.screen as ARScreenViewModel?)?.keyState
            // The dialog's rotation comes from keyState. If screen is null, the safe call yields
            // null and the rotation falls back to 0f.
            val floatValue = if(keyState != null) {
                keyState.value.toFloat()
            } else 0f
            // Each time the dialog invokes this lambda, it builds a new RateDialogContent for the
            // same fragment and view.
            val rateDialogContent: @Composable (c0.c_2) -> Unit = { RateDialogContent(fragment, composeView).showDialogContent(it) }
            DialogsKt.RotatableDialog(floatValue, fragment.hideRateDialogAction, null,
              rateDialogContent as ac.Function3<*, *, *, *>, currentComposer as u0.Composer, 0, 4)
        }
        (fragment.screen as ARScreenViewModel?)?.panoramaLoading?.let {
            // A new MapsDownloadViewModel with a default Region() is built on every composition
            // that reaches this branch.
            if (it.value) {
                DownloadSettingsDialog(MapsDownloadViewModel(Region(), fragment),
                  DeviceMemory.isLowRam(), fragment.closeDialogAction, currentComposer as runtime.Composer, 0)
            }
        }
    }

}
