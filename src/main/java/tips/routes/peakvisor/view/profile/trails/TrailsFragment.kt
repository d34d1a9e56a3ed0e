/*
 * Shows the trails list as a Compose screen inside a fragment and connects its callbacks to the
 * native bridge, the trail store and a file picker. The fragment builds a TrailsViewModel from the
 * shared view model and gives it to the base class as the screen model, which the composable
 * reaches through getScreen(). Toggling a trail flips its visibility, sends the change to the
 * native side and saves the trail. Deleting asks for confirmation, then removes the row and forces
 * a logbook sync on the IO dispatcher. A picked file is opened as a stream and passed to the
 * screen model for import.
 */
package tips.routes.peakvisor.view.profile.trails

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import theme.ProvideAppTheme
import app.viewmodel.SharedViewModel
import app.viewmodel2.ViewModelFragment
import app.viewmodel2.getScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.Trail
import trails.ScreenTrailsKt
import androidx.compose.runtime.currentComposer
import trails.TrailsViewModel
import logging.Logger
import app.media.Logger as TaggedLog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

class TrailsFragment : ViewModelFragment<TrailsViewModel>(titleRes = R.string.trails) {

    private val logTag = "TrailsFragment"

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires, and
     * passed to openFilePicker so the picked file comes back to onImportResult.
     */
    private val importLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onImportResult(result)
        }

    /**
     * A grant opens the same file picker, and a denial is only logged.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * Scoped to this fragment because ownerProducer returns this. The JVM getter is renamed so it
     * does not clash with the private getViewModel() method.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: TrailsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { SharedViewModelFactory(sharedViewModel) }
    )

    class SharedViewModelFactory (private val sharedViewModel: SharedViewModel) : ViewModelProvider.NewInstanceFactory() {
        // Ignores modelClass and always returns a TrailsViewModel, so this factory serves only
        // that type.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TrailsViewModel(sharedViewModel) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment itself is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                ProvideAppTheme {
                    ScreenTrailsKt.TrailsScreen(
                        getScreen()!!,
                        ac.Function0 {
                            getScreen()?.openFilePicker(importLauncher)
                        },
                        ac.Function0 { controller?.navigateBack() },
                        ac.Function1<Trail, Unit> { trail ->
                            trail.isVisible = !trail.isVisible
                            // The flag is flipped first, so this reads the new state. A trail that
                            // was hidden is sent to the native side in full, while a trail being
                            // hidden is removed there by its id alone.
                            if (trail.isVisible)
                                CppBridge.addTrail(trail.toNativeTrail())
                            else
                                CppBridge.hideTrail(trail.trailId)
                            // Saved in both branches, so the stored flag follows the toggle.
                            saveTrail(trail)
                        },
                        ac.Function1<Long, Unit> { id -> showDeleteConfirmation(id)},
                        currentComposer as u0.Composer, 0
                    )
                }
            }

            // subscribe to zoom events to return when zoomed
            sharedViewModel.zoomEvents.observe(viewLifecycleOwner) { it ->
                if (it.getContentIfNotHandled() != null) {
                    // getContentIfNotHandled lets each zoom event trigger this return once, even
                    // if the observer sees the event again.
                    controller?.returnToMainAr()
                }
            }

            // handle messages and show them in a toast
            getScreen()!!.messages.observe(viewLifecycleOwner) { message ->
                message.getContentIfNotHandled()?.let { content ->
                    android.widget.Toast.makeText(requireContext(), content, android.widget.Toast.LENGTH_SHORT).show()
                }
            }

            setTopBarVisible(true)
        }
    }

    private fun showDeleteConfirmation(id: Long) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.trail_deletion_confirm___title)
            .setNegativeButton(R.string.cancel) { dialog, which ->
                onCancelDelete(dialog, which)}
            .setPositiveButton(R.string.trail_deletion_confirm___delete) { dialog, which ->
                onConfirmDelete(id, dialog, which)}
            .create()
            .show()
    }
    private fun onCancelDelete(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
    private fun onConfirmDelete(id: Long, dialog: DialogInterface, which: Int) {
        // Runs in the screen model's scope on the IO dispatcher. If getScreen() is null nothing is
        // deleted, but the dialog is still dismissed.
        getScreen()?.viewModelScope?.launch(Dispatchers.IO) {
            PeakVisorApplication.getInstance().trailDao.deleteTrail(id)
            // Runs after deleteTrail returns, because both calls are in the same coroutine.
            LogbookSynchronizationService.startSync(forced = true)
        }
        dialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Called by the base class to get the screen model. The delegated property gives the same
     * instance on every call for this fragment.
     */
    override fun createScreenViewModel(): TrailsViewModel {
        return getViewModel()
    }

    private fun getViewModel(): TrailsViewModel {
        return viewModel
    }

    private fun saveTrail(trail: Trail) {
        getScreen()?.saveTrail(trail)
    }

    private fun onImportResult(result: ActivityResult) {
        // Only an OK result with a non-null URI leads to an import.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val trailUri: Uri? = data?.data
            if (trailUri != null) {
                // Takes the text after the first dot of the last path segment and only logs it.
                // For example, "route.gpx" gives "gpx" and "a.gpx.bak" gives "gpx.bak". A segment
                // with no dot is kept whole, because indexOf returns -1.
                val type = trailUri.lastPathSegment?.let { it.substring(it.indexOf(".") + 1) }.also {
                    Logger.log("trail mimetype $it ${trailUri.lastPathSegment}") }
                // If the resolver returns a null stream, the import is skipped without any
                // message. The stream is passed to importFile and is not closed here.
                requireActivity().contentResolver.openInputStream(trailUri)?.also {
                    getScreen()?.importFile(it)
                }
            }
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            getScreen()?.openFilePicker(importLauncher)
        } else {
            TaggedLog.info(logTag, "Storage permissions for import denied")
        }
    }
}
