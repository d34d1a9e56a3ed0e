/*
 * Mirrors CompositionLocalKt's e and a signature for signature: one creates a local from a
 * factory, the other provides a value. Both throw.
 */
package u0;
/** = androidx.compose.runtime.CompositionLocalKt */
public final class v_2 {
    private v_2() {}
    public static a2_2 e(ac.a_2 defaultFactory) { throw null; } // staticCompositionLocalOf
    public static void a(ProvidedValue value, ac.Function2 content, Composer composer, int changed) { throw null; } // CompositionLocalProvider
}
