/*
 * Saves and restores thread-local state for a coroutine context's ThreadContextElement entries.
 * initialState folds the context into a compact count: 0 means no elements, a lone element stands
 * for itself, and an Int of 2 or more is the element count. prepareThreadContext applies the
 * elements and returns what is needed to undo them: noThreadElements, one element's old value, or
 * a ThreadContextState. That return value must be passed as oldState to updateThreadContext, which
 * restores it despite its name.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

internal object ThreadContextUtils {
    val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

    // A single element is kept as is, more than one are counted
    private val countFolder = { count: Any?, element: CoroutineContext.Element ->
        when {
            // For example, three elements fold as 0 → e1 → 2 → 3.
            element !is ThreadContextElement<*> -> count
            count == 0 -> element
            count is Int -> count + 1
            else -> 2
        }
    }
    /**
     * Keeps the first ThreadContextElement met during the fold.
     */
    private val findElementFolder = { elemFound: ThreadContextElement<*>?, element: CoroutineContext.Element ->
        when {
            elemFound != null -> elemFound
            element is ThreadContextElement<*> -> element
            else -> null
        }
    }
    private val saveStateFolder = { state: ThreadContextState, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            val elem = element as ThreadContextElement<Any?>
            // Each element's updateThreadContext result is its old value, stored so it can be
            // restored later.
            state.store(elem, elem.updateThreadContext(state.context))
        }
        state
    }

    fun updateThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === noThreadElements) return
        if (oldState is ThreadContextState) {
            oldState.restore(context)
        } else {
            // The lone element is found again here, because only its old value was kept.
            val element = context.fold(null, findElementFolder) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }

    fun initialState(context: CoroutineContext): Any = context.fold(0, countFolder)!!

    fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A caller may pass a precomputed initialState to skip the counting fold.
        val state = oldState ?: initialState(context)
        return when (state) {
            0 -> noThreadElements
            is Int -> context.fold(ThreadContextState(context, state), saveStateFolder)
            else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }


}
