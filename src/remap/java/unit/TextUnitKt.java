/*
 * Converts an int into a packed long text size; throws when run.
 */
package unit;
/** = androidx.compose.ui.unit.TextUnitKt */
public final class TextUnitKt {
    private TextUnitKt() {}
    public static long h(int value) { throw null; } // getSp(int)
}
