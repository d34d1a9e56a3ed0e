/*
 * Logs whether the requested permissions were granted.
 */
package tips.routes.peakvisor.view.fragments

import androidx.activity.result.ActivityResultCallback
import util.Logger

val ARFragmentNotificationCallback = ActivityResultCallback<Map<String, Boolean>> { isGranted ->
    if (!isGranted.containsValue(false)) {
        Logger.log("ARFragment", "post notifications permission is granted")
    } else {
        Logger.log("ARFragment", "post notifications permission is forbidden")
    }
}
