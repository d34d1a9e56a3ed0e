/*
 * Waits, then asks for a rating by posting Event(true) to routeLiveData, but only if the
 * fragment's screen is still visible after the wait.
 */
package tips.routes.peakvisor.view.arscreen

import app.ar.ARScreenViewModel
import app.viewmodel.Event
import kotlinx.coroutines.delay
import logging.Logger

/*
 * Coroutine function for rate app delay
 */
suspend fun rateAppDelayCoroutine(fragment: ARFragment) {
    // 60 * 5 * 1000 = 300000 ms, which is five minutes.
    delay((60L * 5 * 1000))

    Logger.instance.log("ask for rate")
    if (fragment.isScreenVisible()) {
        val viewModel = fragment.screen as ARScreenViewModel?
        viewModel?.routeLiveData?.postValue(Event(true))
    }
}
