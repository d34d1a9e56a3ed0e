/*
 * Supplies the composable body of the AR fragment as a function that takes a Composer and change
 * flags and renders ArScreen over the fragment's camera view. It passes ArScreen three things: the
 * fragment's view model, a callback that opens NameDialog with a name and id, and a callback that
 * requests post-notification permission. The rendering is wrapped in optional trace events.
 */
package tips.routes.peakvisor.view.fragments

import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dialogs.NameDialog
import screens.ArScreen
import tips.routes.peakvisor.R
import viewmodel.ScreenViewModel
import permissions.PermissionHelper

class ARFragmentContent(
    private val f: ARFragment
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Recomposition is skipped only when the change flags report nothing changed and the
        // composer allows skipping; otherwise ArScreen is emitted again.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -500201351, changed, -1,
                    "tips.routes.peakvisor.view.fragments.ARFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ARFragment.kt:113)"
                )
            }
            // getCameraView must return non-null here or the !! throws; the arView id is set
            // before the view is handed to ArScreen.
            f.getCameraView()!!.setId(R.id.arView)
            val cameraView = f.getCameraView()!!
            val viewModel = f.viewModel!! as ScreenViewModel
            ArScreen(
                cameraView,
                viewModel,
                { id: String, name: String ->
                    NameDialog(f.context).show(f.requireActivity().supportFragmentManager, name, id)
                },
                {
                    // Post-notification permission is a runtime request only from Android 13
                    // (TIRAMISU), so on older versions this callback does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionHelper.requestPostNotifications(f.getStoragePermissionLauncher(), f.requireActivity())
                    }
                },
                composer, 72
            )
            // The end event is guarded by the same tracing check as the start, which keeps the
            // start and end events paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
