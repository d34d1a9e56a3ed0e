/*
 * g registers an effect callback with the composer, and i builds a CoroutineScope from a context.
 * Both throw when run.
 */
package u0;
/** = androidx.compose.runtime.EffectsKt */
public final class EffectsKt {
    private EffectsKt() {}
    public static void g(ac.a_2 effect, Composer composer, int changed) { throw null; } // SideEffect
    public static mc.CoroutineScope i(kotlin.coroutines.CoroutineContext context, Composer composer) { throw null; } // createCompositionCoroutineScope
}
