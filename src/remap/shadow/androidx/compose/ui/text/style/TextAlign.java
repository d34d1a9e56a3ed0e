package androidx.compose.ui.text.style;
/** javac's view of androidx.compose.ui.text.style.TextAlign (a value class): the members the Java calls by their obfuscated names. */
public final class TextAlign {
    private TextAlign() {}
    public static final Companion Companion = null;
    public static TextAlign h(int value) { throw null; } // box-impl
    public static final class Companion {
        private Companion() {}
        public int b() { throw null; } // getEnd
    }
}
