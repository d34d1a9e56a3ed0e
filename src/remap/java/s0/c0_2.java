package s0;
/** = androidx.compose.material3.CardDefaults */
public final class c0_2 {
    private c0_2() {}
    public static final c0_2 a = null;   // INSTANCE
    public static final int b;           // $stable (assigned below, so that javac does not inline it)
    static { b = 0; }
    // cardColors-ro_MJ88
    public final b0_2 b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
