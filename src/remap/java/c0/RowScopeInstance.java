package c0;
/** alias of c0.n0_2 = androidx.compose.foundation.layout.RowScopeInstance */
public final class RowScopeInstance {
    private RowScopeInstance() {}
    public static final n0_2 a = null;   // INSTANCE
}
