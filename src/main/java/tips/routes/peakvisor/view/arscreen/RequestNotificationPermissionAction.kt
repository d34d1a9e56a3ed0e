package tips.routes.peakvisor.view.arscreen

import android.Manifest
import android.os.Build
import app.ar.ARScreenViewModel

class RequestNotificationPermissionAction(private val fragment: ARFragment) {
    fun requestNotificationPermission() {
        // The offer closes as its other buttons close it; the system's answer follows.
        (fragment.screen as ARScreenViewModel?)?.onPostNotificationsDismissed()
        // POST_NOTIFICATIONS exists only from API 33; below that nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
