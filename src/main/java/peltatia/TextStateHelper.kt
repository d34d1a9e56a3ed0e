package peltatia

import androidx.compose.runtime.MutableState

/**
 * The name field's state as its callbacks (ClosePopupHandler, SetTextAndShowAction, TextInputHandler,
 * TrailStateLoader) set and read it: the edited text and the editing flag (written: missing).
 */
internal object TextStateHelper {
    fun getText(text: MutableState<String>): String = text.value

    fun setText(text: MutableState<String>, value: String) {
        text.value = value
    }

    fun setFlag(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }
}
