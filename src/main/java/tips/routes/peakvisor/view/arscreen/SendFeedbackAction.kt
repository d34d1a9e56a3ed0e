/*
 * Sends an email through IntentUtils.sendEmail with the given string; this is skipped when the
 * fragment has no activity.
 */
package tips.routes.peakvisor.view.arscreen

import app.media.IntentUtils

class SendFeedbackAction(private val fragment: ARFragment) {
    fun sendFeedback(it: String) {
        fragment.activity?.let { activity ->
            IntentUtils.sendEmail(activity, it)
        }
    }
}
