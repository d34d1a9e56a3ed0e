/*
 * Packs x and y into one long offset, which f_2's o and p read back.
 */
package m1;
/** = androidx.compose.ui.geometry.OffsetKt */
public final class g_2 {
    private g_2() {}
    public static long a(float x, float y) { throw null; } // Offset
}
