/*
 * Subclasses the graphics ColorFilter, so the result of Companion.b fits wherever the library type
 * is expected. b builds a tint filter from a packed colour and a blend mode, with mask bits
 * choosing defaults.
 */
package n1;
/** second name of androidx.compose.ui.graphics.ColorFilter (n1.r1_2) */
public class ColorFilter extends androidx.compose.ui.graphics.ColorFilter {
    /**
     * Package-private, so only code inside n1 can construct it.
     */
    ColorFilter() { super(null); }
    public static final Companion Companion = null;
    /** = androidx.compose.ui.graphics.ColorFilter$Companion */
    public static final class Companion {
        private Companion() {}
        public static ColorFilter b(Companion companion, long color, int blendMode, int mask, Object marker) { throw null; } // tint-xETnrds$default
    }
}
