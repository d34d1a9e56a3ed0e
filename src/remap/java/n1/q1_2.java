package n1;
/** = androidx.compose.ui.graphics.Color */
public final class q1_2 {
    private q1_2() {}
    public static final a_2 b = null;   // Companion
    public static boolean r(long a, long b) { throw null; }   // equals-impl0
    public static int x(long value) { throw null; }           // hashCode-impl
    public static String y(long value) { throw null; }        // toString-impl
    public final long z() { throw null; }                 // unbox-impl
    public static q1_2 h(long value) { throw null; }          // box-impl
    public static long p(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw null; } // copy-wmQWz5c$default

    /** = androidx.compose.ui.graphics.Color$Companion */
    public static final class a_2 {
        private a_2() {}
        public final long c() { throw null; }   // getGray-0d7_KjU
        public final long e() { throw null; }   // getTransparent
        public final long a() { throw null; }   // getBlack-0d7_KjU (a dim tint at alpha 0.1)
        public final long f() { throw null; }   // getUnspecified (tints and text colours compared against it)
        public final long g() { throw null; }   // getWhite-0d7_KjU (BookmarkIconPainter's "white")
    }
}
