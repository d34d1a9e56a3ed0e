/*
 * Passes each new location to ARViewModel.updateLocation, and skips it when the fragment has no
 * view model.
 */
package tips.routes.peakvisor.view.fragments

import android.location.Location
import viewmodel.ARViewModel

suspend fun ARFragment.onLocationUpdate(location: Location) {
    val vm = viewModel as ARViewModel?
    vm?.updateLocation(location)
}
