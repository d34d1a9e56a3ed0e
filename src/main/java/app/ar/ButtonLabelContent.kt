/*
 * Renders the onboarding button label as one line of normal-weight h5 text in ButtonTextColor,
 * resolving the string resource only when an id is given.
 */
package app.ar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.ButtonTextColor

/** Single-line label of the onboarding button. */
internal class ButtonLabelContent(
    private val labelRes: Int?,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // A null resource id shows an empty string instead of leaving out the Text.
        val label = labelRes?.let { stringResource(it) }
        Text(
            text = label ?: "",
            color = ButtonTextColor,
            maxLines = 1,
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Normal),
        )
    }
}
