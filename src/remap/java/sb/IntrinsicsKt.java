/*
 * Coroutine intrinsic signatures that throw null. c returns a Continuation of the same T it
 * accepts, and e and getCOROUTINE_SUSPENDED both return Object.
 */
package sb;
/** = kotlin.coroutines.intrinsics.IntrinsicsKt (members under their real names) */
public final class IntrinsicsKt {
    private IntrinsicsKt() {}
    public static Object getCOROUTINE_SUSPENDED() { throw null; }
    public static <T> rb.Continuation<T> c(rb.Continuation<? super T> continuation) { throw null; }   // intercepted
    public static Object e() { throw null; }                                      // getCOROUTINE_SUSPENDED
}
