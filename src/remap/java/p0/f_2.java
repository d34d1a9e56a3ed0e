/*
 * One icon vector getter that takes the filled-style receiver n0.a_2.b_2 and returns the library
 * ImageVector type.
 */
package p0;
/** = androidx.compose.material.icons.filled.DeleteKt */
public final class f_2 {
    private f_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector a(n0.a_2.b_2 filled) { throw null; } // getDelete
}
