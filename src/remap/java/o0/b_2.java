package o0;
/** = androidx.compose.material.icons.filled.KeyboardArrowRightKt (the side menu's and download settings' row arrow) */
public final class b_2 {
    private b_2() {}
    public static r1.ImageVector a(n0.a_2.b_2 filled) { throw null; } // getKeyboardArrowRight
}
