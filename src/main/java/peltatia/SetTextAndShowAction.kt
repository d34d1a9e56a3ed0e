/*
 * Zero-argument callback that first stores the bound value in the text state and then sets the
 * flag to true, so the text is in place before the flag changes.
 */
package peltatia

import androidx.compose.runtime.MutableState

private class SetTextAndShowAction(
    private val value: String,
    private val text: MutableState<String>,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        TextStateHelper.setText(text, value)
        TextStateHelper.setFlag(flag, true)
    }
}
