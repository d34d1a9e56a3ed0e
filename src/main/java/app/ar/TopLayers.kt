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
import app.view.custom.CustomView

class TopLayers {

    class ButtonContent(
        private val showMenu: MutableState<Boolean>,
        private val offset: Float,
        private val expandedState: MutableState<Boolean>,
        private val setPhoto: (Uri?) -> Unit,
        private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
        private val photoUri: MutableState<Uri>,
        private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>
    ) {
        class MenuContent(
            private val setPhoto: (Uri?) -> Unit,
            private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
            private val photoUri: MutableState<Uri>,
            private val showMenu: MutableState<Boolean>,
            private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>
        ) {
            /**
             * Stores the laid-out width in pixels, not dp.
             */
            class CameraSizeListener(private val count: MutableState<Int>) { fun updateCameraSize(coordinates: LayoutCoordinates) { count.value = coordinates.size.width } }
            /**
             * The camera entry's click action: it picks a new image URI, clears the current photo,
             * starts the capture and closes the menu.
             */
            class CameraPickAction(
                private val setPhoto: (Uri?) -> Unit,
                private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
                private val picked: MutableState<Uri>,
                private val flag: MutableState<Boolean>
            ) { fun launchCameraPick() { picked.value = ViewUtils.createCameraImageUri(); setPhoto(null); launcher.launch(picked.value); flag.value = false } }
            class GallerySizeListener(private val count: MutableState<Int>) { fun updateGallerySize(coordinates: LayoutCoordinates) { count.value = coordinates.size.width } }
            class GalleryPickAction(
                private val setPhoto: (Uri?) -> Unit,
                private val launcher: ManagedActivityResultLauncher<String, Uri?>,
                private val flag: MutableState<Boolean>
            ) { fun launchGalleryPick() { setPhoto(null); launcher.launch("image/*"); flag.value = false } }

            @Composable
            fun drawMenu() {
                Column {
                    // Measured text widths, used to size the divider between the two entries
                    val menuCount = remember { mutableStateOf(0) }
                    val libraryCount = remember { mutableStateOf(0) }
                    Text(
                        stringResource(R.string.capture_from_camera),
                        Modifier
                            .clickable(onClick = CameraPickAction(setPhoto, cameraLauncher, photoUri, showMenu)::launchCameraPick)
                            .padding(bottom = 16.dp)
                            .onGloballyPositioned(remember(menuCount) { CameraSizeListener(menuCount)::updateCameraSize }),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                    // Both widths are in pixels and start at 0, so the divider has zero width
                    // until the texts are first laid out. It then spans the wider of the two
                    // entries.
                    Divider(
                        modifier = Modifier.width(with(LocalDensity.current) { maxOf(menuCount.value, libraryCount.value).toDp() }),
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                    )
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

        class CloseMenuAction(private val flag: MutableState<Boolean>) { fun clearFlag() { flag.value = false } }

        @Composable
        fun drawButtonContent() {
            // The same close callback is kept while showMenu is the same state object.
            val closeMenu = remember(showMenu) { CloseMenuAction(showMenu)::clearFlag }
            Tooltip(closeMenu, offset, expandedState) {
                MenuContent(setPhoto, cameraLauncher, photoUri, showMenu, galleryLauncher).drawMenu()
            }
        }
    }

    class ViewFactory { fun createView(context: Context) = CustomView(context) }

    class ZoomRowContent(private val scope: ColumnScope, private val label: String) {
        @Composable
        fun drawZoomRow() {
            with(scope) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_zoom_in),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp).align(Alignment.CenterVertically),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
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

    class CompassIconContent(
        private val flag: MutableState<CompassAccuracy>,
        private val tint: State<Color>
    ) {
        @Composable
        fun drawCompassIcon() {
            val icon = painterResource(R.drawable.ic_baseline_compass_calibration_24)
            val state by flag
            // Only LOW accuracy gets the caller's tint, to draw attention; every other accuracy
            // uses the muted text color.
            val color = if (state == CompassAccuracy.LOW) tint.value else ThemeColors.textMuted()
            androidx.compose.material3.Icon(icon, "", Modifier.size(24.dp), tint = color)
        }
    }

    class FlagSetter(private val flag: MutableState<Boolean>) { fun setFlagTrue() { flag.value = true } }
}

// Flips the toggle state periodically for as long as blinking is enabled
internal suspend fun blinkToggle(blink: Boolean, slow: Boolean, toggle: MutableState<Boolean>) {
    // The loop reads the blink parameter, not live state, so once entered it stops only when the
    // calling coroutine is cancelled during delay; if blink is false it returns at once.
    while (blink) {
        // Each wait is one half-cycle, so a full on/off cycle lasts 4000 ms when slow and 1200 ms
        // otherwise.
        delay(if (slow) 2000L else 600L)
        toggle.value = !toggle.value
    }
}
