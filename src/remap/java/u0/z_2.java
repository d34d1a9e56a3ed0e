/*
 * Takes a kotlinx CoroutineScope and exposes an mc.CoroutineScope getter that throws.
 */
package u0;
/** = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller */
public final class z_2 {
    public z_2(kotlinx.coroutines.CoroutineScope scope) {}
    public mc.CoroutineScope a() { throw null; } // getCoroutineScope
}
