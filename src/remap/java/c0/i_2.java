/*
 * Holds the single column-scope instance a, which callers use to reach the column-scope modifiers.
 */
package c0;
/** = androidx.compose.foundation.layout.ColumnScopeInstance */
public abstract class i_2 extends ColumnScopeInstance {
    private i_2() {}
    public static final i_2 a = null;   // INSTANCE
}
