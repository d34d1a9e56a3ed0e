package tips.routes.peakvisor.view.imports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.imports.GarminImportViewModel
import app.imports.ImportScreenKt
import app.theme.Material3Theme
import app.viewmodel.Event
import app.viewmodel2.ViewModelFragment
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.MainActivity

/**
 * The import menu, the navigation graph's importFragment (the drawer's Import entry, Navigator.navigateToTrails):
 * ImportScreen over GarminImportViewModel. Its photo entry opens the photo chooser, its trail entry the trails list
 * (with the GPX file picker); Garmin's auth page opens in the browser, and a Garmin tap without a user asks the
 * activity to sign in.
 */
class ImportFragment : ViewModelFragment<GarminImportViewModel>(titleRes = R.string.menu_import) {

    override fun createScreenViewModel(): GarminImportViewModel =
        GarminImportViewModel(signIn = { sharedViewModel.logbookSignInEvent.postValue(Event(true)) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Material3Theme {
                    ImportScreenKt.ImportScreen(
                        screen!!,
                        { (requireActivity() as MainActivity).openMenu() },
                        { controller?.navigateToPhotoChooser() },
                        { controller?.navigateToTracks() },
                        currentComposer, 0
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screen!!.authPage2.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { openUri(it) }
        }
    }
}
