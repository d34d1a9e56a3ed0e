@file:JvmName("PopupButtonKt")

package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import tooltip.ButtonsKt
import tooltip.PopupAlignment

/**
 * The popups' outlined button (the trail popup's share and close), as the Kotlin screens call it:
 * the decompiled tooltip.ButtonsKt.OutlinedButton, its corner given as the PopupAlignment, handed
 * this composer.
 */
@Composable
fun PopupButton(
    onClick: () -> Unit,
    colorful: Boolean,
    checked: Boolean = true,
    corner: PopupAlignment = PopupAlignment.TOP,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    ButtonsKt.OutlinedButton(
        ac.Function0<Unit> { onClick() }, colorful, checked, corner, modifier,
        content as ac.Function3<*, *, *, *>, currentComposer as u0.Composer, 0, 0
    )
}

/**
 * Whether the soft keyboard shows (written: missing), as a state that follows the IME insets.
 */
@Composable
fun keyboardAsState(): State<Boolean> =
    rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
