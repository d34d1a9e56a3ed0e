package tutorialscreen

import android.webkit.WebView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import sidemenu.ScreenWithTopAppBarKt
import tips.routes.peakvisor.R

/**
 * The tutorial (view/tutorial/TutorialFragment): the app's top bar, whose menu button calls onMenuButtonClicked,
 * over a web view that shows the page at url (the fragment hands it the app's resources folder).
 */
@Composable
fun TutorialScreen(onMenuButtonClicked: () -> Unit, url: String) {
    val content: @Composable ColumnScope.() -> Unit = {
        AndroidView(factory = { context -> WebView(context).apply { loadUrl(url) } }, modifier = Modifier.fillMaxSize())
    }
    @Suppress("UNCHECKED_CAST")
    ScreenWithTopAppBarKt.TopAppBarWithMenu(R.string.tutorial, R.string.menu, null, null, ac.a_2 { onMenuButtonClicked() },
        null, false, content as ac.q_2, currentComposer as u0.l_2, 0, 0x6c)
}
