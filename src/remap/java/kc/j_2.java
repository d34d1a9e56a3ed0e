package kc;
/** = kotlin.text.Regex */
public final class j_2 {
    public j_2(String pattern) { throw null; }
    public final boolean c(CharSequence input) { throw null; }   // matches
}
