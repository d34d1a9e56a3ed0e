/*
 * One icon vector getter that takes the filled-style receiver n0.a_2.b_2 and returns the library
 * ImageVector.
 */
package p0;
/** = androidx.compose.material.icons.filled.MenuKt */
public final class a_2 {
    private a_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector a(n0.a_2.b_2 filled) { throw null; } // getMenu
}
