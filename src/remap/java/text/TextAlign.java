package text;
/** = androidx.compose.ui.text.style.TextAlign (a value class; MainActivity's compiled lambdas: app/screens) */
public final class TextAlign {
    private TextAlign() {}
    public static final Companion Companion = null;
    public static TextAlign box(int value) { throw null; } // box-impl
    /** = androidx.compose.ui.text.style.TextAlign$Companion */
    public static final class Companion {
        private Companion() {}
        public final int getCenter() { throw null; } // getCenter-e0LSkKk
    }
}
