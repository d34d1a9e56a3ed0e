/*
 * Exposes the single row-scope instance a, through which row modifiers such as weight and align
 * are reached.
 */
package c0;
/** = androidx.compose.foundation.layout.RowScopeInstance */
public abstract class n0_2 extends RowScopeInstance {
    private n0_2() {}
    public static final n0_2 a = null;   // INSTANCE
}
