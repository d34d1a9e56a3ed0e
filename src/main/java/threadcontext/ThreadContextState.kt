/*
 * Records the old values of several thread context elements in the order they were updated, then
 * restores them all later.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The size must equal the number of elements stored, because restore visits every slot.
 */
internal class ThreadContextState(val context: CoroutineContext, size: Int) {
    private var index = 0
    private val values = arrayOfNulls<Any>(size)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)

    fun store(element: ThreadContextElement<Any?>, value: Any?) {
        values[index] = value
        elements[index++] = element
    }

    /**
     * Slots are walked in reverse, so the element updated last is restored first, like unwinding a
     * stack.
     */
    fun restore(context: CoroutineContext) {
        for (i in elements.indices.reversed()) {
            val element = elements[i]!!
            element.restoreThreadContext(context, values[i])
        }
    }
}
