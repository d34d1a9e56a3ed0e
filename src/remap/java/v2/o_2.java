/*
 * Packs integer x and y into one long offset value.
 */
package v2;
/** = androidx.compose.ui.unit.IntOffsetKt */
public final class o_2 {
    private o_2() {}
    public static long a(int x, int y) { throw null; } // IntOffset
}
