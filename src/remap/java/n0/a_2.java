package n0;
/** = androidx.compose.material.icons.Icons */
public final class a_2 {
    private a_2() {}
    public static final a_2 a = null;          // INSTANCE
    public final b_2 a() { throw null; }       // getDefault
    /** = androidx.compose.material.icons.Icons$Filled */
    /** a second name of Icons (its INSTANCE as the side menu reads it) */
    public static final class a_3 {
        private a_3() {}
        public static final a_2 a = null;      // INSTANCE
    }
    public static final class b_2 {
        private b_2() {}
        public static final b_2 a = null;      // INSTANCE
    }
}
