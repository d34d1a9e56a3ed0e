package n2;
/** = androidx.compose.ui.text.font.FontStyle (a value class: boxed where nullable) */
public final class v_2 {
    private v_2() {}
    public static final a_2 b = null;              // Companion
    public static v_2 c(int value) { throw null; } // box-impl

    /** = androidx.compose.ui.text.font.FontStyle$Companion */
    public static final class a_2 {
        private a_2() {}
        public final int a() { throw null; }   // getItalic-_-LCdwA
    }
}
