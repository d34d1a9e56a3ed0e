/*
 * Opens a named file from the app's private files directory and records the open event.
 */
package tips.routes.peakvisor.view.fragments

import util.FileOpener
import java.io.File
import tips.routes.peakvisor.PeakVisorApplication

suspend fun ARFragment.onFileOpen(name: String) {
    val hostActivity = requireActivity()
    // The name is resolved under filesDir; requireActivity and requireContext throw if the
    // fragment is not attached.
    val file = File(requireContext().filesDir, name)
    FileOpener.open(this, hostActivity, file)
    PeakVisorApplication.instance().eventTracker().onFileOpened()
}
