package n0;
/** = androidx.compose.material.icons.Icons */
public final class a_2 {
    private a_2() {}
    public static final a_2 a = null;          // INSTANCE
    public final b_2 a() { throw null; }       // getDefault
    /** = androidx.compose.material.icons.Icons$Filled */
    public static final class b_2 {
        private b_2() {}
    }
}
