/*
 * Converts colours: d and b build a packed long colour from a long or an int ARGB value, and j
 * turns it back into an ARGB int.
 */
package n1;
/** = androidx.compose.ui.graphics.ColorKt */
public final class s1_2 {
    private s1_2() {}
    public static long d(long color) { throw null; }   // Color
    public static long b(int color) { throw null; }    // Color
    public static int j(long color) { throw null; }    // toArgb
}
