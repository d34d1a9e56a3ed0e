/*
 * Gives the round stroke join as an int, so it can be passed straight to the paint setter k2_2.r.
 */
package n1;
/** = androidx.compose.ui.graphics.StrokeJoin */
public final class h3_2 {
    private h3_2() {}
    public static final a_3 b = null; // Companion

    /** = androidx.compose.ui.graphics.StrokeJoin$Companion */
    public static final class a_3 {
        private a_3() {}
        public int c() { throw null; } // getRound-LxFBmk8
    }
}
