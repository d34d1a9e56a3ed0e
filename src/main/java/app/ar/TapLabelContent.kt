/*
 * Renders the tap hint title and the video player as two children tagged "title" and "video",
 * which an enclosing MotionLayout positions by those ids. The shared partsProgress value, from 0
 * to 1, scales the title up, fades its background out and rounds the video's bottom-start corner.
 * The demoVisible flag is written by TouchPressListener while the video is pressed and read back
 * to lift the video above its siblings. PlayerFactory creates the player view and the three
 * callback objects handle reset, release and update.
 */
package app.ar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import app.theme.cornerRadius
import app.theme.labelCornerRadius
import tips.routes.peakvisor.R

internal class TapLabelContent(
    private val videoSize: Float,
    private val partsProgress: State<Float>,
    private val demoVisible: MutableState<Boolean>
) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun Content() {
        val text = stringResource(R.string.tap_a_label_for_details)
        // The title is three fifths of videoSize wide, so 300 gives 180.dp, and its scale runs
        // from 1 at progress 0 to 1.5 at progress 1.
        val titleModifier = Modifier
            .layoutId("title")
            .width((videoSize * 3).dp / 5)
            .scale(partsProgress.value * 0.5f + 1)
            .padding(top = 16.dp)
        val colorScheme = MaterialTheme.colorScheme
        Text(
            text = text,
            modifier = titleModifier.background(
                colorScheme.surface.copy(alpha = 1 - partsProgress.value),
                RoundedCornerShape(topStart = labelCornerRadius, bottomStart = labelCornerRadius)
            ),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        // With an aspect ratio of 0.75 the height is four thirds of the width, so a 300 width
        // gives 400 height.
        val videoModifier = Modifier
            .layoutId("video")
            .aspectRatio(0.75f)
            .zIndex(if (demoVisible.value) 1.0f else 0.0f)
        // Keying on the state object keeps one listener across recompositions and replaces it only
        // if a different MutableState is passed in.
        val touchListener = remember(demoVisible) { TouchPressListener(demoVisible) }
        // The spy sees touches on the video without consuming them, so the player view still gets
        // its events.
        AndroidView(
            factory = PlayerFactory,
            modifier = videoModifier
                .motionEventSpy(touchListener)
                .clip(
                    RoundedCornerShape(
                        topStart = cornerRadius * 2,
                        topEnd = cornerRadius * 2,
                        bottomEnd = cornerRadius * 2,
                        bottomStart = cornerRadius * 2 * partsProgress.value
                    )
                ),
            onReset = PlayerInitCallback,
            onRelease = ReleaseLogger,
            update = PlayerDetachCallback
        )
    }
}
