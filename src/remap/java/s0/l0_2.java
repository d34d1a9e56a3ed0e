/*
 * Declares the colour scheme entry points. Their bodies throw null, so they only give callers
 * signatures to compile against. j and e each take 36 packed colour longs and two masks: a set bit
 * in mask defaults one of c0 to c31, and a set bit in mask1 defaults one of c32 to c35. Defaulting
 * only c33 therefore passes mask 0 and mask1 2.
 */
package s0;
/** = androidx.compose.material3.ColorSchemeKt */
public final class l0_2 {
    private l0_2() {}
    // lightColorScheme-C-Xl9yA$default
    public static k0_2 j(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, int mask, int mask1, Object marker) { throw null; }
    // darkColorScheme-C-Xl9yA$default
    public static k0_2 e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, int mask, int mask1, Object marker) { throw null; }
    /**
     * Elevation arrives as a dp value in a plain float, and the result comes back as a packed
     * colour long.
     */
    public static long k(k0_2 scheme, float elevation) { throw null; }   // surfaceColorAtElevation-3ABfNKs
    public static long c(long backgroundColor, u0.Composer composer, int changed) { throw null; }   // contentColorFor-ek8zF_U
}
