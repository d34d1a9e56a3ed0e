/*
 * Same tint-filter factory as n1.ColorFilter but returning r1_2. Mask bits let the blend mode take
 * its default when it is left out.
 */
package n1;
/** = androidx.compose.ui.graphics.ColorFilter */
public class r1_2 extends androidx.compose.ui.graphics.ColorFilter {
    r1_2() { super(null); }
    public static final a_2 b = null; // Companion
    /** = androidx.compose.ui.graphics.ColorFilter$Companion */
    public static final class a_2 {
        private a_2() {}
        public static r1_2 b(a_2 companion, long color, int blendMode, int mask, Object marker) { throw null; } // tint-xETnrds$default
    }
}
