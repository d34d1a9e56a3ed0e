package app.ar

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal class ShowAfterDelay(
    private val onDone: () -> Unit,
    private val flag: MutableState<Boolean>,
) {
    /**
     * If the calling coroutine is cancelled during the delay, onDone is skipped and the flag stays
     * true.
     */
    suspend operator fun invoke() {
        // Set the flag, wait a second, then notify
        flag.value = true
        delay(1000)
        onDone()
    }
}
