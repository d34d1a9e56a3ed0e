package kc;
/** = kotlin.text.StringsKt */
public final class m_2 {
    private m_2() {}
    public static boolean F(String s, String prefix, boolean ignoreCase, int mask, Object marker) { throw null; }   // startsWith$default
    public static String h0(String s, int length, char padChar) { throw null; }                                 // padStart
    public static java.util.List v0(CharSequence s, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; }     // split$default
    public static java.util.List w0(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; }   // split$default
    public static String z(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) { throw null; }              // replace$default
}
