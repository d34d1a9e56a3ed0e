/*
 * Filled holds a single INSTANCE typed as a_2.b_2, the receiver that the icon getters in p0 and o0
 * take.
 */
package n0;
/** alias of n0.a_2 = androidx.compose.material.icons.Icons */
public final class Icons {
    private Icons() {}
    /** = androidx.compose.material.icons.Icons$Filled */
    public static final class Filled {
        private Filled() {}
        public static final a_2.b_2 INSTANCE = null;
    }
}
