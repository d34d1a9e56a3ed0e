/*
 * Shows the travel logbook in a ComposeView whose content is TravelLogbookContent plus two dialogs
 * driven by local Compose state. The content's callbacks navigate through callbacks, show a peak
 * through sharedViewModel, or set that state: a self-claimed check-in put into toDelete brings up
 * a delete confirmation, and an achievement loaded into achievementViewModel raises isPopupVisible
 * for the popup Dialog. Sharing from the popup checks the storage permission. When it is missing,
 * the bitmap waits in pendingBitmap until storagePermissionLauncher reports a grant, and then goes
 * through share. The view model comes from a hand-written factory and is also handed to the base
 * class.
 */
package tips.routes.peakvisor.view.profile.logbook

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.PermissionsManager
import app.media.saveAndNotify
import kotlinx.coroutines.launch
import app.map.AchievementPopup
import app.map.AchievementViewModel
import app.peaks.PeakMarker
import app.theme.Material3Theme
import app.viewmodel.Event
import app.viewmodel2.ViewModelFragment
import com.google.gson.Gson
import logbook.ui.ScreenTravelLogbookKt
import logbook.ui.TravelLogbookComposables
import logbook.ui.TravelLogbookViewModel
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.logbook.CounterR
import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItemWithPoi

/**
 * The travel logbook (the navigation graph's travelLogbookFragment): logbook/ui's TravelLogbookContent
 * over a TravelLogbookViewModel. A counter opens its travel-log card, a point its place, a long press on
 * a self-claimed check-in asks to delete it, an achievement opens its popup; signed out, the sign-in
 * button starts the app's sign-in.
 */
