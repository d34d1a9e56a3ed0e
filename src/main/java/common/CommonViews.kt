package common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The line between a dialog's title row and its fields (the AR screen's coordinate and place-name dialogs). */
@Composable
fun DialogDivider() {
    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
}
