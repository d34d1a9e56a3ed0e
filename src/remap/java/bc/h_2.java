package bc;
/** = kotlin.text.StringsKt */
public final class h_2 {
    private h_2() {}
    // split$default(CharSequence, String[], boolean ignoreCase, int limit, int mask, Object)
    public static java.util.List y0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; }
}
