/*
 * Composes a captured-photo preview: a blurred copy of the photo fills the background, and a
 * zoomable, code-scrolled container holds the caller's content, with a thumbnail scroller, save
 * button, action buttons and a selfie layer placed over it. PhotoPreviewContainer owns the state.
 * It copies the incoming bitmap once it has faded in far enough, sizes the container with
 * calculateContainerSize so it covers the preview, and picks the scroll axis from whichever
 * dimension overflows more. PhotoScroller turns drags on the thumbnail into pixel offsets for the
 * two ScrollStates through onScroll, and draws a frame at the current scroll position.
 * ActionButtons toggles fit-to-screen, which animates zoom between 1 and fitScale, and opens a
 * popup menu. The small private classes wrap the state writes and callbacks that the tooltip
 * content uses.
 */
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
import tooltip.ButtonsKt
import tooltip.PopupAlignment
import tooltip.Tooltip
import androidx.compose.runtime.currentComposer
import app.media.ResourceBitmaps
import app.theme.ThemeSizes
import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.draggable2D
import androidx.compose.foundation.gestures.rememberDraggable2DState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.max
import androidx.compose.ui.window.Popup
import app.animation.AnimatedFadeVisibility
import app.theme.cornerRadius as MenuCornerRadius
import logging.Logger
import app.style.menuElevation as MenuElevation
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.launch

/**
 * Wraps a boolean state so a dismiss callback can clear it; hidePreview always writes false and
 * never reads the state.
 */
private class HidePreviewAction(
    private val flagState: MutableState<Boolean>
) {
    fun hidePreview() {
        flagState.value = false
    }
}

/**
 * Stateless forwarder; runAction just invokes onExplore, so a new instance per click loses
 * nothing.
 */
private class ExploreClickAction(
    private val onExplore: () -> Unit
) {
    fun runAction() {
        onExplore()
    }
}

/**
 * Only forwards the new checked value; it does not write any state, so whoever supplies
 * onEnlargedChanged decides whether the switch actually changes.
 */
private class EnlargedLabelsSwitch(
    private val onEnlargedChanged: (Boolean) -> Unit
) {
    fun applyEnlargedLabels(checked: Boolean) {
        onEnlargedChanged(checked)
    }
}

/**
 * Unlike EnlargedLabelsSwitch, this writes the new value straight into silhouetteState, so the
 * switch reflects a toggle on the next recomposition with no outside help.
 */
private class SilhouettesSwitch(
    private val silhouetteState: MutableState<Boolean>
) {
    fun applySilhouettes(checked: Boolean) {
        silhouetteState.value = checked
    }
}

/**
 * Builds the settings column shown inside the popup tooltip: an optional explore row, then the
 * enlarged-labels switch and the silhouettes switch, each separated by a half-transparent outline
 * divider.
 */
private class TooltipContent(
    private val showExplore: Boolean,
    private val onExplore: () -> Unit,
    private val enlargedState: MutableState<Boolean>,
    private val onEnlargedChanged: (Boolean) -> Unit,
    private val silhouetteState: MutableState<Boolean>
) {
    @Composable
    fun composeTooltip() {
        // Width is 60% of the theme's sheet minimum height taken as dp; for example, a value of
        // 400 gives a 240 dp column.
        val modifier = Modifier.width(Dp(ThemeSizes.getSheetMinHeight()) * 0.6f)
        Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
            if (showExplore) {
                Row(
                    modifier =
                        Modifier.clickable {
                            // The whole row is the click target, so tapping the text or the arrow
                            // both run onExplore.
                            ExploreClickAction(onExplore).runAction()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the text take all spare width, which pushes the arrow icon
                    // to the row's end.
                    Text(
                        stringResource(R.string.explore_this_place),
                        modifier = Modifier.weight(1f),
                        fontSize = 18.sp
                    )
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
                // This divider belongs to the explore row, so it disappears together with that row
                // when showExplore is false.
                HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f))
            }
            Row {
                Text(
                    stringResource(R.string.settings_enlarged_labels_title),
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    fontSize = 18.sp
                )
                // checked is read from enlargedState, but the change handler only calls
                // onEnlargedChanged; the switch moves only if that callback writes enlargedState.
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
                // The handler writes silhouetteState itself, so this switch and any other reader
                // of the same state stay in step.
                Switch(
                    checked = silhouetteState.value,
                    onCheckedChange = { SilhouettesSwitch(silhouetteState).applySilhouettes(it) }
                )
            }
        }
    }
}

/**
 * Collects everything the tooltip needs and hands it to Tooltip.PopupTooltip; hideState is the
 * flag that dismissal clears, while yOffset and anchorState are passed through unchanged.
 */
