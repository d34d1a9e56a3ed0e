/*
 * Passes the coordinate dialog's changes and cancellation to the fragment's presenter, and drops
 * them while the presenter is null.
 */
package tips.routes.peakvisor.view.fragments

import de.InputCoordinatesDialog

class SensorCallback(private val fragment: MainArFragment) : InputCoordinatesDialog.Listener
{
    override fun onCoordinatesChanged( latitude: Float, longitude: Float )
    {
        fragment.presenter?.onCoordinatesChanged( latitude, longitude )
    }

    override fun onCancel()
    {
        fragment.presenter?.onCoordinatesCancelled()
    }
}
