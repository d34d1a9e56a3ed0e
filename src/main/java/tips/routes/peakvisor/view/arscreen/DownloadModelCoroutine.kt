package tips.routes.peakvisor.view.arscreen

import java.io.File
import tips.routes.peakvisor.PeakVisorApplication
import app.media.saveFileAndNotify

/*
 * Saves a file from the app's files directory, then reports it to analytics
 */
suspend fun downloadModelCoroutine(fragment: ARFragment, fileName: String) {
    // Throws if the fragment is detached, so call only while it is attached.
    val activity = fragment.requireActivity()
    val file = File(fragment.requireContext().filesDir, fileName)
    
    fragment.saveFileAndNotify(activity, file)
    
    // Tracked only after the save call returns.
    PeakVisorApplication.getInstance().analyticsManager.trackImageSaved()
}
