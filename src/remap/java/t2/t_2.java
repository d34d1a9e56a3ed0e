package t2;
/** = androidx.compose.ui.text.style.TextOverflow */
public final class t_2 {
    private t_2() {}
    public static final a_2 a = null;   // Companion

    /** = androidx.compose.ui.text.style.TextOverflow$Companion (getClip a, getEllipsis b) */
    public static final class a_2 {
        private a_2() {}
        public final int a() { throw null; }   // getClip-gIe3tQ8
        public final int b() { throw null; }   // getEllipsis-gIe3tQ8
    }
}
