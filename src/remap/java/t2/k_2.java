package t2;
/** = androidx.compose.ui.text.style.TextDecoration */
public final class k_2 {
    private k_2() {}
    public static final a_2 b = null;   // Companion

    /** = androidx.compose.ui.text.style.TextDecoration$Companion (combine a, getLineThrough b, getNone c, getUnderline d) */
    public static final class a_2 {
        private a_2() {}
        public final k_2 d() { throw null; }   // getUnderline
    }
}
