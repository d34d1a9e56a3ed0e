package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The AR screen's layers (TopLayers, PhotoPreview): the blinking tint of the compass icon runs between these two. */
val compassBlinkStartColor: Color get() = Color(ThemeColors.getWarningColor().toULong())
val compassBlinkEndColor: Color = Color.White

/** The backdrop of a hint over the camera view. */
val hintBackgroundColor: Color = Color.Black.copy(alpha = 0.5f)

/** The corner radius of the hints and menus over the camera view. */
val cornerRadius: Dp get() = Dp(ThemeSizes.getCornerSmall())

/** Whether the app draws in its dark theme (ThemeSizes.isAppInDarkTheme, in the call form the Kotlin files use). */
@Composable
fun isAppInDarkTheme(): Boolean = ThemeSizes.isAppInDarkTheme(currentComposer as u0.Composer, 0)
