/*
 * Builds a drawer on the SwipeableState held by a DrawerState: the swipeable modifier moves a
 * single offset, and the drawer surface, the scrim's alpha and, when the drawer does not overlap,
 * the content's shift are all derived from it. rememberDrawerState keeps that state through
 * recreation with DrawerState's saver. The scrim tap closes the drawer with LogbookDao's tween,
 * read through drawerAnimationSpec.
 */
package tooltip

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** The drawer's animation (LogbookDao's tween) as the SwipeableState calls take it. */
@Suppress("UNCHECKED_CAST")
val drawerAnimationSpec: AnimationSpec<Float>
    get() = LogbookDao.getAnimationSpec() as AnimationSpec<Float>

/** A DrawerState that survives recreation; the saver keeps its DrawerValue. */
@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState {
    // The same AlwaysConfirm instance goes to the saver and to the constructor, so a restored
    // state and a new one are built alike.
    @Suppress("UNCHECKED_CAST")
    val saver = DrawerState.companion.saver(AlwaysConfirm.INSTANCE) as Saver<DrawerState, Any>
    return rememberSaveable(saver = saver) { DrawerState(initialValue, AlwaysConfirm.INSTANCE) }
}

/**
 * A drawer that slides in from the start edge over the content (overlapsContent) or pushing it
 * aside. The content is shifted by translation pixels; gesturesEnabled lets a swipe open and close
 * the drawer; a tap on the scrim closes it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalDrawer(
    drawerContent: @Composable ColumnScope.() -> Unit,
    drawerState: DrawerState,
    gesturesEnabled: Boolean = true,
    translation: Float = 0f,
    overlapsContent: Boolean = true,
    content: @Composable () -> Unit
) {
    // The cast gives swipeable and animateTo the SwipeableState type they take.
    @Suppress("UNCHECKED_CAST")
    val swipeState = drawerState.anchoredState as SwipeableState<DrawerValue>
    val scope = rememberCoroutineScope()
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // Worked example: a 400 dp wide screen gives min(344, 360) = 344 dp, and a 500 dp one is
        // capped at 360 dp.
        val drawerWidth = minOf(maxWidth - 56.dp, 360.dp)
        val drawerWidthPx = with(density) { drawerWidth.toPx() }
        // Closed sits at -drawerWidthPx and Open at 0. At density 2 with a 344 dp drawer, Closed
        // is -688 px.
        val anchors = mapOf(-drawerWidthPx to DrawerValue.Closed, 0f to DrawerValue.Open)
        // The offset is read during composition, so every swipe step recomposes the layout below.
        val offset = swipeState.offset.value
        Box(
            Modifier
                .fillMaxSize()
                .swipeable(
                    state = swipeState,
                    anchors = anchors,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) },
                    orientation = Orientation.Horizontal,
                    enabled = gesturesEnabled
                )
        ) {
            // Pushing the content aside: closed gives -688 + 688 = 0 px, and open gives 0 + 688 =
            // 688 px, plus translation in both cases.
            val contentShift = if (overlapsContent) translation else offset + drawerWidthPx + translation
            Box(Modifier.fillMaxSize().offset { IntOffset(contentShift.roundToInt(), 0) }) {
                content()
            }
            // A fully closed drawer draws neither scrim nor surface, so taps reach the content.
            if (offset > -drawerWidthPx) {
                // The fraction is 0 when closed and 1 when open. Halfway, at -344 px of 688, it is
                // 0.5 and gives a scrim alpha of 0.16.
                val fraction = ((offset + drawerWidthPx) / drawerWidthPx).coerceIn(0f, 1f)
                if (overlapsContent) {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.32f * fraction))
                            .clickable(enabled = gesturesEnabled) {
                                // The tap is enabled only with gestures, so disabled gestures also
                                // leave the scrim inert.
                                scope.launch { swipeState.animateTo(DrawerValue.Closed, drawerAnimationSpec) }
                            }
                    )
                }
                // At offset -drawerWidthPx the surface lies just beyond the start edge, and at 0
                // it is flush with it.
                Surface(
                    Modifier
                        .width(drawerWidth)
                        .fillMaxHeight()
                        .offset { IntOffset(offset.roundToInt(), 0) }
                ) {
                    Column(Modifier.fillMaxSize(), content = drawerContent)
                }
            }
        }
    }
}
