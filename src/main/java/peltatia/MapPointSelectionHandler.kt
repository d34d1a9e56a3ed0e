/*
 * Layout callback that records the node's size. If a point is already stored, it reports that size
 * and the stored point to onSelect. With no stored point, it only keeps the size.
 */
package peltatia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

private class MapPointSelectionHandler(
    private val sizeState: MutableState<IntSize?>,
    private val pointState: MutableState<IntSize?>,
    private val onSelect: (IntSize, IntSize) -> Unit,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
        // sizeState is assigned just above, so the non-null assertion reads this layout's size.
        pointState.value?.let { size ->
            onSelect(sizeState.value!!, size)
        }
    }
}
