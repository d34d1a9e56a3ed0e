/*
 * Creates a static local from a default factory, and runs content with one provided value in
 * scope. Both throw.
 */
package u0;
/** = androidx.compose.runtime.CompositionLocalKt */
public final class CompositionLocalKt {
    private CompositionLocalKt() {}
    public static a2_2 e(ac.a_2 defaultFactory) { throw null; } // staticCompositionLocalOf
    public static void a(ProvidedValue value, ac.Function2 content, Composer composer, int changed) { throw null; } // CompositionLocalProvider
}
