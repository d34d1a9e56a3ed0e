/*
 * Builds the Compose onboarding screens. DemoTipsScreen turns the view model's UI state into
 * drawable and string resource ids and passes them, along with view-model callbacks, to
 * DemoTipsScreenContent. That content stacks a splash logo, a demo-mode button and the permission
 * OnboardingScreen in one Box and shows each according to the ScreenStage. SplashScreen plays an
 * animated vector picked by theme and reports the splash as finished to the view model from a
 * one-time effect.
 */
package app.ar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import tips.routes.peakvisor.R
import onboarding.ImageState
import onboarding.OnboardingAction
import onboarding.OnboardingViewModel
import app.theme.ThemeColors
import app.theme.ThemeSizes
import app.ui.animatedFadeVisibility

@Composable
fun DemoTipsScreen(
    splashScreenState: ScreenStage,
    vm: OnboardingViewModel,
    openDemoClicked: () -> Unit
) {
    // collectAsState recomposes this screen on every new uiState, so all the resource ids below
    // are recomputed from the latest image state and action.
    val uiState by vm.uiState.collectAsState()
    // Any image state not listed maps to null. A null image hides the whole OnboardingScreen
    // column, title and button included.
    val imageRes = when (uiState.imageState) {
        ImageState.CAMERA_ANIMATION -> R.drawable.onboarding_camera_animated
        ImageState.CAMERA_TO_LOCATION_TRANSITION -> R.drawable.onboarding_camera_to_location_transition
        ImageState.LOCATION_ANIMATED -> R.drawable.onboarding_location_animated
        ImageState.LOCATION_CLICKABLE -> R.drawable.onboarding_location_click_animated
        else -> null
    }

    // Every action except CAMERA, including LOCATION_PRECISE, gets the location action label. So
    // actionRes is never null here.
    val actionRes = if (uiState.action == OnboardingAction.CAMERA)
        R.string.onboarding_camera_access_action else R.string.onboarding_location_access_action

    // The title follows the same rule as the label: CAMERA gets the camera title and every other
    // action gets the location title.
    val titleRes = if (uiState.action == OnboardingAction.CAMERA)
        R.string.onboarding_camera_access_title else R.string.onboarding_location_access_title

    // Unlike the title, the explanation distinguishes LOCATION_PRECISE. Any other unlisted action
    // yields null, and the explanation text is then left out.
    val explanationRes = when (uiState.action) {
        OnboardingAction.CAMERA -> R.string.onboarding_camera_access_explanation
        OnboardingAction.LOCATION -> R.string.onboarding_location_access_explanation
        OnboardingAction.LOCATION_PRECISE -> R.string.onboarding_location_precise_access_explanation
        else -> null
    }

    // The three view-model callbacks are forwarded unchanged and reach OnboardingScreen by
    // position further down.
    DemoTipsScreenContent(
        splashScreenState = splashScreenState,
        openDemoClicked = openDemoClicked,
        imageRes = imageRes,
        actionRes = actionRes,
        titleRes = titleRes,
        explanationRes = explanationRes,
        onCameraAccessClick = { vm.onCameraAccessClick() },
        onLocationAccessClick = { vm.onLocationAccessClick() },
        onPermissionsDone = { vm.onPermissionsDone() }
    )
}