class TravelLogbookFragment : ViewModelFragment<TravelLogbookViewModel>(false, R.string.empty_string) {
    /**
     * A custom factory is needed because the view model's constructor takes the app's trail DAO,
     * repository and sharedViewModel. The viewModels delegate creates it lazily on first access
     * and keeps it in the fragment's ViewModelStore, so it outlives view recreation.
     */
    private val viewModel: TravelLogbookViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This runs only when the delegate first creates the view model, so
                // PeakVisorApplication.instance must already be set by then.
                val app = PeakVisorApplication.instance
                return TravelLogbookViewModel(app.trailDao, app.repository, sharedViewModel) as T
            }
        }
    }

    /**
     * Returns the delegate's instance, so the base class and TravelLogbookContent below work on
     * one and the same view model.
     */
    override fun createScreenViewModel(): TravelLogbookViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Whatever view the base class returns is dropped; only the ComposeView built below
        // becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        // This is a plain object, not taken from a ViewModelStore, so a new one is made on every
        // onCreateView. The achievement callback and the popup share this one instance.
        val achievementViewModel = AchievementViewModel(PeakVisorApplication.instance.repository)
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, so the remembered states
            // below go away with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Material3Theme {
                    // `remember` rather than `rememberSaveable`, so neither a pending delete nor
                    // an open popup survives recreation; both start as null or false.
                    val toDelete = remember { mutableStateOf<LogbookItemWithPoi?>(null) }
                    val isPopupVisible = remember { mutableStateOf(false) }
                    // The callbacks are positional and go, in order, to user, counter, marker,
                    // check-in long press, achievement, sign-in, back and trails.
                    ScreenTravelLogbookKt.TravelLogbookContent(
                        viewModel,
                        { callbacks?.navigateToUser() },
                        { counter: Any? ->
                            val card = counter as CounterR
                            // A counter without an id is ignored. The card travels as its Gson
                            // JSON form next to the id.
                            card.id?.let { callbacks?.navigateToTravelLogCard(it, Gson().toJson(card)) }
                        },
                        { marker: Any? -> sharedViewModel.showPeak(marker as PeakMarker, true, false, true, false) },
                        { item: Any? ->
                            val checkIn = item as LogbookItemWithPoi
                            // only a check-in the user claimed can be deleted here
                            if (checkIn.logbookItem.isSelfClaimed) toDelete.value = checkIn
                        },
                        { achievement: Any? ->
                            achievementViewModel.loadAchievement(achievement as AchievementWithCheckIns)
                            // The achievement is loaded before the flag is raised, and the flag
                            // makes the Dialog below appear on the next recomposition.
                            isPopupVisible.value = true
                        },
                        { sharedViewModel.logbookSignInEvent.value = Event(true) },
                        { callbacks?.navigateBack() },
                        { callbacks?.navigateToTrails() },
                        currentComposer as u0.Composer,
                        0
                    )
                    // The confirmation exists only while toDelete holds a check-in. Confirming,
                    // cancelling and dismissing all set it back to null, which removes the dialog.
                    toDelete.value?.let { checkIn ->
                        val labels = TravelLogbookComposables.instance
                        AlertDialog(
                            onDismissRequest = { toDelete.value = null },
                            confirmButton = {
                                TextButton(onClick = {
                                    // marked deleted: the sync deletes it on the server, then here
                                    checkIn.logbookItem.setDeleted(true)
                                    viewModel.deleteCheckIn(checkIn.logbookItem)
                                    toDelete.value = null
                                }) { label(labels.`getDeleteLabelLambda$app_release`(), this, currentComposer) }
                            },
                            dismissButton = {
                                TextButton(onClick = { toDelete.value = null }) {
                                    // Both button labels are called in the button's RowScope
                                    // through label, the same way as the Delete label.
                                    label(labels.`getCancelLabelLambda$app_release`(), this, currentComposer)
                                }
                            },
                            text = {
                                @Suppress("UNCHECKED_CAST")
                                (labels.`getConfirmLabelLambda$app_release`() as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
                            }
                        )
                    }
                    // The popup is drawn only while the flag is true. Dismissing the Dialog clears
                    // the flag.
                    if (isPopupVisible.value) {
                        // With usePlatformDefaultWidth off, the Dialog does not impose the
                        // platform's default dialog width on the popup.
                        Dialog(onDismissRequest = { isPopupVisible.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                            // The popup receives the same state object as isVisible, so whatever
                            // it writes there also shows or hides this Dialog.
                            AchievementPopup(
                                achievementViewModel = achievementViewModel,
                                isVisible = isPopupVisible,
                                onShareBitmap = { bitmap ->
                                    if (PermissionsManager.getStoragePermissionStatusForFragment(this@TravelLogbookFragment) == PermissionsManager.PermissionStatus.PERMISSION_GRANTED) {
                                        // With the permission already granted, the bitmap is
                                        // shared at once and pendingBitmap is left untouched.
                                        share(bitmap)
                                    } else {
                                        // Stored before launching, because the launcher's callback
                                        // reads it. A later request replaces an earlier bitmap.
                                        pendingBitmap = bitmap
                                        storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    }
                                },
                                onAchievementPoiClick = { point ->
                                    point.poi.point?.let { sharedViewModel.showPeak(it, true, false, true, false) }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /** The achievement popup's picture while the storage permission is asked for. */
    private var pendingBitmap: Bitmap? = null
    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is constructed, which the Activity Result API requires. On denial nothing happens
     * and the bitmap is kept.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) pendingBitmap?.let { share(it) }
    }

    /** The popup's Share, as the profile's popup does it: saved to the gallery, offered to other apps. */
    private fun share(bitmap: Bitmap) {
        // The save runs in the view lifecycle's scope and is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { saveAndNotify(bitmap) }
    }

    /**
     * A button label of the fragment's composable singletons (TravelLogbookComposables) in the button's row, called
     * through ComposableLambda: a cast to a function type would see only its first arity (2) and throw.
     */
    private fun label(content: Any, scope: RowScope, composer: Composer) =
        (content as ComposableLambda).invoke(scope, composer, 0)
}
