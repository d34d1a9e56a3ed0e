package app.theme

import androidx.compose.ui.unit.dp

/**
 * Widest a column of content grows on large screens.
 */
val contentMaxWidth = 600.dp

/**
 * Widest a dialog grows: Material 3's dialog maximum.
 */
val dialogMaxWidth = 560.dp
