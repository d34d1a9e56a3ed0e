package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The app's Material3 theme around content, in the call form the Kotlin screens use
 * (Material3Theme { ... }): Material3Theme.ProvideAppTheme with its default dark-theme choice.
 */
@Composable
fun Material3Theme(content: @Composable () -> Unit) {
    Material3Theme.ProvideAppTheme(false, content as ac.p_2, currentComposer as u0.l_2, 0, 1)
}
