package s0;
/** = androidx.compose.material3.ColorScheme */
public final class k0_2 {
    private k0_2() {}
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
    public final long Y() { throw null; }   // getSurfaceVariant (r background ... P surface, then the seven surface* tones and surfaceTint: Y)
}
