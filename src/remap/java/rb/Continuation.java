/*
 * Adds a default method o to the coroutine continuation interface; calling it throws
 * NullPointerException.
 */
package rb;
/** = kotlin.coroutines.Continuation */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    default void o(Object result) { throw null; }                                 // resumeWith
}
