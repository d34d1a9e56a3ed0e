package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.Material3Theme

/**
 * The app's Material3 theme around content, in the call form the Kotlin fragments use
 * (ProvideAppTheme { ... }): Material3Theme.ProvideAppTheme with its default dark-theme choice.
 */
@Composable
fun ProvideAppTheme(content: @Composable () -> Unit) {
    Material3Theme.ProvideAppTheme(false, content as ac.p_2, currentComposer as u0.l_2, 0, 1)
}
