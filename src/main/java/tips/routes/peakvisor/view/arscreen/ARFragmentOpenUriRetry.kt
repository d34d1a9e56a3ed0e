/*
 * Passes the URI of a PhotoLocation to the fragment's ARScreenViewModel as an imported photo, and
 * does nothing when screen is null.
 */
package tips.routes.peakvisor.view.arscreen

import app.ar.ARScreenViewModel
import app.viewmodel.PhotoLocation
import kotlinx.coroutines.CoroutineScope

class ARFragmentOpenUriRetry(private val fragment: ARFragment,
                               private val task: PhotoLocation) {

    suspend fun CoroutineScope.invokeWith() {
        (fragment.screen as ARScreenViewModel?)?.setImportedPhoto(task.uri)
    }
}
