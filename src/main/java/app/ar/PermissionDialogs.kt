package app.ar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The permission dialogs of AlertDialogsKt in the call form MainActivity uses: the request to
 * allow background location for check-in notifications (deny / accept), and the notice that a
 * permission was denied, whose button opens the app settings.
 */
@Composable
fun BackgroundLocationRequestDialog(rotation: Float, onDenyClick: () -> Unit, onAcceptClick: () -> Unit) {
    AlertDialogsKt.showPostNotificationsCheckInsDialog(
        rotation,
        ac.a_2 { onDenyClick() },
        ac.a_2 { onAcceptClick() },
        currentComposer as u0.l_2,
        0
    )
}

@Composable
fun NotificationPermissionRequestDialog(
    titleRes: Int,
    messageRes: Int,
    rotation: Float,
    onDismiss: () -> Unit,
    onSettingsClicked: () -> Unit
) {
    AlertDialogsKt.showOpenAppSettingsDialog(
        titleRes,
        messageRes,
        rotation,
        ac.a_2 { onDismiss() },
        ac.a_2 { onSettingsClicked() },
        currentComposer as u0.l_2,
        0
    )
}
