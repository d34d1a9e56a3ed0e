package s0;
/** = androidx.compose.material3.ColorScheme */
public final class k0_2 {
    private k0_2() {}
    // copy-C-Xl9yA$default (the AR screen's menu lifts its surface colour)
    public static k0_2 b(k0_2 scheme, long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, int mask, int mask1, Object marker) { throw null; }
    // Colour getters (Color as long). The letters follow the getters' names in alphabetical order
    // (background r, error s, ... primary K): error icons use s, the primary stroke K, the secondary N.
    public final long s() { throw null; }
    public final long x() { throw null; }
    public final long A() { throw null; }
    public final long I() { throw null; }
    public final long J() { throw null; }
    public final long K() { throw null; }
    public final long N() { throw null; }
    public final long P() { throw null; }
    public final long c() { throw null; }   // getBackground (a guess: no colour getter sorts this early)
    public final long O() { throw null; }   // getSecondaryContainer
    public final long E() { throw null; }   // getOnSurface
    public final long Y() { throw null; }   // getSurfaceVariant (r background ... P surface, then the seven surface* tones and surfaceTint: Y)
}
