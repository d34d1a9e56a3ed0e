/*
 * Builds the Compose overlays drawn over an AR camera view: a main layer with compass-calibration,
 * hint, zoom, photo and render-mode controls, a maps layer showing a mini compass bitmap, a
 * photo-preview layer, and a selfie layer over a TextureView. The nested classes in TopLayers each
 * capture MutableState objects or activity-result launchers, and expose one method that is handed
 * to Compose as a click or layout callback. The caller owns the state these layers read, and the
 * layers write flags back into it, such as opening the calibration popup. For photos, a menu
 * either launches the camera with a new image Uri, reported only when capture succeeds, or
 * launches a gallery picker whose Uri is passed on as is.
 */
package app.ar

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.ViewUtils
import tooltip.Tooltip
import app.theme.ThemeColors
import android.content.Intent
import android.graphics.Bitmap
import android.view.TextureView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import app.animation.AnimatedFadeVisibility
import app.animation.AnimatedFadeVisibilityWrapped
import app.media.Logger
import app.style.menuElevation
import app.theme.compassBlinkEndColor
import app.theme.compassBlinkStartColor
import app.theme.cornerRadius
import app.theme.hintBackgroundColor
import app.theme.isAppInDarkTheme

/**
 * Groups the state-capturing helpers used by the tooltip photo menu and the compass icon; the
 * class itself holds no state.
 */
class TopLayers {

