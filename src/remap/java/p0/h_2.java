package p0;
/** = androidx.compose.material.icons.filled.WarningKt (the save-trail dialog's error icon) */
public final class h_2 {
    private h_2() {}
    public static r1.ImageVector a(n0.a_2.b_2 filled) { throw null; } // getWarning
}
