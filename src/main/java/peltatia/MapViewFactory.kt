/*
 * Builds a MapView for a given Context and copies in the coordinates, bitmap and point list. A
 * null visible flag is written as false. Trim and touch positions are left untouched here.
 */
package peltatia

import android.content.Context
import android.graphics.Bitmap
import customview.MapView

private class MapViewFactory(
    private val coordinates: ArrayList<Position>,
    private val visible: Boolean?,
    private val mapBitmap: Bitmap,
    private val pois: ArrayList<PeakVisorPositionLatLng>,
) : (Context) -> MapView {
    override fun invoke(context: Context): MapView =
        MapView(context).apply {
            this.coordinates = this@MapViewFactory.coordinates
            this.visible = this@MapViewFactory.visible == true
            this.mapBitmap = this@MapViewFactory.mapBitmap
            this.pois = this@MapViewFactory.pois
        }
}
