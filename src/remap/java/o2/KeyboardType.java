package o2;
/** = androidx.compose.ui.text.input.KeyboardType (a value class: int) */
public final class KeyboardType {
    private KeyboardType() {}
    public static final Companion a = null;   // Companion

    /** = androidx.compose.ui.text.input.KeyboardType$Companion */
    public static final class Companion {
        private Companion() {}
        public int d() { throw null; }   // getNumber-PjHm6EE
    }
}
