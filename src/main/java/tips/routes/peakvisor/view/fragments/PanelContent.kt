/*
 * Compose content that shows the AR panel from the presenter's visibility and text, wiring its
 * close and edit actions back to the fragment's view model and a name dialog.
 */
package tips.routes.peakvisor.view.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ie.LiveEvent
import yd.NameInputDialog
import zd.ArPanel

class PanelContent( private val fragment: MainArFragment ) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        // Both values are read only once per composition, so a presenter set later is not picked
        // up here.
        val panelVisible = remember { fragment.arPresenter?.panelVisible }
        val panelText = remember { fragment.arPresenter?.panelText }

        if (panelVisible != null && panelText != null)
        {
            // requireContext and requireActivity throw if the edit action fires while the fragment
            // is detached.
            ArPanel( panelVisible, panelText, fragment.viewModel.panelState,
                onClose   = { fragment.viewModel.closePanelEvent.m( LiveEvent( true ) ) },
                onEdit = { id, name ->
                    NameInputDialog( fragment.requireContext() ).show(
                        fragment.requireActivity().supportFragmentManager, name, id )
                }
            )
        }
    }
}
