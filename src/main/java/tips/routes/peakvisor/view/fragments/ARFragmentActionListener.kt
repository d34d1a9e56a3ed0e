/*
 * Connects the action sheet's record, stop and coordinate-entry actions to ARViewModel. Each
 * handler reads the fragment's viewModel when the action fires rather than keeping a copy, so it
 * always acts on the fragment's current view model. A null view model turns the action into a
 * no-op.
 */
package tips.routes.peakvisor.view.fragments

import coordinates.ActionSheet
import coordinates.InputCoordinatesDialog
import viewmodel.ARViewModel

class ARFragmentActionListener(
    private val f: ARFragment
) : ActionSheet.Listener {

    override fun onRecordAction() {
        val vm = f.viewModel as ARViewModel?
        vm?.startRecording()
    }

    override fun onStopAction() {
        val vm = f.viewModel as ARViewModel?
        vm?.stopRecording()
    }

    override fun onInputCoordinates() {
        // show the coordinates input dialog and forward its results to the view model
        f.activity?.let { ctx ->
            val fm = ctx.supportFragmentManager ?: return@let
            InputCoordinatesDialog().apply {
                setListener(object : InputCoordinatesDialog.Listener {
                    override fun onCoordinatesEntered(latitude: Float, longitude: Float) {
                        // The view model is looked up again when the user submits, so the
                        // coordinates go to whatever view model the fragment holds at that moment.
                        val vm = f.viewModel as ARViewModel?
                        vm?.setCoordinates(latitude, longitude)
                    }

                    override fun onCancel() {
                        val vm = f.viewModel as ARViewModel?
                        vm?.onCancel()
                    }
                })
            }.show(fm, "InputCoordinatesDialog")
        }
    }
}
