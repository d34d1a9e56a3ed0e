package androidx.compose.ui.text.font;
/**
 * javac's view of androidx.compose.ui.text.font.FontWeight: the members the Java calls by their obfuscated names.
 * Open here so that n2.a0_2 (the same class) is its subtype: calls with either form resolve.
 */
public class FontWeight {
    protected FontWeight() {}
    public static final Companion Companion = null;
    public static final class Companion {
        private Companion() {}
        public n2.a0_2 a() { throw null; } // getBold (the same class, as Text's declaration takes it)
    }
}
