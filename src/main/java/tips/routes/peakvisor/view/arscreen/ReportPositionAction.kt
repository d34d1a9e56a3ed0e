/*
 * Forwards the latitude, longitude and altitude unchanged to startDemoPanoramaLoad; nothing
 * happens when fragment.screen is null.
 */
package tips.routes.peakvisor.view.arscreen

import app.ar.ARScreenViewModel

class ReportPositionAction(private val fragment: ARFragment) {
    fun reportPosition(latitude: Double, longitude: Double, altitude: Double) {
        (fragment.screen as ARScreenViewModel?)?.startDemoPanoramaLoad(
            latitude,
            longitude,
            altitude
        )
    }
}
