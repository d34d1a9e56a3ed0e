package androidx.compose.ui.text.font;
/** javac-only shadow of androidx.compose.ui.text.font.FontWeight: its Companion's getters by their obfuscated names */
public final class FontWeight {
    private FontWeight() {}
    public static final Companion Companion = null;

    /** = androidx.compose.ui.text.font.FontWeight$Companion */
    public static final class Companion {
        private Companion() {}
        public FontWeight a() { throw null; }   // getBold
    }
}
