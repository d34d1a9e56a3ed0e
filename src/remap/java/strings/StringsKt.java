/*
 * String helper signatures that throw null: an indexOf with a start index and an ignoreCase flag,
 * and replace$default, whose mask marks the defaulted parameters.
 */
package strings;
/** = kotlin.text.StringsKt */
public final class StringsKt {
    private StringsKt() {}
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) { throw null; }
    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) { throw null; }
}
