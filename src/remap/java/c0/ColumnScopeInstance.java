/*
 * An abstract h_2 implementation with the static fields a and INSTANCE, both of type i_2.
 */
package c0;
/** alias of c0.i_2 = androidx.compose.foundation.layout.ColumnScopeInstance */
public abstract class ColumnScopeInstance implements h_2 {
    ColumnScopeInstance() {}
    public static final i_2 a = null;   // INSTANCE
    public static final i_2 INSTANCE = null;
}
