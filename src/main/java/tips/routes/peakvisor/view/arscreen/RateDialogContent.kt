/*
 * Fills the rate dialog with five callbacks that are passed by position to
 * AskForRateDialogContent, so their order must match that function's parameters. Every callback
 * closes the dialog by setting rateDialogState to false. They differ only in what they do first:
 * setting remind later in the repository, requesting an in-app review and tracking it, logging a
 * dismissal, or sending a feedback email built from the repository's feedback details.
 */
package tips.routes.peakvisor.view.arscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.ar.AskForRateDialog
import c0.c_2
import tips.routes.peakvisor.PeakVisorApplication
import app.media.IntentUtils
import app.media.Logger as TaggedLogger

/*
 * Content for RateDialog
 */
class RateDialogContent(private val fragment: ARFragment, private val view: ComposeView) {
    @Composable
    fun showDialogContent(rotatableDialog: c_2) {
        AskForRateDialog.AskForRateDialogContent(
            ac.a_2 {
                TaggedLogger.instance.info("ARFragment", "Remind later on positive screen")
                fragment.rateDialogState.value = false
                PeakVisorApplication.getInstance().repository.setRemindLater(true)
            },
            ac.a_2 {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the button is tapped, and the feedback callback below calls it too.
                IntentUtils.requestInAppReview(fragment.requireActivity())
                PeakVisorApplication.getInstance().analyticsManager.trackOpenGooglePlay()
                fragment.rateDialogState.value = false
            },
            ac.a_2 {
                TaggedLogger.instance.info("ARFragment", "Dismiss on positive screen")
                fragment.rateDialogState.value = false
            },
            ac.a_2 {
                IntentUtils.sendFeedbackEmail(
                    PeakVisorApplication.getInstance().repository.getFeedbackDetails(),
                    view.resources,
                    fragment.requireActivity().packageManager,
                    fragment.requireActivity()
                )
                fragment.rateDialogState.value = false
            },
            ac.a_2 {
                TaggedLogger.instance.info("ARFragment", "Dismiss on negative screen")
                fragment.rateDialogState.value = false
            },
            currentComposer as u0.l_2, 0
        )
    }
}
