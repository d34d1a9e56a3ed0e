/*
 * Shared column scope object, reached through INSTANCE, for applying column child modifiers.
 */
package layout;
/** = androidx.compose.foundation.layout.ColumnScopeInstance */
public abstract class ColumnScopeInstance implements ColumnScope {
    private ColumnScopeInstance() {}
    public static final ColumnScopeInstance INSTANCE = null;
}
