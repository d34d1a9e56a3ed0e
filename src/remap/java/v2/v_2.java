/*
 * Text unit carried as a packed long. b boxes it and k unboxes it, f and h read the raw type and
 * the float value, and the companion's a gives the unspecified value. The field and the method
 * both named b coexist because Java keeps fields and methods apart.
 */
package v2;
/** = androidx.compose.ui.unit.TextUnit */
public final class v_2 {
    private v_2() {}
    public static final a_2 b = null;                // Companion
    public static v_2 b(long value) { throw null; }  // box-impl
    public final long k() { throw null; }            // unbox-impl

    /** = androidx.compose.ui.unit.TextUnit$Companion */
    public static final class a_2 {
        private a_2() {}
        public final long a() { throw null; }   // getUnspecified-XSAIIZE
    }
    public static long f(long value) { throw null; }   // getRawType-impl
    public static float h(long value) { throw null; }  // getValue-impl
}
