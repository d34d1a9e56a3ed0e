/*
 * Packs an x and a y float into one long offset.
 */
package v2;
/** = androidx.compose.ui.unit.DpKt */
public final class i_2 {
    private i_2() {}
    public static long a(float x, float y) { throw null; } // DpOffset-YgX7TsA
}
