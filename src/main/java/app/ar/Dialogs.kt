package app.ar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Full-screen platform dialog whose content is centred and rotated by rotation degrees (the AR
 * screen turns its dialogs with the device); for any rotation but 0 the available width and height
 * are swapped first. A click outside the content calls onDismissRequest. The decompiled
 * app/ar/DialogsKt.java (out of the build) holds this and the AR screen's other dialogs. onDismissRequest
 * is typed by its Java callers' Function0 alias (ac.a_2, remapped to Function0).
 */
@Composable
fun RotatableDialog(
    rotation: Float,
    onDismissRequest: ac.a_2,
    properties: DialogProperties = DialogProperties(),
    content: @Composable BoxScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val dismiss: () -> Unit = { onDismissRequest.invoke() }
    Dialog(onDismissRequest = dismiss, properties = properties) {
        BoxWithConstraints(
            Modifier.fillMaxSize().clickable(interactionSource, null, onClick = dismiss)
        ) {
            val unrotated = rotation == 0f
            Box(
                modifier = Modifier
                    .width(if (unrotated) maxWidth else maxHeight)
                    .height(if (unrotated) maxHeight else maxWidth)
                    .rotate(rotation)
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center,
                content = content
            )
        }
    }
}
