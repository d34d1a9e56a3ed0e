package c0;
/** alias of c0.n0_2 = androidx.compose.foundation.layout.RowScopeInstance (n0_2 extends it) */
/** alias of c0.n0_2 = androidx.compose.foundation.layout.RowScopeInstance */
public abstract class RowScopeInstance implements RowScope {
    RowScopeInstance() {}
    public static final n0_2 a = null;   // INSTANCE
    public static final RowScopeInstance INSTANCE = null;
}
