/*
 * Compose helper that stacks two pieces of content in one box and fades between them using the
 * visible flag. At any moment exactly one of the two fade wrappers is set visible.
 */
package peltatia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.AnimatedFadeVisibility as animatedFadeVisibility

/**
 * Button content that shows [visibleContent] when [visible] is true and [hiddenContent] otherwise,
 * both stacked in the same box.
 */
private class OutlinedButtonContent(
    private val visible: Boolean,
    private val visibleContent: @Composable () -> Unit,
    private val hiddenContent: @Composable () -> Unit,
) {

    @Composable
    fun compose(rowScope: RowScope) {
        // The row scope is needed only to reach align, which centres the box vertically in the
        // calling Row. Padding is added outside that scope.
        val modifier = with(rowScope) {
            Modifier.align(Alignment.CenterVertically)
        }.padding(vertical = 2.dp)

        Box(modifier = modifier) {
            // This wrapper and the one below take opposite flags, so when visible changes, one
            // content fades out while the other fades in within the same box.
            animatedFadeVisibility(
                visible = visible,
                content = { visibleContent() },
            )

            animatedFadeVisibility(
                visible = !visible,
                content = { hiddenContent() },
            )
        }
    }
}
