/*
 * Renders the side-menu drawer content by calling the shared main menu composable with the current
 * map scale, one callback per menu entry and the activity's trail link state. Most callbacks go
 * through the activity's map controller. That controller may be null, and then only the drawer
 * animation runs. One callback finishes the activity and another shares app info, and neither of
 * them touches the drawer.
 */
package tips.routes.peakvisor.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScope
import sidemenu.MenuKt

class ModalDrawerContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke(modalDrawer: ColumnScope) {
        // Every navigation entry also tells the menu view model to animate the drawer
        sidemenu.MenuKt.mainMenu(activity.sharedViewModel.mapScale.value.toFloat(), {
            activity.mapController?.returnToMainAr()
            activity.menuViewModel.animateDrawer(true)
        }, {
            activity.mapController?.navigateToTravelLogbook()
            activity.menuViewModel.animateDrawer(true)
        }, {
            activity.mapController?.navigateToLocationChooser(1)
            activity.menuViewModel.animateDrawer(true)
        }, {
            activity.mapController?.navigateToTrails()
            activity.menuViewModel.animateDrawer(true)
        }, {
            activity.mapController?.navigateToDownloadSettings()
            activity.menuViewModel.animateDrawer(true)
        }, {
            activity.mapController?.navigateToSettings()
            activity.menuViewModel.animateDrawer(true)
        }, {
            // Exit closes the activity outright, so it asks for no drawer animation.
            activity.finish()
        }, {
            activity.shareAppInfo()
        }, {
            activity.mapController?.navigateToTutorial()
            activity.menuViewModel.animateDrawer(true)
        }, {
            activity.mapController?.navigateToDemoChooser()
            activity.menuViewModel.animateDrawer(true)
        }, activity.trailLinkState, currentComposer as u0.Composer, 0, 0, 0)
    }
}