private class PhotoActionButtonsContent(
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
        // The content lambda builds a fresh TooltipContent on each composition; that is harmless,
        // since every piece of state it reads lives in the MutableStates passed in.
        val content: @Composable () -> Unit = {
            TooltipContent(
                showExplore = showExplore,
                onExplore = onExplore,
                enlargedState = enlargedState,
                onEnlargedChanged = onEnlargedChanged,
                silhouetteState = silhouetteState
            ).composeTooltip()
        }
        // Dismissing the tooltip runs HidePreviewAction, which sets hideState to false; the
        // composable content and the current composer are passed along with the anchor state.
        Tooltip.PopupTooltip(ac.a_2 { HidePreviewAction(hideState).hidePreview() }, yOffset, anchorState as u0.k1_2<*>, null,
            content as ac.q_2, currentComposer as u0.l_2, 0, 8)
    }
}

/**
 * Holds two scroll states and a flag that chooses between them: true selects listA and false
 * selects listB.
 */
private class ScrollToPhotoCoroutine(
    private val listA: ScrollState,
    private val offset: Float,
    private val listB: ScrollState,
    private val flagState: MutableState<Boolean>
) {
    // Scrolls whichever of the two states the flag selects to the given pixel offset.
    suspend fun invokeOn(scope: CoroutineScope) {
        if (flagState.value) {
            // toInt truncates toward zero, so an offset of 120.9 scrolls to 120.
            listA.scrollTo(offset.toInt())
        } else listB.scrollTo(offset.toInt())
    }
}

/**
 * Lays out a vertical pair of 48 dp outlined buttons, a fit-to-screen toggle and a menu button,
 * and the fading popup menu the second one opens. Both buttons and the menu surface are rotated by
 * rotation.
 */
