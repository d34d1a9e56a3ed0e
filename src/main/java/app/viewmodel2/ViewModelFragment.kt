/*
 * Generic base for screens backed by a view model of type T, which the subclass creates, plus an
 * activity-scoped DrawerViewModel. onCreate builds both models. Each later lifecycle callback logs
 * and forwards pause, resume, start and stop to the screen model, so the model must exist before
 * those callbacks run. onViewCreated subscribes to the model's navigation, data, message and ui
 * streams. It turns each one-shot event into a Navigator call, a file-saved notification, a toast
 * or a Wi-Fi dialog. The result of the travel logbook sign-in activity is also received here and
 * reported as a message.
 */
package app.viewmodel2

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.media.Logger
import app.network.NotificationHelper
import app.screens.Navigator
import app.viewmodel.DrawerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.R
import tips.routes.peakvisor.logbook.AuthorizationManager
import tips.routes.peakvisor.model.source.georesources.Region
import tips.routes.peakvisor.view.MainActivity

/**
 * Unlike BaseFragment, orientation is unlocked by default here.
 */
abstract class ViewModelFragment<T : BaseViewModel>(
    lockPortrait: Boolean = false,
    titleRes: Int? = null
) : BaseFragment(lockPortrait, titleRes), LifecycleOwner {
    private val tag = ViewModelFragment::class.java.simpleName
    private val travelLogbook = AuthorizationManager()
    /**
     * Null until initViewModels runs in onCreate. Subclasses can read it but cannot replace it.
     */
    var screen: T? = null
        private set
    // Receives the result of the travel logbook sign-in flow
    private var signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleSignInResult(it)
    }
    /**
     * Lazy, so the first access must come after the fragment is attached to a MainActivity. The
     * value is then cached for this fragment instance.
     */
    protected val controller: Navigator? by lazy {
        (requireActivity() as MainActivity).mapController
    }

    /** The navigator under the name the Java fragments read it by. */
    val callbacks: Navigator? get() = controller

    lateinit var menuViewModel: DrawerViewModel

    /**
     * Called once per onCreate, from initViewModels.
     */
    protected abstract fun createScreenViewModel(): T

    private fun handleSignInResult(result: ActivityResult) {
        Logger.instance.info(tag, "sign in result ${result.resultCode}")
        // Only RESULT_OK is handled; a cancelled sign-in is only logged. The work runs in the
        // screen model's viewModelScope, so it stops if that model is cleared. A null text shows
        // nothing, and nothing runs while screen is null.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            screen?.apply {
                viewModelScope.launch(Dispatchers.Main) {
                    val text = travelLogbook.handleSignInResult(intent)
                    text?.let(::showMessage)
                }
            }
        }
    }


    private fun logMemoryUsage() {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        val availableMegs = (mi.availMem / 1048576L).toDouble()
        val totalMegs = (mi.totalMem / 1048576L).toDouble()
        Logger.instance.info(tag, "RAM available: $availableMegs out of $totalMegs")
    }

    private fun initViewModels() {
        activity?.let {
            menuViewModel = ViewModelProvider(it)[DrawerViewModel::class.java]
            screen = createScreenViewModel()
        } ?: run {
            throw Exception("Invalid Activity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.instance.info(tag, "View is creating ${javaClass.name}")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        Logger.instance.info(tag, "Fragment destroyed")
        super.onDestroy()

        // The screen model is torn down only when the activity itself is finishing. It is not torn
        // down when the fragment is destroyed during recreation, such as a rotation.
        val needDestroy = requireActivity().isFinishing
        if (needDestroy) {
            screen?.onViewDestroy()
        }
    }

    override fun onDestroyView() {
        Logger.instance.info(tag, "View is destroying ${javaClass.name}")
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Logger.instance.info(tag, "Fragment is paused ${javaClass.name}")
        // screen is non-null here because onCreate always runs before pause, resume, start and
        // stop.
        screen!!.onFragmentPause()
    }

    override fun onResume() {
        super.onResume()
        Logger.instance.info(tag, "Fragment is resumed ${javaClass.name}")
        screen!!.onFragmentResume()

    }

    override fun onStart() {
        // Logged before and after super.onStart, so the two readings bracket the start work.
        logMemoryUsage()
        super.onStart()
        Logger.instance.info(tag, "Fragment is starting ${javaClass.name}")
        screen!!.markResumed()
        logMemoryUsage()

    }

    override fun onStop() {
        super.onStop()
        Logger.instance.info(tag, "Fragment is stopping ${javaClass.name}")
        screen!!.markStopped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.instance.info(tag, "View is created ${javaClass.name}")

        // getContentIfNotHandled returns each event's content once. A recreated view therefore
        // does not repeat a navigation. Null content falls through to the empty else branch.
        screen!!.navigation.observe(viewLifecycleOwner) {
            val content = it.getContentIfNotHandled()
            when (content?.destination) {
                // A DEMO event must carry a non-null destinationId, or the double-bang throws.
                Destination.DEMO -> controller?.navigateToDemo(content!!.destinationId!!)
                Destination.LOCAL_SEARCH -> controller?.navigateToLocalSearch()
                Destination.MAP_COVERAGE -> controller?.navigateToTallaNex(null)
                Destination.PHOTO_CHOOSER -> controller?.navigateToPhotoChooser()
                Destination.MAIN_AR -> controller?.navigateToMainAr()
                Destination.USER -> controller?.navigateToUser()
                Destination.LOCATION_CHOOSER_FOR_IMPORT_PHOTO -> controller?.navigateToLocationChooser(
                    2
                )
                Destination.TRAVEL_LOGBOOK -> controller?.navigateToTravelLogbook()
                Destination.RETURN_TO_MAIN_SCREEN -> controller?.returnToMainAr()
                Destination.BACK -> controller?.navigateBack()
                Destination.UNLOCK_PRO -> controller?.navigateToUnlockPro()
                else -> {}
            }
        }

        // A file-saved notification is shown only when the saved data carries a uri.
        screen!!.dataState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it.uri != null)
                    NotificationHelper.showFileSaved(
                        it,
                        requireContext(),
                        requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    )
            }
        }

        screen?.message?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showToast(it)
            }
        }

        // Any unhandled uiState content shows the Wi-Fi dialog, whatever its value. Choosing
        // Settings posts a new Region to the shared downloadRegion; Cancel only dismisses.
        screen?.uiState?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {

                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.wifi_connection_unavailable_dialog)
                    .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.settings) { dialog, _ ->
                        dialog.dismiss()
                        sharedViewModel.downloadRegion.value = Region()
                    }.create()
                    .show()
            }
        }
    }

    /**
     * super.onCreate runs first, so sharedViewModel is ready before initViewModels. Both steps
     * throw if there is no activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.instance.info(tag, "On create ${javaClass.name}")
        super.onCreate(savedInstanceState)

        initViewModels()
    }

    companion object
}

/** The screen's view model in the call form the Kotlin fragments use (getScreen()). */
fun <T : BaseViewModel> ViewModelFragment<T>.getScreen(): T? = screen
