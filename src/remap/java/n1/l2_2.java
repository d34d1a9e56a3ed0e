/*
 * Gives the stroke painting style as an int for k2_2.s. Its companion is the field a, not b as in
 * g3_2 and h3_2.
 */
package n1;
/** = androidx.compose.ui.graphics.PaintingStyle */
public final class l2_2 {
    private l2_2() {}
    public static final a_3 a = null; // Companion

    /** = androidx.compose.ui.graphics.PaintingStyle$Companion */
    public static final class a_3 {
        private a_3() {}
        public int b() { throw null; } // getStroke-TiuSbCo
    }
}
