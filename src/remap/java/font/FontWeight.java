package font;
/** = androidx.compose.ui.text.font.FontWeight */
public final class FontWeight {
    private FontWeight() {}
    public static final Companion Companion = null;
    /** = androidx.compose.ui.text.font.FontWeight$Companion (getters in the real names' alphabetical order) */
    public static final class Companion {
        private Companion() {}
        public androidx.compose.ui.text.font.FontWeight a() { throw null; } // getBold
        public androidx.compose.ui.text.font.FontWeight d() { throw null; } // getSemiBold
    }
}
