/*
 * Keyboard-action callback that sets the flag to false, clears focus and then passes the current
 * text to onConfirm, in that order. The action scope argument is ignored.
 */
package peltatia

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private class ClosePopupHandler(
    private val focusManager: FocusManager,
    private val onConfirm: (String) -> Unit,
    private val flag: MutableState<Boolean>,
    private val text: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        TextStateHelper.setFlag(flag, false)
        focusManager.clearFocus()
        onConfirm(TextStateHelper.getText(text))
    }
}
