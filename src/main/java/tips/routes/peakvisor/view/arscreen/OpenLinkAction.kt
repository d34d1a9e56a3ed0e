/*
 * Hands the string to IntentUtils.dialPhone with the fragment's activity; this does nothing when
 * the fragment has no activity.
 */
package tips.routes.peakvisor.view.arscreen

import app.media.IntentUtils

class OpenLinkAction(private val fragment: ARFragment) {
    fun openLink(it: String) {
        fragment.activity?.let { activity ->
            IntentUtils.dialPhone(activity, it)
        }
    }
}
