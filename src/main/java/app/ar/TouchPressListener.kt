/*
 * Turns touches into a pressed flag. ACTION_DOWN sets the shared state and ACTION_UP clears it,
 * while every other action, including move and cancel, leaves it as it is.
 */
package app.ar

import android.view.MotionEvent
import androidx.compose.runtime.MutableState

internal class TouchPressListener(
    private val demoVisible: MutableState<Boolean>
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            demoVisible.value = true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            demoVisible.value = false
        }
    }
}
