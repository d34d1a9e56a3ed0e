package tooltip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A full-width outlined button 40 dp high with the text of textID, moved down by vOffset: filled
 * with the primary colour when enabled (the highlighted choice), with the raised surface colour when
 * only colorful, transparent otherwise; its hairline border is the primary (checked and enabled),
 * secondary (checked) or outline colour at 30 %. The decompiled tooltip/ButtonsKt.java (out of the
 * build) holds this and the other buttons; onClick is typed by its Java callers' Function0 alias, and
 * the name is kept unmangled (vOffset is a Dp) for them.
 */
@Composable
@JvmName("OutlinedButtonWithText")
fun OutlinedButtonWithText(
    onClick: ac.a_2,
    textID: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    colorful: Boolean = false,
    checked: Boolean = true,
    shape: Shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    vOffset: Dp = 2.dp
) {
    val scheme = MaterialTheme.colorScheme
    val container = when {
        enabled -> scheme.primary
        colorful -> scheme.surfaceColorAtElevation(6.dp)
        else -> Color.Transparent
    }
    val borderColor = if (checked) (if (enabled) scheme.primary else scheme.secondary) else scheme.outline
    OutlinedButton(
        onClick = { onClick.invoke() },
        modifier = modifier.fillMaxWidth().offset(y = vOffset).height(40.dp),
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = container,
            contentColor = if (enabled) scheme.onPrimary else scheme.onSurface
        ),
        border = BorderStroke(Dp.Hairline, borderColor.copy(alpha = 0.3f)),
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(textID))
        }
    }
}