    /**
     * Draws a tooltip popup whose content is the camera/gallery menu. showMenu is the shared open
     * flag: the tooltip's dismiss callback and both menu actions set it to false.
     */
    class ButtonContent(
        private val showMenu: MutableState<Boolean>,
        private val offset: Float,
        private val expandedState: MutableState<Boolean>,
        private val setPhoto: (Uri?) -> Unit,
        private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
        private val photoUri: MutableState<Uri>,
        private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>
    ) {
        /**
         * Lays out the two photo-source entries in a column separated by a divider. It reuses the
         * launchers and state passed down from ButtonContent, so all picks write into the same
         * photoUri and showMenu.
         */
        class MenuContent(
            private val setPhoto: (Uri?) -> Unit,
            private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
            private val photoUri: MutableState<Uri>,
            private val showMenu: MutableState<Boolean>,
            private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>
        ) {
            /**
             * Stores the laid-out width, in pixels, of the camera entry so drawMenu can size the
             * divider from it.
             */
            class CameraSizeListener(private val count: MutableState<Int>) { fun updateCameraSize(coordinates: LayoutCoordinates) { count.value = coordinates.size.width } }
            /**
             * The order of steps matters. A fresh Uri is stored in picked before launch, so that
             * same state holds the Uri the camera is asked to write into. setPhoto(null) clears
             * the previous photo first, and flag is cleared last to close the menu.
             */
            class CameraPickAction(
                private val setPhoto: (Uri?) -> Unit,
                private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
                private val picked: MutableState<Uri>,
                private val flag: MutableState<Boolean>
            ) { fun launchCameraPick() { picked.value = ViewUtils.createCameraImageUri(); setPhoto(null); launcher.launch(picked.value); flag.value = false } }
            /**
             * Same as CameraSizeListener, but records the pixel width of the gallery entry.
             */
            class GallerySizeListener(private val count: MutableState<Int>) { fun updateGallerySize(coordinates: LayoutCoordinates) { count.value = coordinates.size.width } }
            class GalleryPickAction(
                private val setPhoto: (Uri?) -> Unit,
                private val launcher: ManagedActivityResultLauncher<String, Uri?>,
                private val flag: MutableState<Boolean>
            ) { fun launchGalleryPick() { setPhoto(null); launcher.launch("image/*"); flag.value = false } }

            /**
             * Both counters start at 0, so the divider has zero width on the first frame. It only
             * gets its real width once both texts have been positioned and their widths written
             * back, which triggers a recomposition.
             */
            @Composable
            fun drawMenu() {
                Column {
                    // Measured text widths, used to size the divider between the two entries
                    val menuCount = remember { mutableStateOf(0) }
                    val libraryCount = remember { mutableStateOf(0) }
                    // A new CameraPickAction is built on every composition. Its method reference
                    // becomes the click handler, so the latest constructor arguments are always
                    // used.
                    Text(
                        stringResource(R.string.capture_from_camera),
                        Modifier
                            .clickable(onClick = CameraPickAction(setPhoto, cameraLauncher, photoUri, showMenu)::launchCameraPick)
                            .padding(bottom = 16.dp)
                            .onGloballyPositioned(remember(menuCount) { CameraSizeListener(menuCount)::updateCameraSize }),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                    // The divider takes the wider of the two measured texts, converted from pixels
                    // to dp. For example, widths of 180 px and 240 px at density 2 give 240 px,
                    // which is 120 dp.
                    Divider(
                        modifier = Modifier.width(with(LocalDensity.current) { maxOf(menuCount.value, libraryCount.value).toDp() }),
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                    )
                    // The top padding mirrors the camera entry's bottom padding, so the divider
                    // sits 16 dp from each label.
                    Text(
                        stringResource(R.string.select_from_library),
                        Modifier
                            .clickable(onClick = GalleryPickAction(setPhoto, galleryLauncher, showMenu)::launchGalleryPick)
                            .padding(top = 16.dp)
                            .onGloballyPositioned(remember(libraryCount) { GallerySizeListener(libraryCount)::updateGallerySize }),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            }
        }

        /**
         * Gives the tooltip a dismiss handler that only sets the shared flag to false.
         */
        class CloseMenuAction(private val flag: MutableState<Boolean>) { fun clearFlag() { flag.value = false } }

        @Composable
        fun drawButtonContent() {
            // Keyed on showMenu, so the same callback is reused across recompositions as long as
            // the same state object is passed in.
            val closeMenu = remember(showMenu) { CloseMenuAction(showMenu)::clearFlag }
            // The menu lambda builds a new MenuContent each time it runs, passing the current
            // launchers and state.
            val menu: @Composable () -> Unit = { MenuContent(setPhoto, cameraLauncher, photoUri, showMenu, galleryLauncher).drawMenu() }
            // Passes the dismiss callback, the vertical offset, the expanded state and the menu
            // content to the tooltip popup.
            Tooltip.PopupTooltip(ac.a_2 { closeMenu() }, offset, expandedState as u0.k1_2<*>, null, menu as ac.q_2,
                currentComposer as u0.l_2, 0, 8)
        }
    }

    /**
     * Has the (Context) -> View shape that AndroidView's factory parameter takes, producing a
     * TextureView.
     */
    class ViewFactory { fun createView(context: Context) = TextureView(context) }

    /**
     * Needs the ColumnScope of the Column it is drawn in, because the row is centered with that
     * scope's align modifier.
     */
    class ZoomRowContent(private val scope: ColumnScope, private val label: String) {
        @Composable
        fun drawZoomRow() {
            // with(scope) brings ColumnScope.align into reach. This is why drawZoomRow is only
            // valid when called from inside that Column.
            with(scope) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // The zoom icon and the label are both centered vertically within the row, so
                    // a label of any height stays level with the 18 dp icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_zoom_in),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp).align(Alignment.CenterVertically),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                    // Shows label as given, with no formatting, in 12 sp bold text.
                    Text(
                        label,
                        Modifier.align(Alignment.CenterVertically),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }

    /**
     * Colors the compass-calibration icon according to the accuracy held in flag.
     */
    class CompassIconContent(
        private val flag: MutableState<CompassAccuracy>,
        private val tint: State<Color>
    ) {
        @Composable
        fun drawCompassIcon() {
            val icon = painterResource(R.drawable.ic_baseline_compass_calibration_24)
            // Reading the delegated state here subscribes this composable, so it recomposes when
            // the accuracy changes.
            val state by flag
            // Only LOW accuracy uses the supplied tint, whose value is read on each recomposition.
            // Every other accuracy value falls back to the muted text color, built from its packed
            // ULong form.
            val color = if (state == CompassAccuracy.LOW) tint.value else Color(ThemeColors.getTextMuted().toULong())
            androidx.compose.material3.Icon(icon, "", Modifier.size(24.dp), tint = color)
        }
    }

    /**
     * Sets the wrapped flag to true; used as a click callback that opens whatever the flag
     * controls.
     */
    class FlagSetter(private val flag: MutableState<Boolean>) { fun setFlagTrue() { flag.value = true } }
}

// Flips the toggle state periodically for as long as blinking is enabled
internal suspend fun blinkToggle(blink: Boolean, slow: Boolean, toggle: MutableState<Boolean>) {
    // blink is a plain parameter that cannot change inside the loop. When it is true, the loop
    // runs until the calling coroutine is cancelled, which delay reacts to. When it is false, the
    // function returns at once.
    while (blink) {
        // With slow set, toggle flips every 2000 ms, one full on/off cycle every 4 s. Otherwise it
        // flips every 600 ms.
        delay(if (slow) 2000L else 600L)
        toggle.value = !toggle.value
    }
}

/**
 * Stacks four groups in one full-size Box: compass and zoom controls bottom-left, the hint banner
 * centered, the add button bottom-right, and render-mode, 3D and rotate buttons top-right.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MainLayer(
    offset: Float,
    compassAccuracy: MutableState<CompassAccuracy>,
    openCompassCalibrationPopup: MutableState<Boolean>,
    openCompassCalibrationAlertDialog: MutableState<Boolean>,
    showCompassHint: Boolean,
    showTopLayers: Boolean,
    onTakePhotoButtonClicked: () -> Unit,
    showCompassIcon: Boolean,
    zoom: String,
    onZoomButtonClicked: () -> Unit,
    onResetCompassButtonClicked: () -> Unit,
    showCompassHintAnimated: Boolean,
    showZoomRow: Boolean,
    showMapsLayer: Boolean,
    updateARMode: () -> Unit,
    arMode: ArOverlayMode,
    showButton3d: Boolean,
    on3dButtonClicked: () -> Unit,
    showRotateButton: Boolean,
    onRotateArButtonClicked: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            // The calibration button shows for every accuracy except HIGH, and fades in or out as
            // the value changes.
            AnimatedFadeVisibility(visible = compassAccuracy.value != CompassAccuracy.HIGH) {
                // Blinking tint while the compass is not calibrated
                val infiniteTransition = rememberInfiniteTransition()
                // Each tween lasts 250 ms and then reverses, so the tint goes from start to end
                // color and back every 500 ms.
                val blinkColor by infiniteTransition.animateColor(
                    initialValue = compassBlinkStartColor,
                    targetValue = compassBlinkEndColor,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 250, easing = LinearOutSlowInEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                )
                Column {
                    // Tapping only sets the popup flag. The popup call below reads that same state
                    // object and reacts to it.
                    IconButton(
                        onClick = { openCompassCalibrationPopup.value = true },
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_compass_calibration_compass),
                            contentDescription = "",
                            tint = blinkColor
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }

            // Both calibration calls run on every composition, with the shared flag and accuracy
            // states. The alert dialog's callback opens the popup by setting the same flag the
            // button sets.
            AlertDialogsKt.showCalibrationAlertDialog(openCompassCalibrationAlertDialog as u0.k1_2<*>, compassAccuracy as u0.k1_2<*>, offset,
                ac.a_2 { openCompassCalibrationPopup.value = true }, currentComposer as u0.l_2, 0)
            AlertDialogsKt.showCalibrationPopup(openCompassCalibrationPopup as u0.k1_2<*>, compassAccuracy as u0.k1_2<*>, offset,
                currentComposer as u0.l_2, 0)

            // The reset button needs both the animated-hint flag and the compass-icon flag. If
            // either is false it fades out.
            AnimatedVisibility(
                visible = showCompassHintAnimated && showCompassIcon,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Column {
                    ARScreenComposables.RoundButton(Modifier, ac.Function0<Unit> { onResetCompassButtonClicked() }, R.drawable.ic_compass_calibration_compass, 0f, 0f, true, false, currentComposer as u0.Composer, 0, 0x18)
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }

            // The zoom chip is a fixed 48×24 dp and shows the zoom string unchanged. Tapping it
            // calls onZoomButtonClicked.
            AnimatedVisibility(
                visible = showCompassIcon,
                modifier = Modifier.height(24.dp).width(48.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Surface(onClick = onZoomButtonClicked, shape = CircleShape) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(text = zoom)
                    }
                }
            }
        }

        // The hint banner is centered over the screen and follows showTopLayers both for its fade
        // and for the replay loop below.
        AnimatedFadeVisibilityWrapped(modifier = Modifier.align(Alignment.Center), visible = showTopLayers) {
            Row(modifier = Modifier.background(hintBackgroundColor, RoundedCornerShape(cornerRadius))) {
                // showCompassHint chooses both the animation and the text: the move-phone-up pair
                // when true, the adjust-panorama pair otherwise.
                val image = AnimatedImageVector.animatedVectorResource(
                    if (showCompassHint) R.drawable.ic_move_up_phone_animated
                    else R.drawable.ic_adjust_landscape_panorama_animated
                )
                // Flipping atEnd makes the animated vector painter run toward its end or back to
                // its start, so each flip plays the animation in one direction.
                var atEnd by remember { mutableStateOf(false) }
                Image(painter = rememberAnimatedVectorPainter(image, atEnd), contentDescription = "")
                // The effect only exists while showTopLayers is true. When it turns false the
                // branch leaves composition and the effect's coroutine is cancelled, which ends
                // the loop.
                if (showTopLayers) {
                    // Replays the animated hint icon while the hint is shown
                    LaunchedEffect(Unit) {
                        // showTopLayers is captured when the effect starts, so the loop is ended
                        // by cancellation rather than by this condition becoming false.
                        while (showTopLayers) {
                            atEnd = !atEnd
                            // One flip per 1000 ms, so the icon plays forward, then backward, once
                            // per second each.
                            delay(1000)
                        }
                    }
                }
                Text(
                    text = stringResource(
                        if (showCompassHint) R.string.hint_move_phone_up else R.string.hint_adjust_panorama
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = Color.White
                )
            }
        }

        // The add button appears only when both the zoom-row and compass-icon flags are true.
        AnimatedFadeVisibilityWrapped(
            modifier = Modifier.align(Alignment.BottomEnd),
            visible = showZoomRow && showCompassIcon
        ) {
            Surface(
                onClick = onTakePhotoButtonClicked,
                modifier = Modifier.size(46.dp),
                shape = CircleShape,
                contentColor = MaterialTheme.colorScheme.primary
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = "")
            }
        }

        Column(modifier = Modifier.align(Alignment.TopEnd)) {
            // Picks one of eight icons: one per overlay mode, each with a dark-theme variant. The
            // when has no else branch, so it covers every ArOverlayMode value shown.
            val btnIconRes = when (arMode) {
                ArOverlayMode.FULL_AR -> if (isAppInDarkTheme()) R.drawable.ic_button_rendering_active_dark
                else R.drawable.ic_button_rendering_active
                ArOverlayMode.SILHOUETTES_AND_LABELS -> if (isAppInDarkTheme()) R.drawable.ic_button_rendering_dark
                else R.drawable.ic_button_rendering
                ArOverlayMode.LABELS -> if (isAppInDarkTheme()) R.drawable.ic_button_rendering_dots_dark
                else R.drawable.ic_button_rendering_dots
                ArOverlayMode.WITHOUT_CAMERA -> if (isAppInDarkTheme()) R.drawable.ic_button_rendering_without_camera_dark
                else R.drawable.ic_button_rendering_without_camera
            }
            // A tap calls updateARMode. showMapsLayer is passed through as one of the button's
            // flags.
            ARScreenComposables.SmallRoundButton(ac.Function0<Unit> { updateARMode() }, btnIconRes, showMapsLayer, false, Modifier, currentComposer as u0.Composer, 0, 0x10)

            Spacer(modifier = Modifier.size(16.dp))

            AnimatedVisibility(visible = showButton3d, enter = fadeIn(), exit = fadeOut()) {
                ARScreenComposables.SmallRoundButton(ac.Function0<Unit> { on3dButtonClicked() }, R.drawable.ic_button_3d, true, true, Modifier, currentComposer as u0.Composer, 0, 0x1c)
            }

            // The gap is added only when both the 3D and rotate buttons are shown, so a single
            // button never gets a trailing space.
            if (showRotateButton && showButton3d) {
                Spacer(modifier = Modifier.size(16.dp))
            }

            AnimatedVisibility(visible = showRotateButton, enter = fadeIn(), exit = fadeOut()) {
                ARScreenComposables.SmallRoundButton(ac.Function0<Unit> { onRotateArButtonClicked() }, R.drawable.ic_rotate_90, true, true, Modifier, currentComposer as u0.Composer, 0, 0x1c)
            }
        }
    }
}

/**
 * Draws the mini compass bitmap centered in a 46 dp primary-colored circle in the top-right
 * corner.
 */
@Composable
fun MapsLayer(
    offset: Float,
    satelliteLayerSettings: MutableState<Boolean>,
    winterModeLayerSettings: MutableState<Boolean>,
    slopesLayerSettings: MutableState<Boolean>,
    onLayerSettingsChange: () -> Unit,
    miniCompass: MutableState<ImageBitmap>
) {
    val inputState = remember { mutableStateOf(Pair(Offset(0f, 0f), IntSize(0, 0))) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.TopEnd)) {
            Surface(
                modifier = Modifier.size(46.dp),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary
            ) {
                // Color.Unspecified leaves the bitmap's own colors untinted. Because
                // miniCompass.value is read here, a new bitmap assigned to the state redraws the
                // icon.
                Icon(
                    bitmap = miniCompass.value,
                    contentDescription = "",
                    modifier = Modifier.size(32.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Shows the render-mode button top-right, a sharing logo or the captured photo bottom-left, and
 * the photo-source button bottom-right.
 */
@Composable
fun PhotoPreviewLayer(
    offset: Float = 1f,
    photo: Bitmap?,
    onSharingLogoClicked: () -> Unit,
    photoFallback: Bitmap?,
    onSelfieResult: (Uri?) -> Unit,
    showPhotoButton: Boolean,
    updateARMode: () -> Unit,
    arMode: ArOverlayMode,
    sizeOffset: Float
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.TopEnd)) {
            // Uses the same mode-and-theme icon choice as MainLayer, so both layers show the same
            // icon for a given mode.
            val btnIconRes = when (arMode) {
                ArOverlayMode.FULL_AR -> if (isAppInDarkTheme()) R.drawable.ic_button_rendering_active_dark
                else R.drawable.ic_button_rendering_active
                ArOverlayMode.SILHOUETTES_AND_LABELS -> if (isAppInDarkTheme()) R.drawable.ic_button_rendering_dark
                else R.drawable.ic_button_rendering
                ArOverlayMode.LABELS -> if (isAppInDarkTheme()) R.drawable.ic_button_rendering_dots_dark
                else R.drawable.ic_button_rendering_dots
                ArOverlayMode.WITHOUT_CAMERA -> if (isAppInDarkTheme()) R.drawable.ic_button_rendering_without_camera_dark
                else R.drawable.ic_button_rendering_without_camera
            }
            ARScreenComposables.SmallRoundButton(ac.Function0<Unit> { updateARMode() }, btnIconRes, showPhotoButton, false, Modifier, currentComposer as u0.Composer, 0, 0x10)
        }
        // With no photo, the sharing logo is shown at 46 dp height. Once a photo exists, a
        // thumbnail takes its place, and both call onSharingLogoClicked when tapped.
        if (photo == null) {
            val icon = painterResource(R.drawable.ic_logo4sharing)
            Image(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .height(46.dp)
                    .clickable {
                        onSharingLogoClicked()
                    }
            )
        } else {
            val bitmap = photo.asImageBitmap()
            val density = LocalDensity.current
            // Keep the photo's aspect ratio for the thumbnail width
            val thumbnailWidth = with(density) { (photo.width * (48.dp.toPx() / photo.height)).toDp() }
            // For a 4000×3000 photo at density 2, 48.dp is 96 px, 96/3000 is 0.032, and 4000 ×
            // 0.032 is 128 px. The thumbnail is therefore 64 dp wide, drawn at a height of 46 dp.
            Image(
                bitmap = bitmap,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .height(46.dp)
                    .width(thumbnailWidth)
                    .clickable {
                        onSharingLogoClicked()
                    }
            )
        }
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            // Whatever Uri the button reports, from the camera or the gallery, is forwarded to
            // onSelfieResult.
            TakePhotoOrChooseFromGalleryButton(photoFallback, sizeOffset) { uri -> onSelfieResult(uri) }
        }
    }
}

/**
 * Fills the screen with a TextureView and places cancel, capture and switch-camera buttons in a
 * row at the bottom.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelfieLayer(
    alpha: Float,
    onCancelSelfieButtonClicked: () -> Unit,
    onSwitchCameraButtonClicked: () -> Unit,
    onTakeSelfieButtonClicked: () -> Unit
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        AndroidView(factory = { context -> TextureView(context) }, modifier = Modifier.fillMaxSize())
        // On screens wider than 400 dp the row spans 60% of the width. At 600 dp that is 360 dp
        // before the 32 dp padding, which keeps the buttons from spreading too far apart.
        Row(
            modifier = Modifier
                .fillMaxWidth(if (maxWidth > 400.dp) 0.6f else 1f)
                .padding(32.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The three buttons share this vertical centering. The capture button adds a 64 dp
            // size, and the switch button adds the alpha.
            val buttonModifier = Modifier.align(Alignment.CenterVertically)
            ARScreenComposables.RoundButton(buttonModifier, ac.Function0<Unit> { onCancelSelfieButtonClicked() }, R.drawable.ic_button_close_small, 0f, 0f, true, false, currentComposer as u0.Composer, 0, 0x18)
            Surface(
                onClick = onTakeSelfieButtonClicked,
                modifier = buttonModifier.size(64.dp),
                shape = CircleShape
            ) {
                Icon(imageVector = Icons.Default.Face, contentDescription = "")
            }
            // Only the switch-camera button fades by alpha. The other two stay fully opaque.
            ARScreenComposables.RoundButton(buttonModifier.alpha(alpha), ac.Function0<Unit> { onSwitchCameraButtonClicked() }, R.drawable.ic_button_turn_camera, 0f, 0f, true, false, currentComposer as u0.Composer, 0, 0x18)
        }
    }
}

/**
 * Shows an add button, or a 46 dp thumbnail when a bitmap is given, that opens a Camera/Gallery
 * menu. The chosen image Uri goes to onGalleryPicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TakePhotoOrChooseFromGalleryButton(
    bitmap: Bitmap?,
    offset: Float,
    onGalleryPicked: (Uri?) -> Unit
) {
    // photoUri is set to a new image Uri each time the camera is launched, and the camera callback
    // reports it only when the capture succeeds.
    var photoUri by remember { mutableStateOf(Uri.EMPTY) }
    // GetContent hands back null when the user cancels, and that null is passed to onGalleryPicked
    // unchanged.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        Logger.info("TakePhotoOrChooseFromGallery", "Photo selected from Gallery")
        onGalleryPicked(uri)
    }
    val takePictureContract = object : ActivityResultContracts.TakePicture() {
        override fun createIntent(context: Context, input: Uri): Intent {
            return super.createIntent(context, input)
        }
    }
    // The capture result only says whether it succeeded. That is why the Uri has to be held in
    // photoUri from before the launch.
    val cameraLauncher = rememberLauncherForActivityResult(takePictureContract) { success ->
        Logger.info("TakePhotoOrChooseFromGallery", "Photo taken with Camera")
        // The caller receives the Uri that was passed to launch only when the capture succeeds.
        if (success) onGalleryPicked(photoUri)
    }
    // Open flag for the dropdown. Tapping the button or thumbnail sets it, and every menu path
    // clears it.
    var cameraShown by remember { mutableStateOf(false) }
    // Holds the button's position in root coordinates and its pixel size, refreshed on each layout
    // pass.
    val pickedSize = remember { mutableStateOf(Pair(Offset(0f, 0f), IntSize(0, 0))) }
    // Both branches open the same menu. The only difference is whether an add icon or the given
    // bitmap is drawn.
    if (bitmap == null) {
        Surface(
            onClick = { cameraShown = true },
            modifier = Modifier.onGloballyPositioned {
                pickedSize.value = Pair(it.positionInRoot(), it.size)
            },
            shape = CircleShape,
            contentColor = MaterialTheme.colorScheme.primary
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = "")
        }
    } else {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = Modifier
                .size(46.dp)
                .clickable { cameraShown = true }
                .onGloballyPositioned {
                    pickedSize.value = Pair(it.positionInRoot(), it.size)
                }
        )
    }
    AnimatedFadeVisibility(visible = cameraShown) {
        // Overrides the theme only for this subtree, so components inside that read the surface
        // color or the medium shape get the elevated tone and the rounded corners.
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(
                surface = MaterialTheme.colorScheme.surfaceColorAtElevation(menuElevation)
            ),
            shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(cornerRadius))
        ) {
            // Dismissing the menu, for example by tapping outside it, clears cameraShown, which
            // also fades out the wrapper.
            DropdownMenu(
                expanded = cameraShown,
                onDismissRequest = { cameraShown = false }
            ) {
                // The menu closes first. A new Uri is then created and stored before launch, so
                // the result callback reports the same Uri the camera wrote to.
                DropdownMenuItem(
                    text = { Text(text = "Camera") },
                    onClick = {
                        cameraShown = false
                        photoUri = ViewUtils.createCameraImageUri()
                        cameraLauncher.launch(photoUri)
                    }
                )
                DropdownMenuItem(
                    text = { Text(text = "Gallery") },
                    onClick = {
                        cameraShown = false
                        galleryLauncher.launch("image/*")
                    }
                )
            }
        }
    }
}
