/*
 * Records each save request on the activity. If storage permission is granted it shows the save
 * notification at once, and otherwise it launches the write-storage permission request.
 */
package tips.routes.peakvisor.view

import android.Manifest
import app.core.PermissionsManager

class SaveFileHandler(private val activity: MainActivity) {
    fun onSaveRequested(stringForUpload: String, uId: String) {
        // Kept so the request can be resumed once the permission result arrives
        activity.pendingStorageRequest = Pair(stringForUpload, uId)
        val status = PermissionsManager.getStoragePermissionStatus(activity)
        // Any status other than granted leads to the permission launch.
        if (status == PermissionsManager.PermissionStatus.PERMISSION_GRANTED) {
            activity.showNotification(stringForUpload, uId)
        } else {
            activity.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
