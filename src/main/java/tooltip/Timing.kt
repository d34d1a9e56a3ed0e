package tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The tooltip card's shape (TooltipKt's card and its shadow): a rounded rectangle with cornerRadius, and an arrow
 * arrowSize wide and half as high that stands out of the edge facing the anchor (the top edge for
 * [TooltipPosition.TOP], the bottom one otherwise, in the padding the card keeps there), its tip at arrowOffset
 * pixels from the left (the anchor's centre; the middle when null), kept clear of the corners. cornerRadius and
 * arrowSize are Dp values; marker stands for the defaults marker the decompiled caller hands (always null).
 */
class Timing(
    private val cornerRadius: Float,
    private val arrowSize: Float,
    private val arrowOffset: Int?,
    private val position: TooltipPosition,
    @Suppress("UNUSED_PARAMETER") marker: Any?
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radius = with(density) { cornerRadius * this.density }
        val arrowWidth = with(density) { arrowSize * this.density }
        val arrowHeight = arrowWidth / 2
        val half = arrowWidth / 2
        val low = radius + half
        val high = size.width - radius - half
        val tip = (arrowOffset?.toFloat() ?: (size.width / 2)).let { if (low <= high) it.coerceIn(low, high) else size.width / 2 }
        val path = Path().apply {
            addRoundRect(RoundRect(0f, 0f, size.width, size.height, CornerRadius(radius, radius)))
            if (position == TooltipPosition.TOP) {
                moveTo(tip - half, 0f)
                lineTo(tip, -arrowHeight)
                lineTo(tip + half, 0f)
            } else {
                moveTo(tip - half, size.height)
                lineTo(tip, size.height + arrowHeight)
                lineTo(tip + half, size.height)
            }
            close()
        }
        return Outline.Generic(path)
    }
}
