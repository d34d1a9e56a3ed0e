/*
 * Shares the string as text through IntentUtils.shareText; this is skipped when the fragment has
 * no activity.
 */
package tips.routes.peakvisor.view.arscreen

import app.media.IntentUtils

class OpenSupportAction(private val fragment: ARFragment) {
    fun openSupport(it: String) {
        fragment.activity?.let { activity ->
            IntentUtils.shareText(activity, it)
        }
    }
}
