package app.ar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import tips.routes.peakvisor.R
import tooltip.PopupTooltip
import app.theme.ThemeSizes

/**
 * Used as the tooltip's onDismiss, so dismissal always clears the caller's flag.
 */
private class HidePreviewAction(
    private val flagState: MutableState<Boolean>
) {
    fun hidePreview() {
        flagState.value = false
    }
}

private class ExploreClickAction(
    private val onExplore: () -> Unit
) {
    fun runAction() {
        onExplore()
    }
}

private class EnlargedLabelsSwitch(
    private val onEnlargedChanged: (Boolean) -> Unit
) {
    fun applyEnlargedLabels(checked: Boolean) {
        onEnlargedChanged(checked)
    }
}

private class SilhouettesSwitch(
    private val silhouetteState: MutableState<Boolean>
) {
    fun applySilhouettes(checked: Boolean) {
        silhouetteState.value = checked
    }
}

private class TooltipContent(
    private val showExplore: Boolean,
    private val onExplore: () -> Unit,
    private val enlargedState: MutableState<Boolean>,
    private val onEnlargedChanged: (Boolean) -> Unit,
    private val silhouetteState: MutableState<Boolean>
) {
    @Composable
    fun composeTooltip() {
        // The width follows the sheet size: a sheetMinHeight of 300.dp gives a 180.dp tooltip.
        val modifier = Modifier.width(ThemeSizes.sheetMinHeight * 0.6f)
        Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
            if (showExplore) {
                Row(
                    modifier =
                        Modifier.clickable {
                            ExploreClickAction(onExplore).runAction()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the label take the spare width and pushes the arrow to the
                    // row's end.
                    Text(
                        stringResource(R.string.explore_this_place),
                        modifier = Modifier.weight(1f),
                        fontSize = 18.sp
                    )
                    // The row's text already labels this action, so the arrow gets no content
                    // description.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
                // This divider sits inside the showExplore branch, so it appears only when the
                // explore row is shown.
                HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f))
            }
            Row {
                Text(
                    stringResource(R.string.settings_enlarged_labels_title),
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    fontSize = 18.sp
                )
                // This switch never writes enlargedState itself. It shows the new position only
                // after the onEnlargedChanged handler updates that state.
                Switch(
                    checked = enlargedState.value,
                    onCheckedChange = { EnlargedLabelsSwitch(onEnlargedChanged).applyEnlargedLabels(it) }
                )
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f))
            Row {
                Text(
                    stringResource(R.string.keep_silhouettes),
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    fontSize = 18.sp
                )
                // Unlike the enlarged-labels switch, this one writes silhouetteState directly, so
                // it flips as soon as it is toggled.
                Switch(
                    checked = silhouetteState.value,
                    onCheckedChange = { SilhouettesSwitch(silhouetteState).applySilhouettes(it) }
                )
            }
        }
    }
}

private class ActionButtonsContent(
    private val hideState: MutableState<Boolean>,
    private val yOffset: Float,
    private val anchorState: MutableState<Boolean>,
    private val showExplore: Boolean,
    private val onExplore: () -> Unit,
    private val enlargedState: MutableState<Boolean>,
    private val onEnlargedChanged: (Boolean) -> Unit,
    private val silhouetteState: MutableState<Boolean>
) {
    @Composable
    fun composeActionButtons() {
        // The anchor state and yOffset go straight to PopupTooltip, which places the popup.
        PopupTooltip(
            onDismiss = { HidePreviewAction(hideState).hidePreview() },
            offset = yOffset,
            anchor = anchorState,
            content = {
                TooltipContent(
                    showExplore = showExplore,
                    onExplore = onExplore,
                    enlargedState = enlargedState,
                    onEnlargedChanged = onEnlargedChanged,
                    silhouetteState = silhouetteState
                ).composeTooltip()
            }
        )
    }
}

private class ScrollToPhotoCoroutine(
    private val listA: ScrollState,
    private val offset: Float,
    private val listB: ScrollState,
    private val flagState: MutableState<Boolean>
) {
    // Scrolls whichever of the two states the flag selects to the given pixel offset.
    suspend fun invokeOn(scope: CoroutineScope) {
        // The flag picks the target: true scrolls listA, false scrolls listB. toInt() truncates
        // toward zero, so an offset of 120.9f scrolls to pixel 120.
        if (flagState.value) {
            listA.scrollTo(offset.toInt())
        } else listB.scrollTo(offset.toInt())
    }
}
