/*
 * Gives the round stroke cap as an int, so it can be passed straight to the paint setter k2_2.g.
 */
package n1;
/** = androidx.compose.ui.graphics.StrokeCap */
public final class g3_2 {
    private g3_2() {}
    public static final a_3 b = null; // Companion

    /** = androidx.compose.ui.graphics.StrokeCap$Companion */
    public static final class a_3 {
        private a_3() {}
        public int b() { throw null; } // getRound-KaPHkGw
    }
}
