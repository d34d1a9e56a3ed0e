package app.ar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import app.ui.AnimatedFadeVisibility
import app.ui.theme.AccentColor

/**
 * Demo video and its title, laid out by a [MotionScene]: at progress 0 the video takes two fifths of
 * [width] at the top end with the title beside it, at progress 1 it spans the full [width] with the
 * title below. Invisible until [videoStarted] is set.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
internal fun AnimatedVisibilityScope.MotionVideoFadeContent(
    dismissed: MutableState<Boolean>,
    width: Float,
    progress: State<Float>,
    videoStarted: MutableState<Boolean>,
) {
    // Setting dismissed hides this and the demo button together.
    AnimatedFadeVisibility(visible = !dismissed.value) {
        // The scene text is rebuilt from width on each recomposition. For width 360 the start
        // video width is 144 and the end width is 360. Until videoStarted is set, the alpha of 0
        // keeps this layout measured and taking space, just unseen.
        MotionLayout(
            motionScene = MotionScene(
                content = """{
  ConstraintSets: {
    start: {
      video: {
        end: [ 'parent', 'end' ],
        top: [ 'parent', 'top' ],
        width: ${2f * width / 5},
      },
      title: {
        start: [ 'parent', 'start' ],
        bottom: [ 'video', 'bottom' ],
        end: [ 'video', 'start' ],
      }
    },
    end: {
      video: {
        top: [ 'parent', 'top' ],
        start: [ 'parent', 'start' ],
        end: [ 'parent', 'end' ],
        width: ${width},
      },
      title: {
        start: [ 'parent', 'start' ],
        end: ['parent', 'end'],
        top: [ 'video', 'bottom' ],
      }
    }
  }
}"""
            ),
            progress = progress.value,
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (videoStarted.value) 1f else 0f)
                .padding(top = 64.dp),
        ) {
            Box(modifier = Modifier.layoutId("video").width(width.dp))
            // The title fades as progress rises. At progress 1 it is fully transparent even though
            // the end set places it below the video.
            Box(modifier = Modifier.layoutId("title").alpha(1f - progress.value))
        }
    }
}

/** Offset that places content one full height below its final position. */
internal val slideUpFullHeight: (IntSize) -> IntOffset = { fullSize -> IntOffset(0, fullSize.height) }

/** Button shown only while the demo is neither dismissed nor its video started. */
@Composable
internal fun AnimatedVisibilityScope.DemoButtonFadeContent(
    dismissed: MutableState<Boolean>,
    videoStarted: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    // This hides as soon as the video starts, which is the moment the motion layout's alpha turns
    // to 1, so the two swap places.
    AnimatedFadeVisibility(visible = !dismissed.value && !videoStarted.value) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 64.dp, vertical = 32.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
        ) {
            Text(text = "Start")
        }
    }
}
