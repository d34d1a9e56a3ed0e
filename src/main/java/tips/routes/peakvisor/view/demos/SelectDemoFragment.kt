/*
 * Shows the demo places in a Compose screen. Clicking a place posts its index as an Event on the
 * activity's SharedViewModel dragEvents, then returns to the main AR view. The drawer button
 * toggles the activity-scoped DrawerViewModel. That model is fetched in onViewCreated, so the
 * drawer callback does nothing if invoked earlier.
 */
package tips.routes.peakvisor.view.demos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.media.Logger
import app.screens.Navigator
import app.theme.Material3Theme
import app.viewmodel.DrawerViewModel
import app.viewmodel.Event
import app.viewmodel.SharedViewModel
import app.viewmodel2.BaseFragment
import app.vicinity.DemoPlaces
import androidx.compose.runtime.currentComposer
import demos.DemoScreenKt
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.MainActivity

class SelectDemoFragment : BaseFragment(titleRes = R.string.menu_virtual_demos) {


  private var demoViewModel: DrawerViewModel? = null
  /**
   * This is resolved on first access, and the host activity must be a MainActivity or the cast
   * throws.
   */
  val mainViewModel: Navigator? by lazy { (requireActivity() as MainActivity).mapController }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    val composeView = ComposeView(requireContext())
    // The composition is released when the fragment's view is destroyed, not when the fragment
    // itself is.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    composeView.setContent {
      Material3Theme {

        DemoScreenKt.DemoScreen(DemoPlaces.places,
            ac.l_2 { index -> onDemoClicked(index as Int) },
          ac.a_2 {
            demoViewModel?.toggleDrawer()
          }, currentComposer as u0.l_2, 0)
      }
    }

    return composeView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // When the fragment has no activity, this throws instead of leaving demoViewModel null.
    val sharedViewModel = activity?.let {
      ViewModelProvider(it).get(DrawerViewModel::class.java)
    } ?: throw Exception("Invalid Activity")
    this.demoViewModel = sharedViewModel
  }

  private fun onDemoClicked(index: Int) {
    Logger.info("Select Demo", "On Clicked $index")

    val sharedViewModel = activity?.let {
      ViewModelProvider(it).get(SharedViewModel::class.java)
    } ?: throw Exception("Invalid Activity")

    // The index is posted before navigating, and postValue delivers it on the main thread
    // afterwards.
    sharedViewModel.dragEvents.postValue(Event(index))
    mainViewModel?.returnToMainAr()
  }
}
