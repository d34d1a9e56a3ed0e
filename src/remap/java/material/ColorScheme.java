/*
 * Three colour getters of the theme's scheme, each returning its colour packed into a long rather
 * than boxed.
 */
package material;
/** = androidx.compose.material3.ColorScheme */
public final class ColorScheme {
    private ColorScheme() {}
    public long x() { throw null; } // getOnBackground-0d7_KjU
    public long J() { throw null; } // getOutlineVariant-0d7_KjU
    public long P() { throw null; } // getSurface-0d7_KjU
}
