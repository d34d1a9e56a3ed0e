package androidx.compose.ui.graphics;
/** javac-only shadow of androidx.compose.ui.graphics.Color (a value class): the obfuscated names the Java uses (the AR screen's banner). */
public final class Color {
    private Color() {}
    public static final Companion Companion = null;
    public static final class Companion {
        private Companion() {}
        public final long g() { throw null; } // getWhite-0d7_KjU
        public final long f() { throw null; } // getUnspecified-0d7_KjU
    }
}
