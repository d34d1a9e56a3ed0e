/*
 * Keeps the flyover progress button in step with motion events. Scale events set its progress, and
 * drag start disables and resets it. Drag end re-enables it and reports recording complete, while
 * a tap re-enables it and requests a video save. The button is looked up by id on each call, so
 * nothing happens when the fragment has no view.
 */
package tips.routes.peakvisor.view.arscreen

import app.ar.ARScreenViewModel
import camera.MotionListener
import logging.Logger
import tips.routes.peakvisor.R
import app.view.custom.FlyoverProgressButton

/*
 * Motion listener for recording callbacks
 */
class RecordingCallbacks(private val fragment: ARFragment) : MotionListener {
    override fun onScale(recordingProgress: Float) {
        Logger.instance.log("recordingProgress $recordingProgress")
        fragment.activity?.runOnUiThread {
            val flyoverButton = fragment.view?.findViewById<FlyoverProgressButton>(R.id.flyover_button)
            flyoverButton?.setProgress(recordingProgress)
        }
    }

    /**
     * Unlike the other callbacks, this one changes the view without runOnUiThread, so it must be
     * called on the main thread.
     */
    override fun onDragStart() {
        val flyoverButton = fragment.view?.findViewById<FlyoverProgressButton>(R.id.flyover_button)
        flyoverButton?.isEnabled = false
        flyoverButton?.setProgress(0f)
    }

    override fun onDragEnd() {
        fragment.activity?.runOnUiThread {
            val flyoverButton = fragment.view?.findViewById<FlyoverProgressButton>(R.id.flyover_button)
            flyoverButton?.isEnabled = true
            flyoverButton?.setProgress(0f)
            (fragment.screen as ARScreenViewModel?)?.onRecordingComplete()
        }
    }

    override fun onTap() {
        fragment.activity?.runOnUiThread {
            val flyoverButton = fragment.view?.findViewById<FlyoverProgressButton>(R.id.flyover_button)
            flyoverButton?.isEnabled = true
            flyoverButton?.setProgress(0f)
        }
        // This runs on the calling thread at once, possibly before the posted button reset.
        val viewModel = fragment.screen as ARScreenViewModel?
        viewModel?.requestVideoSave()
    }
}
