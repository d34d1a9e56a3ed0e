/*
 * Takes a kotlinx CoroutineScope at construction and exposes a scope getter a(), which throws
 * NullPointerException.
 */
package u0;
/** = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller */
public final class CompositionScopedCoroutineScopeCanceller {
    public CompositionScopedCoroutineScopeCanceller(kotlinx.coroutines.CoroutineScope scope) {}
    public kotlinx.coroutines.CoroutineScope a() { throw null; } // getCoroutineScope
}
