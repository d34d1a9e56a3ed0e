/*
 * Sets the shown flag of the step that matches the current image, runs that step's callback where
 * there is one, and suspends at least one second before returning.
 */
package app.ar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tips.routes.peakvisor.R

/** Marks the step of the current onboarding image as shown and advances after delays. */
internal class OnboardingAutoAdvance(
    private val imageRes: Int?,
    private val onTransitionDone: () -> Unit,
    private val onLocationShown: () -> Unit,
    private val cameraStepShown: MutableState<Boolean>,
    private val transitionStepShown: MutableState<Boolean>,
    private val locationStepShown: MutableState<Boolean>,
) {
    suspend fun runAdvance(coroutines: CoroutineScope) {
        // Camera only sets its flag. Transition sets its flag, waits 1000 ms and then calls
        // onTransitionDone, for 2000 ms in total. Location calls onLocationShown at once. Any
        // other id or null changes nothing.
        when {
            imageRes != null && imageRes == R.drawable.onboarding_camera_animated -> cameraStepShown.value = true
            imageRes != null && imageRes == R.drawable.onboarding_camera_to_location_transition -> {
                transitionStepShown.value = true
                delay(1000L)
                onTransitionDone()
            }
            imageRes != null && imageRes == R.drawable.onboarding_location_animated -> {
                locationStepShown.value = true
                onLocationShown()
            }
        }
        // If the coroutine is cancelled during either delay, delay throws and nothing after it
        // runs, including onTransitionDone.
        delay(1000L)
    }
}
