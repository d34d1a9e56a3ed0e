/*
 * Text alignment type. Its box method h turns an int alignment into the androidx TextAlign.
 * Companion.a returns the centre value as a plain int, ready to pass to h.
 */
package style;
/** = androidx.compose.ui.text.style.TextAlign (a value class) */
public final class TextAlign {
    private TextAlign() {}
    public static final Companion Companion = null;
    public static androidx.compose.ui.text.style.TextAlign h(int value) { throw null; } // box-impl
    /** = androidx.compose.ui.text.style.TextAlign$Companion */
    public static final class Companion {
        private Companion() {}
        public final int a() { throw null; } // getCenter-e0LSkKk
    }
}
