/*
 * Draws one onboarding step as a full-screen page, with an animated vector image and a headline in
 * the top half and body text and a pill-shaped button in the bottom half. The caller chooses the
 * step with stepImageRes. A LaunchedEffect keyed on that value sets the step's end-state flag so
 * its animation plays. For the first two steps it then waits one second and calls onStepOneDone or
 * onStepTwoDone, which lets the caller move to the next image. Tapping the image flips the same
 * flag, and any null text resource is shown as an empty string.
 */
package app.ar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.screen.screenRect
import app.theme.accentColor
import app.theme.backgroundColor

import kotlinx.coroutines.delay

import tips.routes.peakvisor.R

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
internal fun AnimatedVisibilityScope.OnboardingFadeContent(
    headlineRes: Int?,
    @androidx.annotation.DrawableRes stepImageRes: Int?,
    onStepOneDone: () -> Unit,
    onStepTwoDone: () -> Unit,
    onButtonClick: () -> Unit,
    @androidx.annotation.StringRes bodyRes: Int?,
    @androidx.annotation.StringRes buttonLabelRes: Int?,
) {
    // The screenRect edges, converted from pixels to dp with the current density, are used
    // directly as inset amounts on each side, and a fixed 16dp margin is added inside them.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(backgroundColor())
                .padding(
                    start = LocalDensity.current.run { screenRect.value.left.toDp() },
                    top = LocalDensity.current.run { screenRect.value.top.toDp() },
                    end = LocalDensity.current.run { screenRect.value.right.toDp() },
                    bottom = LocalDensity.current.run { screenRect.value.bottom.toDp() },
                ).padding(16.dp),
    ) {
        // The two weight(1f) halves split the height evenly: the image and headline above, the
        // body text and button below.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Image and headline area
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // All four animated drawables are loaded whatever the step is, but only the one
                // matched by stepImageRes is drawn.
                val composition1 = AnimatedImageVector.animatedVectorResource(R.drawable.onboarding_camera_animated)
                val composition2 = AnimatedImageVector.animatedVectorResource(R.drawable.onboarding_camera_to_location_transition)
                val composition3 = AnimatedImageVector.animatedVectorResource(R.drawable.onboarding_location_animated)
                val composition4 = AnimatedImageVector.animatedVectorResource(R.drawable.onboarding_location_click_animated)

                // Whether each step's animation is at its end state
                var isStepOneShown by remember { mutableStateOf(false) }
                var isStepTwoShown by remember { mutableStateOf(false) }
                // isStepThreeShown drives both the location loop painter and the location-click
                // painter, so those two steps share one end-state flag.
                var isStepThreeShown by remember { mutableStateOf(false) }

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    val interactionSource = remember { MutableInteractionSource() }
                    // Each painter animates toward its end frame when its flag becomes true and
                    // back toward its start when the flag becomes false.
                    val progress1 = rememberAnimatedVectorPainter(composition1, atEnd = isStepOneShown)
                    val progress2 = rememberAnimatedVectorPainter(composition2, atEnd = isStepTwoShown)
                    val progress3 = rememberAnimatedVectorPainter(composition3, atEnd = isStepThreeShown)
                    val progress4 = rememberAnimatedVectorPainter(composition4, atEnd = isStepThreeShown)

                    // Any value not listed, including null and onboarding_location_animated, falls
                    // back to the location animation. For example, stepImageRes =
                    // onboarding_location_click_animated selects progress4, which still reads
                    // isStepThreeShown.
                    val progress =
                        when (stepImageRes) {
                            R.drawable.onboarding_camera_animated -> progress1
                            R.drawable.onboarding_camera_to_location_transition -> progress2
                            R.drawable.onboarding_location_click_animated -> progress4
                            else -> progress3
                        }

                    Image(
                        painter = progress,
                        contentDescription = "",
                        modifier =
                            Modifier
                                .size(250.dp)
                                .align(Alignment.Center)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null, // disables ripple
                                ) {
                                    // A tap plays the current animation in the other direction. On
                                    // the location-click step the else branch flips
                                    // isStepThreeShown, the flag that progress4 follows.
                                    when (stepImageRes) {
                                        R.drawable.onboarding_camera_animated -> isStepOneShown = !isStepOneShown
                                        R.drawable.onboarding_camera_to_location_transition -> isStepTwoShown = !isStepTwoShown
                                        else -> isStepThreeShown = !isStepThreeShown
                                    }
                                },
                        alignment = Alignment.Center,
                    )
                    // Plays the animation for the current step
                    LaunchedEffect(stepImageRes) {
                        // This restarts whenever stepImageRes changes and cancels any pending
                        // delay, so a step left before its second is up never calls its callback.
                        // Flags set earlier stay true, so going back to an earlier step shows its
                        // end frame rather than replaying it.
                        when (stepImageRes) {
                            R.drawable.onboarding_camera_animated -> {
                                isStepOneShown = true
                                // There is a one-second hold before control goes back to the
                                // caller, and step two uses the same wait. The last branch only
                                // starts the animation, and from there the button moves things on.
                                delay(1000)
                                onStepOneDone()
                            }
                            R.drawable.onboarding_camera_to_location_transition -> {
                                isStepTwoShown = true
                                delay(1000)
                                onStepTwoDone()
                            }
                            else -> isStepThreeShown = true
                        }
                    }
                }
                // A null headlineRes gives an empty string instead of leaving out the Text.
                androidx.compose.material3.Text(
                    text = headlineRes?.let { stringResource(id = it) } ?: "",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            // Text and button area
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The body text fills the rest of the lower half and is aligned to the top, which
                // pushes the button to the bottom.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    androidx.compose.material3.Text(
                        text = bodyRes?.let { stringResource(id = it) } ?: "",
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // The button only forwards onButtonClick. With percent = 50, the
                // RoundedCornerShape gives fully rounded ends.
                Button(
                    onClick = onButtonClick,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
                    shape = RoundedCornerShape(percent = 50),
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor),
                ) {
                    androidx.compose.material3.Text(
                        text = buttonLabelRes?.let { stringResource(id = it) } ?: "",
                    )
                }
            }
        }
    }
}
