/*
 * Holds the shared INSTANCE used as the receiver for column-scope calls.
 */
package foundation;
/** = androidx.compose.foundation.layout.ColumnScopeInstance */
public final class ColumnScopeInstance {
    private ColumnScopeInstance() {}
    public static final ColumnScopeInstance INSTANCE = null;
}
