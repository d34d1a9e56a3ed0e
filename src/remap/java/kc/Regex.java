package kc;
/** = kotlin.text.Regex (final: not extended) */
public final class Regex {
    public Regex(String pattern) {}
    public boolean c(CharSequence input) { throw null; } // matches
}
