/*
 * Trace hooks in paired spellings with matching parameters: G/isTraceInProgress, S/traceEventStart
 * and R/traceEventEnd. Compose expects each start to be closed by one end, usually guarded by the
 * in-progress check. Every body throws when run.
 */
package u0;
/** = androidx.compose.runtime.ComposerKt */
public final class ComposerKt {
    private ComposerKt() {}
    public static boolean G() { throw null; }                                       // isTraceInProgress
    public static void S(int key, int dirty1, int dirty2, String info) { throw null; } // traceEventStart
    public static void R() { throw null; }                                          // traceEventEnd
    public static boolean isTraceInProgress() { throw null; }
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { throw null; }
    public static void traceEventEnd() { throw null; }
}