@Composable
private fun ActionButtons(
    fitToScreen: Boolean,
    rotation: Float,
    onFitToScreenClicked: () -> Unit,
    keepSilhouettesInPhoto: MutableState<Boolean>,
    enlargedLabels: MutableState<Boolean>,
    showExtraOptions: Boolean,
    onEnlargedLabelsChanged: (Boolean) -> Unit,
    onExploreThisPlaceButtonClicked: () -> Unit,
) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        // The drawable swaps with fitToScreen, so the icon changes as soon as the caller flips
        // that flag.
        val fitIcon: @Composable RowScope.() -> Unit = {
            Icon(
                painterResource(if (fitToScreen) R.drawable.ic_open_in_full else R.drawable.ic_close_fullscreen),
                null,
                Modifier.size(32.dp),
            )
        }
        // rotate is applied after size, so each button turns about its own centre without changing
        // the space it takes in the column.
        ButtonsKt.OutlinedButton(
            ac.Function0<Unit> { onFitToScreenClicked() }, false, true, PopupAlignment.FULL,
            Modifier
                .padding(bottom = 16.dp)
                .size(48.dp)
                .rotate(rotation),
            fitIcon as ac.Function3<*, *, *, *>, currentComposer as u0.Composer, 0, 0
        )
        // Position and size of the menu button, used to place the menu
        val menuAnchor = remember { mutableStateOf(Pair(Offset(0f, 0f), IntSize(0, 0))) }
        // Set true only by the menu button; cleared by popup dismissal or by the explore item. The
        // other two items leave the menu open.
        var isMenuVisible by remember { mutableStateOf(false) }
        val menuIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Default.MoreVert, null) }
        // onGloballyPositioned stores the button's root position and size on every layout; only
        // the height is used below, and it stays 0 until the first layout.
        ButtonsKt.OutlinedButton(
            ac.Function0<Unit> { isMenuVisible = true }, false, true, PopupAlignment.FULL,
            Modifier
                .padding(top = 16.dp)
                .size(48.dp)
                .rotate(rotation)
                .onGloballyPositioned { menuAnchor.value = Pair(it.positionInRoot(), it.size) },
            menuIcon as ac.Function3<*, *, *, *>, currentComposer as u0.Composer, 0, 0
        )
        // The popup fades in and out with isMenuVisible instead of appearing and vanishing at
        // once.
        AnimatedFadeVisibility(visible = isMenuVisible) {
            // Overrides the theme for the menu only: surface takes the color at MenuElevation and
            // the medium shape gets MenuCornerRadius corners, and the Surface below picks both up.
            MaterialTheme(
                colorScheme = MaterialTheme.colorScheme.copy(
                    surface = MaterialTheme.colorScheme.surfaceColorAtElevation(MenuElevation)
                ),
                shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(MenuCornerRadius)),
            ) {
                // The popup is shifted down by the menu button's measured height; before the first
                // layout that height is 0, so the offset is 0 too.
                Popup(
                    offset = IntOffset(0, menuAnchor.value.second.height),
                    onDismissRequest = { isMenuVisible = false },
                ) {
                    // Rotated like the buttons, so the menu lines up with them.
                    Surface(modifier = Modifier.rotate(rotation), shape = MaterialTheme.shapes.medium) {
                        Column {
                            // The row toggles the state directly; the checkbox has a null change
                            // handler, so it only shows the value and taps go to the row.
                            DropdownMenuItem(
                                text = { Text("Keep silhouettes in photo") },
                                onClick = { keepSilhouettesInPhoto.value = !keepSilhouettesInPhoto.value },
                                trailingIcon = {
                                    Checkbox(checked = keepSilhouettesInPhoto.value, onCheckedChange = null)
                                },
                            )
                            // Shown only when showExtraOptions is true. It sends the negated value
                            // to onEnlargedLabelsChanged rather than writing enlargedLabels, so
                            // the checkbox follows only if the caller updates that state.
                            if (showExtraOptions) {
                                DropdownMenuItem(
                                    text = { Text("Enlarged labels") },
                                    onClick = { onEnlargedLabelsChanged(!enlargedLabels.value) },
                                    trailingIcon = {
                                        Checkbox(checked = enlargedLabels.value, onCheckedChange = null)
                                    },
                                )
                            }
                            // Hides the menu before calling out, so it is already closed whatever
                            // the callback does next.
                            DropdownMenuItem(
                                text = { Text("Explore this place") },
                                onClick = {
                                    isMenuVisible = false
                                    onExploreThisPlaceButtonClicked()
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Hosts the photo preview. The caller's content is drawn in a container sized to cover the preview
 * and zoomed by the fit toggle, with a blurred copy of the photo behind it. frontContent and the
 * controls row are shown while selfie mode is under half faded in, and SelfieLayer once it is past
 * half. Fade-driven flash overlays sit on top. The two scroll states are moved only from code: by
 * the effects below and by thumbnail drags.
 */
@Composable
fun PhotoPreviewContainer(
    bitmap: Bitmap?,
    rotation: Float,
    keepSilhouettesInPhoto: MutableState<Boolean>,
    enlargedLabels: MutableState<Boolean>,
    showExtraOptions: Boolean,
    isSelfieMode: Boolean,
    onEnlargedLabelsChanged: (Boolean) -> Unit,
    onSaveButtonClicked: () -> Unit,
    onExploreThisPlaceButtonClicked: () -> Unit,
    onCancelSelfieButtonClicked: () -> Unit,
    onSwitchCameraButtonClicked: () -> Unit,
    onTakeSelfieButtonClicked: () -> Unit,
    frontContent: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // A private mutable copy of bitmap, set or cleared only inside the LaunchedEffect keyed on the
    // alphas, so it lags behind bitmap by part of the fade.
    var photo by remember { mutableStateOf<Bitmap?>(null) }
    // Animates 0 to 1 over 1000 ms as selfie mode turns on, and back as it turns off; the layers
    // switch at 0.5.
    val selfieAlpha by animateFloatAsState(if (isSelfieMode) 1f else 0f, tween(1000))
    // Fades 0 to 1 over 1000 ms when a bitmap arrives and back when it goes null; photo is copied
    // past 0.3 and zoom applies only past 0.3.
    val photoAlpha by animateFloatAsState(if (bitmap == null) 0f else 1f, tween(1000))
    // True when the container overflows the preview more in width than in height; it decides which
    // ScrollState and which thumbnail axis are used.
    var scrollHorizontally by remember { mutableStateOf(false) }
    var scrollOffset by remember { mutableFloatStateOf(0f) }
    val scope = rememberCoroutineScope()
    // Measured in pixels by onGloballyPositioned; it is Size.Zero until the first layout.
    var previewSize by remember { mutableStateOf(Size.Zero) }
    // Keyed on previewSize, so a new measurement recomputes the container from the current photo;
    // the effect below also assigns it directly.
    var containerSize by remember(previewSize) {
        mutableStateOf(calculateContainerSize(photo, previewSize, rotation))
    }
    val thumbnailSize = 128.dp
    // 64 dp plus the 128 dp thumbnail is 192 dp, matching the minimum controls height used below;
    // at density 3 this is 576 px.
    val controlsHeightPx = with(LocalDensity.current) { (64.dp + thumbnailSize).toPx() }
    var fitToScreen by remember { mutableStateOf(false) }
    var lastZoom by remember { mutableStateOf(0f) }
    var lastScrollPosition by remember { mutableStateOf(0) }
    val horizontalScrollState = rememberScrollState(0)
    val verticalScrollState = rememberScrollState(0)
    rememberCoroutineScope()
    // Targets fitScale only while fitting and after the preview has a non-zero size, which keeps
    // the division in fitScale away from a zero preview. For example, a 3120x2340 container in a
    // 1080x2340 preview with 576 px of controls animates to min(0.346, 0.754) ≈ 0.346.
    val zoom by animateFloatAsState(
        if (fitToScreen && previewSize.width > 0f && previewSize.height > 0f) {
            fitScale(containerSize, previewSize, controlsHeightPx)
        } else {
            1f
        }
    )
    LaunchedEffect(zoom) { }
    // Runs on first composition and on every toggle: leaving fit mode centres the horizontal
    // scroll, for example (3120/2 - 1080/2) = 1020, and entering it scrolls to 0. The vertical
    // state is not touched.
    LaunchedEffect(fitToScreen) {
        if (!fitToScreen) {
            horizontalScrollState.animateScrollTo((containerSize.width / 2 - previewSize.width / 2).toInt())
        } else {
            horizontalScrollState.animateScrollTo(0)
        }
    }
    // Restarts on every animation frame of either alpha and on each new preview size. While the
    // conditions hold, each restart takes a fresh copy and recomputes the container, then
    // re-centres the chosen axis.
    LaunchedEffect(photoAlpha, previewSize, selfieAlpha) {
        if (bitmap != null && photoAlpha > 0.3f && selfieAlpha < 0.5) {
            // Bitmap.copy returns a new mutable ARGB_8888 bitmap, so photo does not share pixels
            // with the caller's bitmap.
            photo = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            containerSize = calculateContainerSize(photo, previewSize, rotation)
        }
        // && binds tighter than ||, so this reads (bitmap == null && photoAlpha < 0.3) ||
        // selfieAlpha > 0.5; selfie mode past halfway clears the photo even while a bitmap is
        // present.
        if (bitmap == null && photoAlpha < 0.3f || selfieAlpha > 0.5) {
            photo = null
            containerSize = calculateContainerSize(null, previewSize, rotation)
            // Dropping out of fit mode also sends zoom back to 1 and triggers the horizontal
            // re-centring effect.
            fitToScreen = false
        }
        // For example, a 3120x2340 container in a 1080x2340 preview overflows 2040 px in width and
        // 0 in height, so it scrolls horizontally; with no bitmap this is always false.
        scrollHorizontally = bitmap != null &&
            containerSize.width - previewSize.width > containerSize.height - previewSize.height
        if (scrollHorizontally) {
            // Centres the overflow: (3120/2 - 1080/2) = 1020 px for the example above.
            horizontalScrollState.scrollTo((containerSize.width / 2 - previewSize.width / 2).toInt())
        } else {
            // With no photo the container equals the preview, so this scrolls to 0.
            verticalScrollState.scrollTo((containerSize.height / 2 - previewSize.height / 2).toInt())
        }
    }
    var previewAspectRatio by remember { mutableStateOf(1f) }
    Box(
        Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                // The size is stored in pixels as floats; it feeds calculateContainerSize,
                // fitScale and every height below.
                previewSize = Size(it.size.width.toFloat(), it.size.height.toFloat())
                previewAspectRatio = it.size.height.toFloat() / it.size.width
            }
    ) {
        // Skips the blurred backdrop when the copy is null or has been recycled; rotateBitmap runs
        // on each recomposition.
        if (photo != null && !photo!!.isRecycled) {
            Image(
                ResourceBitmaps.rotateBitmap(photo!!, rotation).asImageBitmap(),
                null,
                Modifier
                    .fillMaxSize()
                    .blur(24.dp),
                contentScale = ContentScale.Crop,
            )
        }
        // Everything in this box is anchored at the top centre, so the zoomed container and the
        // front area start at the top edge.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // Both scrolls are created with user input disabled, so only the effects and thumbnail
            // drags move them. The required size is the zoomed container size, which makes the
            // scroll range match what is drawn. Zoom applies only once photoAlpha is past 0.3.
            Box(
                Modifier
                    .horizontalScroll(horizontalScrollState, enabled = false)
                    .verticalScroll(verticalScrollState, enabled = false)
                    .requiredSize(
                        with(LocalDensity.current) { containerSize.width.toDp() } * (if (photoAlpha > 0.3) zoom else 1f),
                        with(LocalDensity.current) { containerSize.height.toDp() } * (if (photoAlpha > 0.3) zoom else 1f),
                    ),
                contentAlignment = Alignment.TopCenter,
            ) {
                // Keeps the unzoomed layout size and zooms only at draw time through scale, so the
                // content's own coordinates do not change with zoom.
                Box(
                    Modifier
                        .requiredSize(
                            with(LocalDensity.current) { containerSize.width.toDp() },
                            with(LocalDensity.current) { containerSize.height.toDp() },
                        )
                        .scale(if (photoAlpha > 0.3) zoom else 1f)
                        .align(Alignment.TopCenter)
                ) {
                    Box(Modifier.fillMaxSize()) {
                        content()
                    }
                }
            }
            // The front area and controls need selfieAlpha strictly below 0.5 and SelfieLayer
            // needs it strictly above, so at exactly 0.5 neither is composed.
            if (selfieAlpha < 0.5) {
                Column {
                    // Without a photo the front area takes the whole preview height. With one, it
                    // gets what the controls row leaves. For example, in a 2340 px preview with a
                    // 2340 px container at zoom 0.346, the leftover is 2340 - 810 = 1530 px, which
                    // beats 192 dp (576 px at density 3), so the front area gets 810 px.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .requiredHeight(
                                if (photo == null) {
                                    with(LocalDensity.current) { previewSize.height.toDp() }
                                } else {
                                    with(LocalDensity.current) { previewSize.height.toDp() } - max(
                                        192.dp,
                                        with(LocalDensity.current) {
                                            (previewSize.height - containerSize.height * zoom).toDp()
                                        },
                                    )
                                }
                            )
                    ) {
                        frontContent()
                    }
                    // Uses the same height expression that the front area subtracts, so together
                    // the two fill the preview height.
                    photo?.let { image ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .requiredHeight(
                                    max(
                                        192.dp,
                                        with(LocalDensity.current) {
                                            (previewSize.height - containerSize.height * zoom).toDp()
                                        },
                                    )
                                )
                                .padding(horizontal = 16.dp, vertical = 32.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Starts false and is remembered per row; PhotoScroller resets its
                            // thumb and clears the flag whenever it is true.
                            val previewSizeChanged = remember { mutableStateOf(false) }
                            val thumbnailSizePx = with(LocalDensity.current) { thumbnailSize.toPx() }
                            // A zero rotation also counts as not rotated for the thumbnail sizes
                            // below.
                            val notRotated = rotation == 0f
                            // A positive rotation puts the save and action buttons before the
                            // scroller; zero or negative puts them after, mirroring the row.
                            if (rotation > 0f) {
                                SaveButton(thumbnailSize, rotation, onSaveButtonClicked)
                                ActionButtons(
                                    fitToScreen,
                                    rotation,
                                    {
                                        // Records the current zoom and the active axis's scroll
                                        // value just before fit mode flips.
                                        lastZoom = zoom
                                        lastScrollPosition =
                                            (if (scrollHorizontally) horizontalScrollState else verticalScrollState).value
                                        fitToScreen = !fitToScreen
                                    },
                                    keepSilhouettesInPhoto,
                                    enlargedLabels,
                                    showExtraOptions,
                                    onEnlargedLabelsChanged,
                                    onExploreThisPlaceButtonClicked,
                                )
                            }
                            // The scroller works vertically exactly when the container does not
                            // scroll horizontally.
                            PhotoScroller(
                                !scrollHorizontally,
                                if (scrollHorizontally) previewSize.width else containerSize.width * zoom,
                                if (scrollHorizontally) containerSize.height * zoom else previewSize.height,
                                if (scrollHorizontally) {
                                    // Frame aspect for horizontal scrolling: zoomed container
                                    // height over the visible width. For example, 2340 / 1080 ≈
                                    // 2.17, so a 384 px high thumbnail gets a frame 384 / 2.17 ≈
                                    // 177 px wide.
                                    containerSize.height * zoom / previewSize.width
                                } else {
                                    (previewSize.height - (if (zoom == 1f) 0f else controlsHeightPx)) /
                                        (containerSize.width * zoom)
                                },
                                if (notRotated) {
                                    // The thumbnail height is fixed at thumbnailSizePx and the
                                    // width follows the image aspect, with the aspect inverted
                                    // when rotated. A 4000x3000 image at 384 px gives 512 px wide.
                                    thumbnailSizePx * image.width / image.height
                                } else {
                                    thumbnailSizePx * image.height / image.width
                                },
                                thumbnailSizePx,
                                { offset ->
                                    scrollOffset = offset
                                    scope.launch {
                                        if (scrollHorizontally) {
                                            horizontalScrollState.scrollTo(offset.toInt())
                                        } else {
                                            verticalScrollState.scrollTo(offset.toInt())
                                        }
                                    }
                                },
                                if (scrollHorizontally) horizontalScrollState.value else verticalScrollState.value,
                                ResourceBitmaps.rotateBitmap(Bitmap.createScaledBitmap(
                                    image,
                                    if (notRotated) {
                                        (thumbnailSizePx * image.width / image.height).toInt()
                                    } else {
                                        thumbnailSizePx.toInt()
                                    },
                                    if (notRotated) {
                                        thumbnailSizePx.toInt()
                                    } else {
                                        (thumbnailSizePx * image.height / image.width).toInt()
                                    },
                                    true,
                                ), rotation),
                                previewSizeChanged,
                                false,
                            )
                            // Mirror of the rotation > 0 branch: the action buttons come before
                            // the save button, after the scroller.
                            if (rotation <= 0f) {
                                ActionButtons(
                                    fitToScreen,
                                    rotation,
                                    {
                                        lastZoom = zoom
                                        lastScrollPosition =
                                            (if (scrollHorizontally) horizontalScrollState else verticalScrollState).value
                                        fitToScreen = !fitToScreen
                                    },
                                    keepSilhouettesInPhoto,
                                    enlargedLabels,
                                    showExtraOptions,
                                    onEnlargedLabelsChanged,
                                    onExploreThisPlaceButtonClicked,
                                )
                                SaveButton(thumbnailSize, rotation, onSaveButtonClicked)
                            }
                        }
                    }
                }
            }
        }
        // Shown only past the halfway point of the selfie fade, always at full opacity.
        if (selfieAlpha > 0.5f) {
            SelfieLayer(
                1f,
                onCancelSelfieButtonClicked,
                onSwitchCameraButtonClicked,
                onTakeSelfieButtonClicked,
            )
        }
        // Flash overlays while the photo or the selfie mode fades in or out
        if (photoAlpha != 1f && photoAlpha != 0f) {
            // Opacity is easeOutCirc(1 - (a - 0.4) / 0.6): fully opaque at a = 0.4, about 0.87 at
            // a = 0.7 or a = 0.1, and 0 at a = 1. Its peak falls on the 0.3 to 0.5 thresholds
            // where layers swap.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(easeOutCirc(1f - (photoAlpha - 0.4f) / 0.6f))
            ) { }
        }
        // Same curve for the selfie fade, so layer changes at selfieAlpha 0.5 happen under a
        // nearly opaque surface.
        if (selfieAlpha != 1f && selfieAlpha != 0f) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(easeOutCirc(1f - (selfieAlpha - 0.4f) / 0.6f))
            ) { }
        }
    }
}

