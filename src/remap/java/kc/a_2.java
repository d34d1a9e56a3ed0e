package kc;
/** = kotlin.text.CharsKt */
public final class a_2 {
    private a_2() {}
    public static String d(char c, java.util.Locale locale) { throw null; }   // titlecase
}
