/*
 * Declares one coroutine debug probe taking a Continuation frame; its body throws null.
 */
package tb;
/** = kotlin.coroutines.jvm.internal.DebugProbesKt */
public final class DebugProbesKt {
    private DebugProbesKt() {}
    public static void c(rb.Continuation<?> frame) { throw null; }               // probeCoroutineSuspended
}
