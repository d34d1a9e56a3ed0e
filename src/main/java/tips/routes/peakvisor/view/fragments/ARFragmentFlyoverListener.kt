/*
 * Keeps the flyover button in step with flyover playback and reports stops and completion to
 * ARViewModel. Start disables the button and resets its progress, and progress callbacks fill it
 * in. Stop and end re-enable the button at zero and call stopFlyover or finishFlyover. Every
 * button change except the one at start is posted with runOnUiThread.
 */
package tips.routes.peakvisor.view.fragments

import logging.DebugLog
import flyover.FlyoverListener
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.custom.FlyoverButton
import viewmodel.ARViewModel

class ARFragmentFlyoverListener(
    private val f: ARFragment
) : FlyoverListener {

    override fun onFlyoverStart() {
        f.view?.findViewById<FlyoverButton>(R.id.flyover_button)?.apply {
            setEnabled(false)
            setProgress(0.0f)
        }
    }

    override fun onFlyoverStop() {
        f.activity?.runOnUiThread {
            f.view?.findViewById<FlyoverButton>(R.id.flyover_button)?.apply {
                setEnabled(true)
                setProgress(0.0f)
            }
            // On stop, stopFlyover runs inside the posted UI-thread block, after the button is
            // reset, and is skipped if there is no activity.
            val vm = f.viewModel as ARViewModel?
            vm?.stopFlyover()
        }
    }

    override fun onProgress(progress: Float) {
        DebugLog.log("recordingProgress $progress")
        f.activity?.runOnUiThread {
            f.view?.findViewById<FlyoverButton>(R.id.flyover_button)?.setProgress(progress)
        }
    }

    override fun onFlyoverEnd() {
        f.activity?.runOnUiThread {
            f.view?.findViewById<FlyoverButton>(R.id.flyover_button)?.apply {
                setEnabled(true)
                setProgress(0.0f)
            }
        }
        // This runs even when there is no activity and the button reset is skipped. Because the
        // reset is posted, it may happen after this call.
        val vm = f.viewModel as ARViewModel?
        vm?.finishFlyover()
    }
}
