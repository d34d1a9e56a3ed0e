package app.style

import androidx.compose.ui.unit.dp

/** The tonal elevation of the menus over the AR screen (its surface colour is taken at it). */
val menuElevation = 3.dp
