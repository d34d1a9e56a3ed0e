package app.ar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tips.routes.peakvisor.R

/**
 * The button labels of the AR screen's permission dialogs (AlertDialogsKt's contents hand them to
 * their text buttons): settings dialog cancel/settings, check-in notifications deny/accept,
 * notifications later/accept.
 */
object AlertDialogsSingletons {
    private val openSettingsDismiss: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
    private val openSettingsConfirm: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings)) }
    private val deny: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.deny)) }
    private val accept: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.accept)) }
    private val later: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.later)) }

    fun openSettingsDismissContent() = openSettingsDismiss
    fun openSettingsConfirmContent() = openSettingsConfirm
    fun checkInsDenyContent() = deny
    fun checkInsAcceptContent() = accept
    fun remindMeLaterContent() = later
    fun notificationAcceptContent() = accept
}
