/*
 * Treats the value returned by d_2.a() as a closed marker; any other value is cast to Segment.
 */
package threadcontext

import kotlinx.coroutines.internal.Segment
import threadcontext.d_2

internal object SegmentUtils {
    @Suppress("NOTHING_TO_INLINE")
    inline fun <T> identity(t: T) = t

    /**
     * Throws on the marker, so callers should check isClosed first.
     */
    fun Any?.toSegment() = if (this === d_2.a()) error("Does not contain segment") else this as Segment<*>

    val Any?.isClosed get() = this === d_2.a()
}
