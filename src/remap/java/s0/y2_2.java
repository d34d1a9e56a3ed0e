package s0;
/** = androidx.compose.material3.Shapes (copy$default, as the AR screen's menu names it) */
public final class y2_2 {
    private y2_2() {}
    public static Shapes b(Shapes shapes, i0.a_2 extraSmall, i0.a_2 small, i0.a_2 medium, i0.a_2 large, i0.a_2 extraLarge, int mask, Object marker) { throw null; } // copy$default
}
