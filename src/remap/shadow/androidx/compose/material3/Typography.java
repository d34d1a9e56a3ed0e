package androidx.compose.material3;
/** javac's view of androidx.compose.material3.Typography: the members the Java calls by their obfuscated names. */
public final class Typography {
    private Typography() {}
    public final androidx.compose.ui.text.TextStyle m() { throw null; } // getTitleLarge
    public final androidx.compose.ui.text.TextStyle n() { throw null; } // getTitleMedium
}