// Scale that fits the container into the preview, leaving room for the controls
private fun fitScale(containerSize: Size, previewSize: Size, controlsHeight: Float): Float {
    // The smaller ratio wins, so both axes fit. For example, a 3120x2340 container in a 1080x2340
    // preview with 576 px of controls gives min(0.346, 0.754) = 0.346.
    return min(
        previewSize.width / containerSize.width,
        (previewSize.height - controlsHeight) / containerSize.height,
    )
}

/**
 * Returns the photo's size scaled so that it covers the preview, with width and height swapped for
 * any non-zero rotation; with no bitmap, the preview size itself. For example, a 4000x3000 bitmap
 * at rotation 0 in a 1080x2340 preview scales by max(0.78, 0.27) = 0.78, giving 3120x2340. It logs
 * on every call.
 */
fun calculateContainerSize(bitmap: Bitmap?, previewSize: Size, rotation: Float): Size {
    Logger.log("recalculate containers size")
    if (bitmap != null) {
        val scale = coverScale(
            if (rotation == 0f) {
                Size(bitmap.width.toFloat(), bitmap.height.toFloat())
            } else {
                Size(bitmap.height.toFloat(), bitmap.width.toFloat())
            },
            previewSize.width,
            previewSize.height,
        )
        return Size(
            (if (rotation == 0f) bitmap.width else bitmap.height) * scale,
            (if (rotation == 0f) bitmap.height else bitmap.width) * scale,
        )
    }
    return previewSize
}

