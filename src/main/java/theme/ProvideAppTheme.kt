package theme

import androidx.compose.runtime.Composable
import app.theme.Material3Theme

/**
 * The app's Material3 theme around content, in the call form the Kotlin fragments use
 * (ProvideAppTheme { ... }): the same theme as Material3Theme { ... }.
 */
@Composable
fun ProvideAppTheme(content: @Composable () -> Unit) {
    Material3Theme(content)
}
