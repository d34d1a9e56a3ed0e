/*
 * Shared row scope object, reached through INSTANCE.
 */
package layout;
/** = androidx.compose.foundation.layout.RowScopeInstance */
public abstract class RowScopeInstance implements RowScope {
    private RowScopeInstance() {}
    public static final RowScopeInstance INSTANCE = null;
}
