/*
 * Draws onboarding over the main screen: a full-size centered Box reads the onboarding view
 * model's state and stacks main content, the demo tips screen and the splash screen, with later
 * children drawn on top.
 */
package tips.routes.peakvisor.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ar.ScreenStage
import screens.demoTipsScreen
import screens.splashScreen

/**
 * Onboarding screens (splash + demo tips) shown over the main content.
 */
private class OnboardingContent(private val activity: MainActivity) {
    
    @Composable
    fun compose() {
        val onboardingViewModel = activity.onboardingViewModel
        val uiState = onboardingViewModel.uiState.collectAsState()
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Needs a started activity plus locked state or the HIDDEN or DEMO_TIPS stage, so the
            // splash stage shows no main content unless locked.
            if (activity.isStarted && 
                (activity.sharedViewModel.lockedState.value ||
                 uiState.value.screenState == ScreenStage.HIDDEN ||
                 uiState.value.screenState == ScreenStage.DEMO_TIPS)) {
                activity.MainContentStatic()
            }
            // Every non-hidden stage, splash included, draws demo tips; splash then layers on top
            // of them.
            if (uiState.value.screenState != ScreenStage.HIDDEN) {
                demoTipsScreen(
                    screenState = uiState.value.screenState,
                    onboardingViewModel = activity.onboardingViewModel,
                    onComplete = OnboardingCompleteAction(activity)
                )
                if (uiState.value.screenState == ScreenStage.SPLASH_SCREEN) {
                    splashScreen(activity.onboardingViewModel)
                }
            }
        }
    }
}
