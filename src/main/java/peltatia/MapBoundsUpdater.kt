/*
 * Callback that takes two measured sizes and feeds them to the view model. The second size's width
 * becomes the pixel width, and then both sizes go to onSizeChanged.
 */
package peltatia

import androidx.compose.ui.unit.IntSize

internal class MapBoundsUpdater(
    private val viewModel: PeltaTiaViewModel,
) : (IntSize, IntSize) -> Unit {
    override fun invoke(size: IntSize, bounds: IntSize) {
        viewModel.setPixelWidth(bounds.width)
        // For example, size 1080x600 and bounds 1080x300 give width 1080, height 600 and a profile
        // of 1080x300.
        viewModel.onSizeChanged(
            width = size.width,
            height = size.height,
            profileWidth = bounds.width,
            profileHeight = bounds.height,
        )
    }
}
