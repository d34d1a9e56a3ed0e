/*
 * Extends the runtime interface with a, which accepts a two-argument block.
 */
package u0;
/** = androidx.compose.runtime.ScopeUpdateScope */
public interface ScopeUpdateScope extends androidx.compose.runtime.ScopeUpdateScope {
    void a(kotlin.jvm.functions.Function2 block); // updateScope
}