@Composable
private fun DemoTipsScreenContent(
    splashScreenState: ScreenStage,
    openDemoClicked: () -> Unit,
    imageRes: Int?,
    actionRes: Int?,
    titleRes: Int?,
    explanationRes: Int?,
    onCameraAccessClick: () -> Unit,
    onLocationAccessClick: () -> Unit,
    onPermissionsDone: () -> Unit
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Children of this Box are drawn in order, so the onboarding overlay added last sits above
        // the splash logo and the demo button.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.getCardBackground()),
            contentAlignment = Alignment.Center
        ) {
            // Splash screen - visible only during splash phase
            AnimatedVisibility(
                visible = splashScreenState == ScreenStage.SPLASH_SCREEN,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = ThemeSizes.maxContentWidth)
                    .fillMaxSize(),
                enter = fadeIn(animationSpec = tween(0)),
                exit = slideOut(animationSpec = tween(1000)) { IntOffset(0, it.height) } +
                    fadeOut(animationSpec = tween(1000))
            ) {
                // The logo appears at once through a zero-length fade. When the stage leaves
                // SPLASH_SCREEN, it slides down by its own height while fading out over 1000 ms.
                SplashLogoContent()
            }

            // The width cap keeps the bottom-aligned demo button inside the same maximum content
            // width as the splash logo.
            BoxWithConstraints(
                Modifier
                    .widthIn(max = ThemeSizes.maxContentWidth)
                    .fillMaxSize()
            ) {
                // The button is composed in every stage except SPLASH_SCREEN, including
                // PERMISSIONS, where the onboarding overlay is drawn after it.
                if (splashScreenState != ScreenStage.SPLASH_SCREEN) {
                    PeakVisorButton(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(50.dp)
                            .fillMaxWidth(),
                        onClick = openDemoClicked
                    ) {
                        Text(
                            text = stringResource(id = R.string.open_demo_mode)
                        )
                    }
                }
            }

            animatedFadeVisibility(
                visible = splashScreenState == ScreenStage.PERMISSIONS,
            ) {
                // The arguments bind by position. onCameraAccessClick fills
                // transitionAnimationEnded, onLocationAccessClick fills onClickButton, and
                // onPermissionsDone fills onLocationAnimationEnded.
                OnboardingScreen(
                    imageRes,
                    actionRes,
                    titleRes,
                    explanationRes,
                    onCameraAccessClick,
                    onLocationAccessClick,
                    onPermissionsDone
                )
            }
        }
    }
}

@Composable
fun OnboardingScreen(
    imageRes: Int?,
    actionRes: Int?,
    titleRes: Int?,
    explanationRes: Int?,
    transitionAnimationEnded: () -> Unit,
    onClickButton: () -> Unit,
    onLocationAnimationEnded: () -> Unit
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Visibility depends only on imageRes. A null title, explanation or label with a non-null
        // image just drops that one element.
        animatedFadeVisibility(visible = imageRes != null) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (titleRes != null) {
                    Text(
                        text = stringResource(titleRes),
                        textAlign = TextAlign.Center
                    )
                }
                if (imageRes != null) {
                    // Only the image content receives the two animation callbacks. The button
                    // below uses the third.
                    OnboardingFadeContent(
                        imageRes = imageRes,
                        transitionAnimationEnded = transitionAnimationEnded,
                        onLocationAnimationEnded = onLocationAnimationEnded
                    )
                }
                if (explanationRes != null) {
                    Text(
                        text = stringResource(explanationRes),
                        textAlign = TextAlign.Center
                    )
                }
                // The button is always composed, so with a null actionRes it shows as an empty 48
                // dp bar that still calls onClickButton.
                PeakVisorButton(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    onClick = onClickButton
                ) {
                    if (actionRes != null) {
                        Text(text = stringResource(actionRes))
                    }
                }
            }
        }
    }
}

@Composable
fun SplashScreen(vm: OnboardingViewModel) {
    // This adapter hides the view model from the content, which only needs a completion callback.
    SplashScreenContent { vm.onSplashFinished() }
}

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
private fun SplashScreenContent(onSplashFinished: () -> Unit) {
    Surface(Modifier.fillMaxSize()) {
        Box(
            Modifier
                .fillMaxSize()
                .background(ThemeColors.getCardBackground()),
            Alignment.Center
        ) {
            // The dark or light animated splash is chosen when this composes, based on
            // ThemeSizes.isAppInDarkTheme.
            val composition = AnimatedImageVector.animatedVectorResource(
                if (ThemeSizes.isAppInDarkTheme()) R.drawable.animated_splash_screen_dark
                else R.drawable.animated_splash_screen
            )

            // pushedBack is the painter's atEnd flag. It starts false and is switched to true
            // once, which animates the vector toward its end state.
            var pushedBack by remember { mutableStateOf(false) }

            Image(
                painter = rememberAnimatedVectorPainter(composition, pushedBack),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = ThemeSizes.maxContentWidth)
                    .fillMaxSize(),
                alignment = Alignment.TopCenter
            )

            // The Unit key runs this block once per entry into composition. onSplashFinished is
            // called right after atEnd flips, without waiting for the animation to finish.
            LaunchedEffect(key1 = Unit) {
                pushedBack = true
                onSplashFinished()
            }
        }
    }
}
