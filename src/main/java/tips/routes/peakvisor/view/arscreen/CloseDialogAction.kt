/*
 * Rechecks location status, then clears the panorama loading flag; nothing happens when
 * fragment.screen is null.
 */
package tips.routes.peakvisor.view.arscreen

import app.ar.ARScreenViewModel

class CloseDialogAction(private val fragment: ARFragment) {
    fun closeDialog() {
        (fragment.screen as ARScreenViewModel?)?.checkLocationStatus()
        (fragment.screen as ARScreenViewModel?)?.panoramaLoading?.value = false
    }
}
