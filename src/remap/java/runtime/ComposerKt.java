package runtime;
/** = androidx.compose.runtime.ComposerKt (members under their real names) */
public final class ComposerKt {
    private ComposerKt() {}
    public static boolean isTraceInProgress() { throw null; }
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { throw null; }
    public static void traceEventEnd() { throw null; }
    // the same under the obfuscated names the first-run checklist uses
    public static boolean G() { throw null; }                                       // isTraceInProgress
    public static void S(int key, int dirty1, int dirty2, String info) { throw null; } // traceEventStart
    public static void R() { throw null; }                                          // traceEventEnd
}
