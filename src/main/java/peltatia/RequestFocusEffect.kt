package peltatia

import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus through the given requester.
 */
private class RequestFocusEffect(
    private val requester: FocusRequester,
) {
    /**
     * Run after composition: requestFocus fails if the requester is not yet attached.
     */
    suspend operator fun invoke() {
        requester.requestFocus()
    }
}
