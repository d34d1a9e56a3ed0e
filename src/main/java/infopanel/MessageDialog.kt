package infopanel

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The full panel's message dialog (InfoPanelViewModel.message): the text and an OK button; width 0 leaves the default. */
@Composable
fun MessageDialog(message: String, width: Float, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(message) },
        modifier = if (width > 0f) Modifier.widthIn(max = width.dp) else Modifier,
    )
}
