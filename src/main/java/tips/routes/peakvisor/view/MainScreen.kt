package tips.routes.peakvisor.view

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.view.binding.FragmentComposeBinding
import java.io.InputStream
import tips.routes.peakvisor.R

/**
 * The activity's screen: the fragment container whose NavHostFragment runs the navigation graph
 * (NavigationSetup sets the graph and hands the controller to MainActivity's Navigator).
 * isOverlayOpen is true while an overlay covers the screen; the screens then leave their
 * content alone.
 */
@Composable
fun MainScreen(activity: MainActivity, isOverlayOpen: MutableState<Boolean>) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            val binding = FragmentComposeBinding.inflate(LayoutInflater.from(context), null, false)
            NavigationSetup(activity).setupAndroidView(binding)
            binding.root
        }
    )
}

/** The side menu in the drawer: the drawer content hands every entry to the decompiled main menu. */
@Composable
fun ColumnScope.MenuDrawerContent(activity: MainActivity) {
    ModalDrawerContent(activity)(this)
}

/** The popup a screen posts into SharedViewModel.popupContent, with an OK that dismisses it. */
@Composable
fun PopupDialog(content: @Composable () -> Unit, onDismiss: () -> Unit) {
    Surface(shape = MaterialTheme.shapes.large, modifier = Modifier.padding(24.dp)) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            content()
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}

/** MainActivity's GPX import, as it calls it: the first commit's importFileCoroutine (ImportFileCoroutine.kt). */
suspend fun importStream(activity: MainActivity, stream: InputStream) = activity.importFileCoroutine(stream)
