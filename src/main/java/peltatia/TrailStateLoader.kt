/*
 * Suspending observer of the trimming state. Each time it sees false, it resets the flag, clears
 * focus and reports the current text to onConfirm.
 */
package peltatia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager

/**
 * Whenever [isTrimming] turns false, resets the flag, clears focus and reports the current text.
 */
private class TrailStateLoader(
    private val isTrimming: State<Boolean>,
    private val focusManager: FocusManager,
    private val onConfirm: (String) -> Unit,
    private val flag: MutableState<Boolean>,
    private val text: MutableState<String>,
) {
    suspend operator fun invoke() {
        // snapshotFlow emits the current value first and then each distinct change, so a false
        // starting value runs the block at once. collect keeps running until the calling coroutine
        // is cancelled.
        snapshotFlow { isTrimming.value }.collect { trimming ->
            if (!trimming) {
                TextStateHelper.setFlag(flag, false)
                focusManager.clearFocus()
                // The text is read when the false value arrives, not when the loader is built.
                onConfirm(TextStateHelper.getText(text))
            }
        }
    }
}
