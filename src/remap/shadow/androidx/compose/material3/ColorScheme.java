package androidx.compose.material3;
/** javac's view of androidx.compose.material3.ColorScheme: the members the Java calls by their obfuscated names. */
public final class ColorScheme {
    private ColorScheme() {}
    public final long K() { throw null; } // getPrimary-0d7_KjU
    public final long P() { throw null; } // getSurface-0d7_KjU
    public final long Z() { throw null; } // getTertiary-0d7_KjU
}
