@file:JvmName("SurfaceColorsKt")

package app.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

/**
 * The background of a popup's panels (the trail popup's menu and profile): the theme's card
 * background.
 */
@Composable
fun surfaceBackground(): Color = Color(ThemeColors.getCardBackground().toULong())
