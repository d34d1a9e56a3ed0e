/*
 * Reacts to device boot, app update and quick-boot broadcasts by logging and launching
 * CheckInNotificationsService.startIfNeeded on a default-dispatcher coroutine, which decides
 * whether the service actually starts.
 */
package tips.routes.peakvisor.checkinnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.media.Logger
import reporting.CrashLogger

class BootReceiver: BroadcastReceiver() {

    private val actions = listOf(
        "android.intent.action.BOOT_COMPLETED",
        "android.intent.action.MY_PACKAGE_REPLACED",
        "android.intent.action.QUICKBOOT_POWERON",
        "com.htc.intent.action.QUICKBOOT_POWERON"
    )
    private val scope = MainScope()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, a null context or an action outside the four listed strings is ignored.
        if (intent?.action in actions && context != null) {
            try {
                Logger.instance.info(
                    "BootReceiver",
                    "Start foreground server for check in notifications"
                )
                // startIfNeeded suspends, so it needs a coroutine, and onReceive returns without
                // waiting for it.
                scope.launch(Dispatchers.Default) {
                    CheckInNotificationsService.startIfNeeded()
                }
            } catch (e: IllegalStateException) {
                CrashLogger.instance.error(e)
            }
        }
    }
}
