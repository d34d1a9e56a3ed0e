/*
 * Brush base type whose companion builds a vertical gradient from a list of colours between startY
 * and endY with a tile mode. Mask bits let the caller leave out the range and the mode.
 */
package n1;
/** = androidx.compose.ui.graphics.Brush */
public abstract class g1_2 {
    g1_2() {}
    public static final a_2 b = null;   // Companion

    /** = androidx.compose.ui.graphics.Brush$Companion */
    public static final class a_2 {
        private a_2() {}
        // verticalGradient-8A-3gB4$default (the List form; see compose-ui-graphics.txt)
        public static g1_2 c(a_2 companion, java.util.List colors, float startY, float endY, int tileMode, int mask, Object marker) { throw null; }
    }
}
