/*
 * Calls switchFromGeoTag on the AR screen view model, if a screen is set.
 */
package tips.routes.peakvisor.view.arscreen

import app.ar.ARScreenViewModel

/*
 * Actions for ARFragment
 */
class ResetSessionAction(private val fragment: ARFragment) {
    fun resetSession() {
        (fragment.screen as ARScreenViewModel?)?.switchFromGeoTag()
    }
}