// Scale at which the image covers the whole area
private fun coverScale(imageSize: Size, width: Float, height: Float): Float {
    val widthScale = width / imageSize.width
    // Taking the larger ratio makes both sides at least as large as the target; a zero image
    // dimension makes that ratio infinite.
    return max(height / imageSize.height, widthScale)
}

/**
 * Builds a rounded-rectangle path clockwise from the top edge, offset by offset. Each corner arc
 * sits in a square of side cornerRadius at that corner, and arcTo with forceMoveTo false joins
 * every arc to the previous segment with a straight line.
 */
private fun roundedRectPath(
    cornerRadius: Float,
    width: Float,
    height: Float,
    offset: Offset = Offset(0f, 0f),
): Path {
    val path = Path()
    path.moveTo(offset.x + cornerRadius, offset.y)
    path.lineTo(offset.x + width - cornerRadius, offset.y)
    path.arcTo(
        Rect(offset.x + width - cornerRadius, offset.y, offset.x + width, offset.y + cornerRadius),
        -90f,
        90f,
        false,
    )
    path.lineTo(offset.x + width, offset.y + height - cornerRadius)
    path.arcTo(
        Rect(offset.x + width - cornerRadius, offset.y + height - cornerRadius, offset.x + width, offset.y + height),
        0f,
        90f,
        false,
    )
    path.lineTo(offset.x + cornerRadius, offset.y + height)
    path.arcTo(
        Rect(offset.x, offset.y + height - cornerRadius, offset.x + cornerRadius, offset.y + height),
        90f,
        90f,
        false,
    )
    path.lineTo(offset.x, offset.y + cornerRadius)
    path.arcTo(
        Rect(offset.x, offset.y, offset.x + cornerRadius, offset.y + cornerRadius),
        180f,
        90f,
        false,
    )
    return path
}

