/*
 * Declares to javac the Kotlin string helpers that the Java calls as statics, with the receiver
 * string as the first parameter. The $default variants use the mask-and-marker convention for the
 * arguments Kotlin would default.
 */
package kotlin.text;
/** javac-only shadow of kotlin.text.StringsKt: the members the Java calls, with the synthetic $default forms javac cannot see */
public final class StringsKt {
    private StringsKt() {}
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { throw null; }
    public static byte[] encodeToByteArray(String s) { throw null; }
    /**
     * The bits of mask select which of startIndex and ignoreCase fall back to their defaults.
     */
    public static int indexOf$default(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) { throw null; }
    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) { throw null; }
    public static String replace$default(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) { throw null; }
    /**
     * A limit of 0 means no limit. Otherwise the list holds at most limit parts, and the last part
     * keeps the rest of the text.
     */
    public static java.util.List<String> split(CharSequence s, String[] delimiters, boolean ignoreCase, int limit) { throw null; }
    public static java.util.List<String> split(CharSequence s, char[] delimiters, boolean ignoreCase, int limit) { throw null; }
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { throw null; }
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) { throw null; }
    /**
     * When the delimiter is absent, missingDelimiterValue is returned. For example, with "a=b" and
     * "=", the result is "b".
     */
    public static String substringAfter(String s, String delimiter, String missingDelimiterValue) { throw null; }
    public static String substringBefore(String s, String delimiter, String missingDelimiterValue) { throw null; }
    /**
     * Text that does not parse as a number gives null, not an exception.
     */
    public static Double toDoubleOrNull(String s) { throw null; }
    public static Integer toIntOrNull(String s) { throw null; }
    /**
     * Whitespace is removed at both ends, while trimEnd removes it only at the end.
     */
    public static CharSequence trim(CharSequence s) { throw null; }
    public static CharSequence trimEnd(CharSequence s) { throw null; }
}
