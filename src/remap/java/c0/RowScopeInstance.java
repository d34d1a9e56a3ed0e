package c0;
/** alias of c0.n0_2 = androidx.compose.foundation.layout.RowScopeInstance */
public abstract class RowScopeInstance implements RowScope {
    public static final RowScopeInstance a = null; // INSTANCE
}
