/*
 * Compose color constants reached through Companion: e gives transparent and f the unspecified
 * color, both as packed long values.
 */
package graphics;
/** = androidx.compose.ui.graphics.Color (the search field's name) */
public final class Color {
    private Color() {}
    public static final Companion Companion = null;
    /** = androidx.compose.ui.graphics.Color$Companion */
    public static final class Companion {
        private Companion() {}
        public long e() { throw null; } // getTransparent
        public long f() { throw null; } // getUnspecified
    }
}
