/*
 * Lays out the demo tips overlay: a fading header, two tips that slide up into one shared box, and
 * bottom controls that slide in last. Everything shows only while stage is ScreenStage.DEMO_TIPS.
 * Two remembered flags, and the alphas animated from them, are handed to the header, the tips and
 * the controls, so all parts read the same state.
 */
package app.ar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.screens.ScreenRectHolder
import app.ui.AnimatedFadeVisibility

/** Content of the demo tips screen's BoxWithConstraints: header, two tips and the bottom controls. */
internal class BoxConstraintsContent(
    private val stage: ScreenStage,
    private val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke(box: BoxWithConstraintsScope) {
        // Both flags start false and survive recomposition, but they reset whenever this content
        // leaves the composition.
        val firstTipShown = remember { mutableStateOf(false) }
        val secondTipShown = remember { mutableStateOf(false) }
        // Tip width is the box's max width minus 32.dp, which is the 16.dp outer padding counted
        // twice; a 360.dp box gives 328.dp tips.
        val tipWidth = box.maxWidth - 32.dp
        Column(
            modifier =
                Modifier
                    .padding(16.dp)
                    // Keeps the content inside the screen rect, converted from pixels to dp
                    .padding(
                        start = with(LocalDensity.current) { ScreenRectHolder.rect.value.left.toDp() },
                        top = with(LocalDensity.current) { ScreenRectHolder.rect.value.top.toDp() },
                        end = with(LocalDensity.current) { ScreenRectHolder.rect.value.right.toDp() },
                        bottom = with(LocalDensity.current) { ScreenRectHolder.rect.value.bottom.toDp() },
                    )
                    .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each alpha animates toward 1 while its flag is true and toward 0 otherwise, so
            // flipping a flag fades the tip instead of snapping it.
            val firstTipAlpha = animateFloatAsState(if (firstTipShown.value) 1f else 0f)
            val secondTipAlpha = animateFloatAsState(if (secondTipShown.value) 1f else 0f)
            AnimatedFadeVisibility(visible = stage == ScreenStage.DEMO_TIPS) {
                DemoTipsHeader(firstTipAlpha, secondTipAlpha)(this)
            }
            // Both tip columns share one Box with no offset, so the tips are drawn over each other
            // and the second one is on top.
            Box(modifier = Modifier.fillMaxWidth()) {
                Column {
                    // Each tip slides up from one full height below over 1000 ms, starting 1000 ms
                    // after the stage becomes DEMO_TIPS.
                    AnimatedVisibility(
                        visible = stage == ScreenStage.DEMO_TIPS,
                        enter = slideInVertically(tween(1000, 1000)) { it },
                    ) {
                        FirstTipContent(secondTipAlpha, tipWidth, firstTipAlpha, firstTipShown)(this)
                    }
                }
                Column {
                    AnimatedVisibility(
                        visible = stage == ScreenStage.DEMO_TIPS,
                        enter = slideInVertically(tween(1000, 1000)) { it },
                    ) {
                        SecondTipContent(firstTipShown, tipWidth, secondTipAlpha, secondTipShown)(this)
                    }
                }
            }
        }
        // Sits outside the padded Column and is aligned to the box bottom, so the screen-rect
        // padding does not apply. It slides up after a 2000 ms delay, one second after the tips
        // start.
        AnimatedVisibility(
            visible = stage == ScreenStage.DEMO_TIPS,
            modifier = with(box) { Modifier.fillMaxWidth().align(Alignment.BottomCenter) },
            enter = slideInVertically(tween(1000, 2000)) { it },
        ) {
            DemoTipsControls(firstTipShown, secondTipShown, onClose)(this)
        }
    }
}
