/*
 * Static string helpers. In each $default form, the set bits of mask replace arguments with
 * defaults: ignoreCase false, startIndex 0, limit 0 (no limit) and missing equal to the input
 * string. Marker is passed null.
 */
package kc;
/** = kotlin.text.StringsKt; also the body of its second alias kc.m_2 */
public class StringsKt {
    /**
     * Package-private, so only kc types such as m_2 can subclass it.
     */
    StringsKt() {}
    public static boolean K(CharSequence s, CharSequence other, boolean ignoreCase, int mask, Object marker) { throw null; } // contains$default
    public static boolean F(String s, String prefix, boolean ignoreCase, int mask, Object marker) { throw null; } // startsWith$default
    public static int V(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask, Object marker) { throw null; } // indexOf$default
    public static int W(CharSequence s, String str, int startIndex, boolean ignoreCase, int mask, Object marker) { throw null; } // indexOf$default
    public static String z(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) { throw null; } // replace$default
    /**
     * Returns null instead of throwing when the text is not a valid number.
     */
    public static Double i(String s) { throw null; } // toDoubleOrNull
    public static java.util.List w0(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; } // split$default
    public static java.util.List split$default(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; } // as named
    /**
     * Pads on the left up to length, so "7" padded to 3 with '0' gives "007"; input that is
     * already longer comes back unchanged.
     */
    public static String h0(String s, int length, char padChar) { throw null; } // padStart
    public static CharSequence o0(CharSequence s, int startIndex, int endIndex) { throw null; } // removeRange
    public static CharSequence R0(CharSequence s) { throw null; } // trim
    /**
     * Returns the text after the first delimiter, or missing when the delimiter is absent.
     */
    public static String I0(String s, String delimiter, String missing, int mask, Object marker) { throw null; } // substringAfter$default
    public static String O0(String s, String delimiter, String missing, int mask, Object marker) { throw null; } // substringBefore$default
    public static java.util.List v0(CharSequence s, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; }     // split$default
}
