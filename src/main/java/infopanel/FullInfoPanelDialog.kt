package infopanel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import tips.routes.peakvisor.R

/**
 * The full info panel of the point InfoPanelViewModel holds, in a dialog shown while openDialog is
 * true (the decompiled PoiDialog of FullInfoPanelDialogKt, out of the build, is its full form).
 * Closing it clears openDialog and calls onDismiss; the contact rows hand their value to the
 * matching callback.
 */
@Composable
fun FullInfoPanelDialog(
    openDialog: MutableState<Boolean>,
    rotation: Float = 0f,
    enabled: Boolean = false,
    vm: InfoPanelViewModel,
    expanded: Boolean = false,
    onDismiss: () -> Unit = {},
    onPhoneClicked: (String) -> Unit,
    onEmailClicked: (String) -> Unit,
    onShareClicked: (String) -> Unit,
    openWeb: (String) -> Unit,
) {
    if (!openDialog.value) return
    val close = {
        openDialog.value = false
        onDismiss()
    }
    Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = !expanded)) {
        Surface(modifier = Modifier.rotate(rotation), shape = MaterialTheme.shapes.medium) {
            Column(modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                Text(vm.nameText.value, style = MaterialTheme.typography.titleLarge)
                listOf(vm.subtitleText.value, vm.elevationText.value, vm.coordinatesText(), vm.descriptionText.value)
                    .filter { it.isNotEmpty() }
                    .forEach { Text(it) }
                if (vm.phone.value.isNotEmpty()) TextButton(onClick = { onPhoneClicked(vm.phone.value) }) { Text(vm.phone.value) }
                if (vm.email.value.isNotEmpty()) TextButton(onClick = { onEmailClicked(vm.email.value) }) { Text(vm.email.value) }
                val website = vm.websiteUrl
                if (!website.isNullOrEmpty()) {
                    TextButton(onClick = { openWeb(website) }) { Text(vm.websiteName.value.ifEmpty { website }) }
                }
                if (enabled) TextButton(onClick = { onShareClicked(vm.buildMapUrl()) }) { Text(stringResource(R.string.share_chooser)) }
                // The decompiled panel's "more" menu entry: the first commit's SelfClaimCheckInDialog picks a
                // past date and time, which InfoPanelViewModel.checkInForDuration records.
                val claimDialogVisible = remember { mutableStateOf(false) }
                if (vm.isCheckInAvailable.value) {
                    TextButton(onClick = { claimDialogVisible.value = true }) { Text(stringResource(R.string.claim_check_in)) }
                }
                if (claimDialogVisible.value) {
                    SelfClaimCheckInDialog.showDialog(rotation, ac.Function0<Unit> { claimDialogVisible.value = false }, ac.Function1<Long, Unit> { millis ->
                        vm.checkInForDuration(millis)
                        claimDialogVisible.value = false
                    }, currentComposer as u0.Composer, 0)
                }
                TextButton(onClick = close) { Text(stringResource(R.string.close)) }
            }
        }
    }
}

/**
 * Called inside a dialog's content (the AR screen's alert dialogs): hides the status and
 * navigation bars of the dialog's window, as the activity does for its own; a swipe shows them
 * for a while.
 */
@Composable
fun hideStatusAndNavigationBars() {
    val view = LocalView.current
    val window = (view.parent as? DialogWindowProvider)?.window ?: return
    SideEffect {
        WindowCompat.getInsetsController(window, view).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
