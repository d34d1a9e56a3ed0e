package kc;
/** = kotlin.text.Regex (final: not extended) */
public final class j_2 {
    public j_2(String pattern) {}
    public boolean c(CharSequence input) { throw null; } // matches
}
