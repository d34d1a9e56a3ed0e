package material;
/** = androidx.compose.material3.ColorScheme */
public final class ColorScheme {
    private ColorScheme() {}
    public long x() { throw null; } // getOnBackground-0d7_KjU
}
