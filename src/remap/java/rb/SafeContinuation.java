/*
 * Declares a continuation wrapper built around a delegate, with members for its context, for
 * resuming it and for reading its result; each body, the constructor's included, throws
 * NullPointerException when run.
 */
package rb;
/** = kotlin.coroutines.SafeContinuation */
public final class SafeContinuation<T> implements Continuation<T> {
    public SafeContinuation(Continuation<? super T> delegate) { throw null; }
    public kotlin.coroutines.CoroutineContext getContext() { throw null; }
    public void resumeWith(Object result) { throw null; }
    public Object a() { throw null; }                                             // getOrThrow
}
