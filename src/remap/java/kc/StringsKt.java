package kc;
/** = kotlin.text.StringsKt */
public final class StringsKt {
    private StringsKt() {}
    public static java.util.List w0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; } // split$default
}
