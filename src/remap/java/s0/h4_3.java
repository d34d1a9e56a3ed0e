package s0;
/** = androidx.compose.material3.Typography, as MaterialTheme's getter called with the real Composer gives it (real TextStyle) */
public final class h4_3 {
    private h4_3() {}
    public final androidx.compose.ui.text.TextStyle a() { throw null; }   // getBodyLarge
    public final androidx.compose.ui.text.TextStyle b() { throw null; }   // getBodyMedium
    public final androidx.compose.ui.text.TextStyle n() { throw null; }   // getTitleMedium
}
