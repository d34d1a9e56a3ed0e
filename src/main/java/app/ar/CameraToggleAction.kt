/*
 * Flips one of three shared step flags, chosen by which onboarding image is current. Because it is
 * a () -> Unit, an instance can be passed wherever a plain callback is expected.
 */
package app.ar

import androidx.compose.runtime.MutableState
import tips.routes.peakvisor.R

/** Toggles the shown flag of the step that matches the current image. */
internal class CameraToggleAction(
    private val imageRes: Int?,
    private val cameraStepShown: MutableState<Boolean>,
    private val transitionStepShown: MutableState<Boolean>,
    private val locationStepShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Any image other than the camera or transition drawable, including null, toggles the
        // location flag.
        when {
            imageRes != null && imageRes == R.drawable.onboarding_camera_animated -> cameraStepShown.value = !cameraStepShown.value
            imageRes != null && imageRes == R.drawable.onboarding_camera_to_location_transition -> transitionStepShown.value = !transitionStepShown.value
            else -> locationStepShown.value = !locationStepShown.value
        }
    }
}
