/*
 * Asks ARViewModel to reload its dialog, and does nothing when the fragment has no view model.
 */
package tips.routes.peakvisor.view.fragments

import viewmodel.ARViewModel

suspend fun ARFragment.onNotifyDialog() {
    val vm = viewModel as ARViewModel?
    vm?.reloadDialog()
}
