@file:JvmName("PopupSizesKt")

package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

/** The theme's small and medium paddings (ThemeSizes), as the trail popup names them. */
val spacingSmall: Dp get() = Dp(ThemeSizes.getPaddingSmall())

val spacingMedium: Dp get() = Dp(ThemeSizes.getPaddingMedium())

/** The widest a popup grows: the theme's dialog width. */
val popupMaxWidth: Dp get() = Dp(ThemeSizes.getDialogMaxWidth())

/** A card's outline: the theme's outline border. */
@Composable
fun cardBorder(): BorderStroke = ThemeColors.outlineBorder(currentComposer as u0.Composer, 0) as BorderStroke
