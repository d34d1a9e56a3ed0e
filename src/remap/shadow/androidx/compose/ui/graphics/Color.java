package androidx.compose.ui.graphics;
/** javac's view of androidx.compose.ui.graphics.Color (a value class): its Companion's colours the Java calls by their obfuscated names. */
public final class Color {
    private Color() {}
    public static final Companion Companion = null;
    public static final class Companion {
        private Companion() {}
        public long f() { throw null; } // getUnspecified
        public long g() { throw null; } // getWhite
    }
}
