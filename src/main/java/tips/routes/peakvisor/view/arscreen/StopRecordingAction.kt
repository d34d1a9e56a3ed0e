/*
 * Delegates to reloadLocation on the AR screen view model, when a screen is set.
 */
package tips.routes.peakvisor.view.arscreen

import app.ar.ARScreenViewModel

class StopRecordingAction(private val fragment: ARFragment) {
    fun stopRecording() {
        (fragment.screen as ARScreenViewModel?)?.reloadLocation()
    }
}
