/*
 * Hands each new location to the pro manager first, then to the AR screen view model; that second
 * step is skipped when fragment.screen is null.
 */
package tips.routes.peakvisor.view.arscreen

import android.location.Location
import app.ar.ARScreenViewModel
import tips.routes.peakvisor.PeakVisorApplication

/*
 * Coroutine function for location update
 */
suspend fun locationUpdateCoroutine(location: Location, fragment: ARFragment) {
    val application = PeakVisorApplication.getInstance()
    application.peakVisorProManager.onNewLocation(location)

    (fragment.screen as ARScreenViewModel?)?.processLocation(location)
}
