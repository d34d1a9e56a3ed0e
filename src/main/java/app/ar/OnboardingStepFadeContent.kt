/*
 * Adapts OnboardingScreen to content that takes an AnimatedVisibilityScope, so an instance can be
 * invoked with this inside a visibility block. It forwards its stored resource ids and callbacks
 * unchanged.
 */
package app.ar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** Onboarding screen shown inside an AnimatedFadeVisibility. */
internal class OnboardingStepFadeContent(
    private val imageRes: Int?,
    private val titleRes: Int?,
    private val textRes: Int?,
    private val buttonTextRes: Int?,
    private val onNext: () -> Unit,
    private val onFinish: () -> Unit,
    private val onSkip: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        OnboardingScreen(imageRes, titleRes, textRes, buttonTextRes, onNext, onFinish, onSkip)
    }
}
