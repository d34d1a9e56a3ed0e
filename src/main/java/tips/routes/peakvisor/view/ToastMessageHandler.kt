/*
 * Shows a short toast for a string resource, wrapped in ViewUtils.runOnMainThread.
 */
package tips.routes.peakvisor.view

import android.widget.Toast

class ToastMessageHandler(private val activity: MainActivity) {
    fun showToast(messageRes: Int) {
        ViewUtils.runOnMainThread {
            Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show()
        }
    }
}
