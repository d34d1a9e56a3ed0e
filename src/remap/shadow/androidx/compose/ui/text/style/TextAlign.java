package androidx.compose.ui.text.style;
/** javac's view of androidx.compose.ui.text.style.TextAlign (a value class): the members the readable Java calls by their short names. */
public final class TextAlign {
    private TextAlign() {}
    public static final Companion Companion = null;
    public static TextAlign box(int value) { throw null; } // box-impl
    public static final class Companion {
        private Companion() {}
        public int getCenter() { throw null; } // getCenter-e0LSkKk
    }
}
