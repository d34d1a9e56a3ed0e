/*
 * Hands a picked media item's URI to ARViewModel.handleMediaUri, and does nothing when the
 * fragment has no view model.
 */
package tips.routes.peakvisor.view.fragments

import viewmodel.ARViewModel
import viewmodel.PickedMedia

suspend fun ARFragment.onPickedMedia(media: PickedMedia) {
    val vm = viewModel as ARViewModel?
    vm?.handleMediaUri(media.uri)
}
