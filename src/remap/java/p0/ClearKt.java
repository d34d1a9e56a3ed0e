/*
 * Returns r1.ImageVector, not the library ImageVector that the other p0 getters return, from the
 * n0 filled receiver.
 */
package p0;
/** = androidx.compose.material.icons.filled.ClearKt */
public final class ClearKt {
    private ClearKt() {}
    public static r1.ImageVector a(n0.a_2.b_2 filled) { throw null; } // getClear
}
