/*
 * Writes a full set of display inputs onto an existing MapView: coordinates, bitmap, points, both
 * trim positions and the touch position. Each call overwrites every field, and a null visible flag
 * becomes false.
 */
package peltatia

import android.graphics.Bitmap
import customview.MapView

private class MapViewUpdater(
    private val coordinates: ArrayList<Position>,
    private val visible: Boolean?,
    private val mapBitmap: Bitmap,
    private val pois: ArrayList<PeakVisorPositionLatLng>,
    private val trimStartPosition: Int?,
    private val trimEndPosition: Int?,
    private val touchPointPosition: Int,
) : (MapView) -> Unit {
    override fun invoke(view: MapView) {
        view.coordinates = coordinates
        view.visible = visible == true
        view.mapBitmap = mapBitmap
        view.pois = pois
        // Null trim positions are passed through as null and are not replaced by a default.
        view.trimStartPosition = trimStartPosition
        view.trimEndPosition = trimEndPosition
        view.touchPointPosition = touchPointPosition
    }
}
