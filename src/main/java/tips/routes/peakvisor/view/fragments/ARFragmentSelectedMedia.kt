/*
 * Sends a selected media item's URI down the same handleMediaUri path as picked media, and skips
 * it when no view model is set.
 */
package tips.routes.peakvisor.view.fragments

import viewmodel.ARViewModel
import viewmodel.PickedMedia

suspend fun ARFragment.onSelectedMedia(media: PickedMedia) {
    val vm = viewModel as ARViewModel?
    vm?.handleMediaUri(media.uri)
}
