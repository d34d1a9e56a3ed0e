/*
 * Forwards a confirmation from ConfirmDialog to ARViewModel.confirmAction. The fragment's view
 * model is read when the user confirms, and the call is skipped if it is null.
 */
package tips.routes.peakvisor.view.fragments

import dialogs.ConfirmDialog
import viewmodel.ARViewModel

class ARFragmentConfirmListener(
    private val f: ARFragment
) : ConfirmDialog.Listener {

    override fun onConfirm() {
        val vm = f.viewModel as ARViewModel?
        vm?.confirmAction()
    }
}
