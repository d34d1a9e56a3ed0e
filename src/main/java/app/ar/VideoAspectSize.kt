/*
 * Maps a size to a horizontal offset of four thirds its width with y at 0. The multiply comes
 * before the divide, so width 300 gives 400.
 */
package app.ar

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object VideoAspectSize : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(size.width * 4 / 3, 0)
    }
}
