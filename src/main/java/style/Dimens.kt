package style

import androidx.compose.ui.unit.dp

/** Dimensions the app's dialogs share. */
object Dimens {
    /** Tonal elevation of the surface behind a photo in a dialog (the AR screen's image-status dialog). */
    @JvmStatic
    fun imageBackgroundElevation(): Float = 2.dp.value
}
