/*
 * Picks one of three outcomes: if the pro manager reports the main screen open, it flags a
 * permission request on the shared view model; otherwise it shares the photo when storage
 * permission is held, or posts Event(3) to panoramaLiveData.
 */
package tips.routes.peakvisor.view.arscreen

import androidx.compose.ui.platform.ComposeView
import app.ar.ARScreenViewModel
import app.core.PermissionsManager
import app.viewmodel.Event
import tips.routes.peakvisor.PeakVisorApplication

class CheckLocationAction(private val fragment: ARFragment, private val view: ComposeView) {
    fun checkLocation() {
        val value = PeakVisorApplication.getInstance().peakVisorProManager.mainScreenOpen.value
        // The value is nullable, so a null value counts as not open and goes on to the storage
        // check.
        if (value == true) {
            fragment.sharedViewModel.permissionRequested.value = true
        } else {
            if (PermissionsManager.hasStoragePermission(view.context)) {
                (fragment.screen as ARScreenViewModel?)?.sharePhoto()
            } else {
                (fragment.screen as ARScreenViewModel?)?.panoramaLiveData?.postValue(Event(3))
            }
        }
    }
}
