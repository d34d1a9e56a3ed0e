/*
 * Places TapLabelContent's title and video in a MotionLayout that blends two constraint sets as
 * partsProgress goes from 0 to 1. At 0 the video sits at top left, two fifths of videoWidth wide,
 * with the title beside it. At 1 the title spans the top and the video is videoWidth wide below
 * it. The whole layout fades as demoProgress rises and is raised above siblings while demoVisible
 * is true.
 */
package app.ar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene

internal class VideoTitleLayout(
    private val demoProgress: State<Float>,
    private val videoWidth: Float,
    private val partsProgress: State<Float>,
    private val demoVisible: MutableState<Boolean>
) {
    @OptIn(ExperimentalMotionApi::class)
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        // Alpha is 1 - demoProgress, so the layout is fully shown at 0 and invisible at 1.
        val modifier = Modifier
            .fillMaxSize()
            .zIndex(if (demoVisible.value) 1.0f else 0.0f)
            .alpha(1.0f - demoProgress.value)
        // The video starts beside the title and ends full width below it.
        val motionScene = MotionScene(
            content = """{
  ConstraintSets: {
    start: {
      video: {
        start: [ 'parent', 'start' ],
        top: [ 'parent', 'top' ],
        width: ${2 * videoWidth / 5},
      },
      title: {
        start: [ 'video', 'end' ],
        top: [ 'parent', 'top' ],
        end: [ 'parent', 'end' ],
      }
    },
    end: {
      video: {
        top: [ 'title', 'bottom' ],
        start: [ 'parent', 'start' ],
        end: [ 'parent', 'end' ],
        width: $videoWidth,
      },
      title: {
        start: [ 'parent', 'start' ],
        end: ['parent', 'end'],
        top: [ 'parent', 'top' ],
      }
    }
  }
}"""
        )
        // Reading the state here makes this composable recompose, and so move the layout, whenever
        // partsProgress changes.
        val motionProgress = partsProgress.value
        MotionLayout(
            motionScene = motionScene,
            progress = motionProgress,
            modifier = modifier
        ) {
            // The same state objects are passed down, so the child sizes and the layout motion
            // follow one progress value.
            TapLabelContent(videoWidth, partsProgress, demoVisible).Content()
        }
    }
}