// Circular ease-out curve
private fun easeOutCirc(x: Float): Float {
    // Computes sqrt(1 - (x - 1)^2): 0 maps to 0, 0.5 to about 0.87, and 1 to 1. Inputs outside 0
    // to 2 make the root negative and give NaN.
    val shifted = (x - 1).toDouble()
    return sqrt(1 - shifted * shifted).toFloat()
}

/**
 * Draws a thumbnail with a frame marking the visible part of the content, and turns drags on it
 * into content-pixel offsets passed to onScroll. The frame is redrawn from scrollPosition on every
 * draw, while thumbOffset only tracks the drag in progress.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoScroller(
    isVertical: Boolean,
    contentWidth: Float,
    contentHeight: Float,
    frameAspectRatio: Float,
    thumbnailWidth: Float,
    thumbnailHeight: Float,
    onScroll: (Float) -> Unit,
    scrollPosition: Int = -1,
    image: Bitmap,
    previewSizeChanged: MutableState<Boolean>,
    isReversed: Boolean,
) {
    // Thumb position in thumbnail pixels along the active axis, clamped to 0..maxOffset during
    // drags.
    val thumbOffset = remember { mutableStateOf(0f) }
    val resyncThumb = remember { mutableStateOf(true) }
    // The reset happens during composition, and the flag is cleared in the same pass so it fires
    // once per request.
    if (previewSizeChanged.value) {
        thumbOffset.value = 0f
        previewSizeChanged.value = false
    }
    val frameColor = MaterialTheme.colorScheme.primary
    Box {
        Canvas(
            Modifier
                .draggable2D(
                    rememberDraggable2DState { delta ->
                        val dragDelta = if (!isVertical) delta.x else delta.y
                        // Thumbnail length minus the frame length, the furthest the frame's
                        // leading edge can go; for a 512x384 thumbnail and aspect 2.17 that is 512
                        // - 177 ≈ 335.
                        val maxOffset = if (!isVertical) {
                            thumbnailWidth - thumbnailHeight / frameAspectRatio
                        } else {
                            thumbnailHeight - thumbnailWidth * frameAspectRatio
                        }
                        // The thumb position is rebuilt from the real scrollPosition when a drag
                        // starts and accumulated within the drag, so the frame cannot drift from the
                        // scroll state. Scroll px map to thumbnail px through the content length
                        // implied by the thumbnail's aspect. For example, contentHeight 2340 and
                        // thumbnail 512x384 give 3120, so a scroll of 1020 puts the thumb at 1020
                        // / 3120 * 512 ≈ 167.
                        if (resyncThumb.value) {
                            resyncThumb.value = false
                            thumbOffset.value = scrollPosition /
                                (if (!isVertical) {
                                    contentHeight * (thumbnailWidth / thumbnailHeight)
                                } else {
                                    contentWidth * (thumbnailHeight / thumbnailWidth)
                                }) *
                                (if (!isVertical) thumbnailWidth else thumbnailHeight)
                        }
                        // Reversed mode moves the thumb against the drag; both branches clamp to 0
                        // first and to maxOffset second.
                        if (!isReversed) {
                            thumbOffset.value += dragDelta
                            if (thumbOffset.value < 0f) {
                                thumbOffset.value = 0f
                            }
                            if (thumbOffset.value > maxOffset) {
                                thumbOffset.value = maxOffset
                            }
                        } else {
                            thumbOffset.value -= dragDelta
                            if (thumbOffset.value < 0f) {
                                thumbOffset.value = 0f
                            }
                            if (thumbOffset.value > maxOffset) {
                                thumbOffset.value = maxOffset
                            }
                        }
                        // Inverse of the mapping above: thumb px back to content px; a thumb at
                        // 167 of 512 with a 3120 px content length gives about 1018.
                        val position = thumbOffset.value / (if (!isVertical) thumbnailWidth else thumbnailHeight) *
                            (if (!isVertical) {
                                contentHeight * (thumbnailWidth / thumbnailHeight)
                            } else {
                                contentWidth * (thumbnailHeight / thumbnailWidth)
                            })
                        // In reversed horizontal mode the reported value is thumbnailHeight minus
                        // the position; all other modes report the position as is.
                        onScroll(if (isReversed && !isVertical) thumbnailHeight - position else position)
                    },
                    onDragStarted = { resyncThumb.value = true }
                )
                .width(with(LocalDensity.current) { thumbnailWidth.toDp() })
                .height(with(LocalDensity.current) { thumbnailHeight.toDp() })
        ) {
            // Clips to 16 dp rounded corners; the image is drawn at its own pixel size from the
            // origin, so it fills the canvas when the bitmap matches thumbnailWidth by
            // thumbnailHeight.
            val clip = roundedRectPath(16.dp.toPx(), thumbnailWidth, thumbnailHeight)
            clipPath(clip) {
                drawImage(image.asImageBitmap())
            }
            // Same scroll-to-thumbnail mapping as the drag resync, recomputed from scrollPosition
            // on every draw.
            val framePosition = scrollPosition /
                (if (!isVertical) {
                    contentHeight * (thumbnailWidth / thumbnailHeight)
                } else {
                    contentWidth * (thumbnailHeight / thumbnailWidth)
                }) *
                (if (!isVertical) thumbnailWidth else thumbnailHeight)
            val strokeWidth = 8f
            // Both offsets are inset by half the 8 px stroke so the outline stays inside the
            // thumbnail.
            val topLeft = if (!isVertical) {
                Offset(framePosition + strokeWidth / 2, strokeWidth / 2 + 0f)
            } else {
                Offset(strokeWidth / 2 + 0f, framePosition + strokeWidth / 2)
            }
            val frameSize = if (!isVertical) {
                Size(
                    if (topLeft.x + size.height / frameAspectRatio - strokeWidth > size.width) {
                        size.width - topLeft.x
                    } else {
                        size.height / frameAspectRatio - strokeWidth
                    },
                    size.height - strokeWidth,
                )
            } else {
                // In vertical mode the frame always spans the full width, with its height set by
                // the aspect.
                Size(size.width - strokeWidth, size.width * frameAspectRatio - strokeWidth)
            }
            // The stroked outline and a 30% filled copy use the same rectangle, so the visible
            // region is both outlined and tinted.
            drawRoundRect(frameColor, topLeft, frameSize, CornerRadius(16f), Stroke(width = strokeWidth))
            drawRoundRect(frameColor.copy(alpha = 0.3f), topLeft, frameSize, CornerRadius(16f), Fill)
        }
    }
}

/**
 * Takes an equal share of the row through weight and is as tall as width. It stores its measured
 * size, and the rotated layout uses that size to place the button.
 */
