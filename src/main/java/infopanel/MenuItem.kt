@file:JvmName("MenuItemKt")

package infopanel

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * An entry of a popup's menu (FullInfoPanelDialogKt.menuItem, which is not built, as the trail
 * popup's menu calls it): a divider above the entry's text.
 */
@Composable
fun menuItem(onClick: () -> Unit, text: Int) {
    HorizontalDivider()
    DropdownMenuItem(text = { Text(stringResource(text)) }, onClick = onClick)
}
