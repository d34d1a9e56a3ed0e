package app.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import tooltip.AnimationsKt

/**
 * The fade in and out of the AR screen's layers, as its Kotlin files call it (TopLayers, PhotoPreview,
 * BoxConstraintsContent): the decompiled composables of tooltip.AnimationsKt, handed this composer.
 */
@Composable
fun AnimatedFadeVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimationsKt.animatedFadeVisibility(
        modifier as androidx.compose.ui.e_2, visible, content as ac.Function3<*, *, *, *>,
        currentComposer as u0.Composer, 0, 0
    )
}

/** As AnimatedFadeVisibility, its content in a row that takes the modifier. */
@Composable
fun AnimatedFadeVisibilityWrapped(
    modifier: Modifier,
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimationsKt.animatedFadeVisibilityWrapped(
        modifier as androidx.compose.ui.e_2, visible, content as ac.Function3<*, *, *, *>,
        currentComposer as u0.l_2, 0
    )
}
