/*
 * Text-change callback that writes each new value into the held text state through
 * TextStateHelper.
 */
package peltatia

import androidx.compose.runtime.MutableState

private class TextInputHandler(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        TextStateHelper.setText(text, value)
    }
}
