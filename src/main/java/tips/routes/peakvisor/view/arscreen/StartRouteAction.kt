/*
 * Delegates to onImportPhotoClicked on the AR screen view model, when a screen is set.
 */
package tips.routes.peakvisor.view.arscreen

import app.ar.ARScreenViewModel

class StartRouteAction(private val fragment: ARFragment) {
    fun startRoute() {
        (fragment.screen as ARScreenViewModel?)?.onImportPhotoClicked()
    }
}
