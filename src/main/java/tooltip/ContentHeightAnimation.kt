package tooltip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The layout state behind [AnimationModifierKt.animateContentHeight]: it measures its content and reports a height
 * that follows the content's height with animationSpec (launched in scope, the composition's), so the content below
 * slides rather than jumps; once an animation ends, onHeightChange gets the height it started from and the one it
 * reached.
 */
class ContentHeightAnimation(
    private val animationSpec: FiniteAnimationSpec<Int>,
    private val scope: CoroutineScope
) : LayoutModifier {
    var onHeightChange: ((Int, Int) -> Unit)? = null
    private var height: Animatable<Int, AnimationVector1D>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val shown = animateTo(placeable.height)
        return layout(placeable.width, shown) { placeable.placeRelative(0, 0) }
    }

    private fun animateTo(target: Int): Int {
        val current = height ?: Animatable(target, Int.VectorConverter).also { height = it }
        if (current.targetValue != target) {
            val start = current.value
            scope.launch {
                val result = current.animateTo(target, animationSpec)
                if (result.endReason == AnimationEndReason.Finished) onHeightChange?.invoke(start, result.endState.value)
            }
        }
        return current.value
    }
}
