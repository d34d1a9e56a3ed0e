package androidx.compose.material3;
/** javac-only shadow of androidx.compose.material3.ColorScheme with the obfuscated names the Java uses (the AR screen's tips). */
public final class ColorScheme {
    private ColorScheme() {}
    public final long K() { throw null; } // getPrimary-0d7_KjU
    public final long P() { throw null; } // getSurface-0d7_KjU
}