@Composable
private fun RowScope.SaveButton(width: Dp, rotation: Float, onClick: () -> Unit) {
    var buttonSize by remember { mutableStateOf(DpSize.Zero) }
    val density = LocalDensity.current
    Row(
        Modifier
            .weight(1f)
            .requiredHeight(width)
            .onGloballyPositioned {
                // buttonSize is DpSize.Zero until the first layout, so the first frame places the
                // button with zero size and offset.
                buttonSize = with(density) { DpSize(it.size.width.toDp(), it.size.height.toDp()) }
            },
        verticalAlignment = Alignment.Bottom,
    ) {
        // For a 128 dp width the rotated button moves up by -64 + 16 + 8 = -40 dp.
        val offsetY = if (rotation == 0f) 0.dp else -width / 2 + 16.dp + 8.dp
        // Rotated buttons shift sideways by half the measured width minus half the 48 dp button:
        // left for positive rotation, right for negative. A 120 dp area gives 60 - 24 = 36 dp.
        val offsetX = if (rotation == 0f) {
            0.dp
        } else {
            (buttonSize.width / 2f - 48.dp / 2f) * (if (rotation > 0f) -1 else 1)
        }
        val doneIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Default.Done, null) }
        ButtonsKt.OutlinedButton(
            ac.Function0<Unit> { onClick() }, true, true, PopupAlignment.FULL,
            Modifier
                .weight(1f)
                .offset(offsetX, offsetY)
                .requiredWidth(if (rotation == 0f) buttonSize.width else width)
                .requiredHeight(48.dp)
                .rotate(rotation),
            doneIcon as ac.Function3<*, *, *, *>, currentComposer as u0.Composer, 0, 0
        )
    }
}
