/*
 * Grows a compact list: nothing becomes one bare element, one element becomes an ArrayList, and an
 * existing ArrayList is appended to in place.
 */
package threadcontext

import java.util.ArrayList

public object InlineList {
    @Suppress("NOTHING_TO_INLINE")
    inline fun <E> identity(e: E) = e

    /**
     * For example, add2(null, a) gives a, add2(a, b) gives [a, b], and add2([a, b], c) returns the
     * same list, now [a, b, c].
     */
    public inline fun <E> add2(list: Any?, element: E & Any): Any? {
        return when {
            list == null -> identity(element)
            list is ArrayList<*> -> list.also { @Suppress("UNCHECKED_CAST") (list as ArrayList<E>).add(element) }
            else -> ArrayList<E>(4).also {
                it.add(list as E)
                it.add(element)
            }
        }
    }

}
