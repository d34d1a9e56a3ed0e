package settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tips.routes.peakvisor.R

/**
 * The text buttons' labels of the download settings dialog (its composable singletons): remove a layer's files,
 * keep them, close the dialog.
 */
object SettingsIcons {
    val refresh: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.downloaded_removal___remove)) }
    val clear: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
    val close: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }
}
