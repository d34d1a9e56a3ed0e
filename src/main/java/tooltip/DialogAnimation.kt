/*
 * Shows a dialog, free of the platform default width, whose content scales, slides and fades in
 * from its bottom-right corner and animates back out before the caller's dismiss callback runs.
 * ModalTransitionDialog keeps a visibility flag that starts false and is set true once the effect
 * starts, so the enter animation plays. Closing comes from the dialog's own dismiss request or
 * from close signals that DialogCloseSignal emits into a shared flow. Both go through
 * awaitHideThenRun, which clears the flag, waits out the exit animation and then calls the
 * callback.
 */
package tooltip

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Easing that overshoots the target slightly before settling.
private val OvershootEasing = Easing { fraction ->
    OvershootInterpolator(1.0f).getInterpolation(fraction)
}

/**
 * Enter starts from, and exit moves to, an offset equal to the content's full size, which is its
 * bottom-right corner; the longest exit parts last 600 ms, which the hide delay relies on.
 */
@Composable
fun DialogFromBottomRightTransition(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = scaleIn(
            tween(
                durationMillis = 600,
                easing = OvershootEasing
            )
        ).plus(
            slideIn(
                tween(300),
                initialOffset = { full ->
                    IntRect(IntOffset.Zero, full).bottomRight
                }
            )
        ).plus(
            fadeIn(tween(480))
        ),
        exit = scaleOut(
            tween(600)
        ).plus(
            slideOut(
                tween(600),
                targetOffset = { full ->
                    IntRect(IntOffset.Zero, full).bottomRight
                }
            )
        ).plus(
            fadeOut(
                tween(300)
            )
        ),
        content = content
    )
}

@Composable
fun ModalTransitionDialog(
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean = true,
    useDirectContent: Boolean = false,
    content: @Composable (DialogCloseSignal) -> Unit
) {
    // Carries close requests from DialogCloseSignal; with no replay, a signal emitted before the
    // collector starts is lost.
    val onCloseFlow: MutableSharedFlow<Any> = remember { MutableSharedFlow() }
    val scope = rememberCoroutineScope()
    // Starts false so AnimatedVisibility sees a false-to-true change and runs the enter transition
    // instead of appearing at once.
    val visible = remember { mutableStateOf(false) }
    // Lets the flow collector call the latest callback even though LaunchedEffect(Unit) never
    // restarts.
    val currentOnDismissRequest = rememberUpdatedState(onDismissRequest)

    LaunchedEffect(Unit) {
        launch {
            delay(0L)
            visible.value = true
        }
        launch {
            // collectLatest cancels a hide still waiting when another signal arrives, so repeated
            // signals restart the 600 ms wait and the callback runs once after the last.
            onCloseFlow
                .asSharedFlow()
                .collectLatest { awaitHideThenRun(visible) { currentOnDismissRequest.value() } }
        }
    }


    Dialog(
        onDismissRequest = {
            scope.launch { awaitHideThenRun(visible, onDismissRequest) }
        },
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {

        Box(
            contentAlignment = Alignment.TopStart,
            content = {
                when (val useDirectContent = useDirectContent) {
                    // Direct mode skips the transition: content vanishes as soon as visible turns
                    // false, yet the callback still waits the full 600 ms.
                    true -> {
                        if (visible.value) {
                            content(
                                DialogCloseSignal(
                                    scope,
                                    onCloseFlow
                                )
                            )
                        }
                    }

                    false -> {
                        DialogFromBottomRightTransition(
                            visible = visible.value,
                            content = {
                                content(
                                    DialogCloseSignal(
                                        scope,
                                        onCloseFlow
                                    )
                                )
                            }
                        )
                    }
                }
            })

    }
}


// Hides the content, waits for the exit animation, then runs the dismiss callback.
private suspend fun awaitHideThenRun(
    visible: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    visible.value = false
    // 600 ms matches the longest exit tweens, so the callback runs after scale and slide finish;
    // changing those durations means changing this.
    delay(600L)
    onDismiss()
}
