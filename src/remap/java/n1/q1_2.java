package n1;
/** = androidx.compose.ui.graphics.Color */
public final class q1_2 {
    private q1_2() {}
    public static final a_3 b = null; // Companion

    /** = androidx.compose.ui.graphics.Color$Companion */
    public static final class a_3 {
        private a_3() {}
        public long g() { throw null; } // getWhite-0d7_KjU
    }
}
