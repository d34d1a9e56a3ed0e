package t2;
/** = androidx.compose.ui.text.style.TextAlign (a value class: boxed where nullable) */
public final class j_2 extends TextAlign {
    private j_2() {}
    public static final a_2 b = null;              // Companion
    public static j_2 h(int value) { throw null; } // box-impl

    /** = androidx.compose.ui.text.style.TextAlign$Companion */
    public static final class a_2 {
        private a_2() {}
        public int a() { throw null; }             // getCenter-e0LSkKk
        public int b() { throw null; }             // getEnd-e0LSkKk
        public int f() { throw null; }             // getStart-e0LSkKk
    }
}
