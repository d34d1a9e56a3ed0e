package app.search

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/**
 * The app's plain surface (theme colours) that settings rows are drawn on.
 */
@Composable
fun AppSurface(shape: Shape, content: @Composable () -> Unit) {
    Surface(shape = shape, content = content)
}
