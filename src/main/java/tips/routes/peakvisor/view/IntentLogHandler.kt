package tips.routes.peakvisor.view

import android.content.Intent

/**
 * Passes the intent result to the logbook sync and shows the message it returns, if any.
 */
private suspend fun MainActivity.handleIntentLog(intent: Intent) {
    val message = logbookSync.handleSignInResult(intent)
    // A null message means there is nothing to show.
    if (message != null) {
        showMessage(message)
    }
}
