package shapes

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The side of a [BubbleShape] its arrow points from. */
enum class ArrowDirection { BOTTOM }

/**
 * A speech bubble: a rounded rectangle with a small arrow outside its bounds, pointing from the
 * middle of [arrowDirection]'s side (the chosen location's label above its marker; its box leaves
 * room for the arrow below).
 */
class BubbleShape(private val cornerRadius: Dp, private val arrowDirection: ArrowDirection) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radius = with(density) { cornerRadius.toPx() }
        val arrow = with(density) { 10.dp.toPx() }
        val path = Path().apply {
            addRoundRect(RoundRect(0f, 0f, size.width, size.height, CornerRadius(radius)))
            when (arrowDirection) {
                ArrowDirection.BOTTOM -> {
                    moveTo(size.width / 2 - arrow, size.height)
                    lineTo(size.width / 2, size.height + arrow)
                    lineTo(size.width / 2 + arrow, size.height)
                    close()
                }
            }
        }
        return Outline.Generic(path)
    }
}
