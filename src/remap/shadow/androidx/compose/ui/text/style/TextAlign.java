package androidx.compose.ui.text.style;
/** javac-only shadow of androidx.compose.ui.text.style.TextAlign (a value class): the obfuscated names the Java uses and the readable Java's short ones. */
public final class TextAlign {
    private TextAlign() {}
    public static final Companion Companion = null;
    public static t2.j_2 h(int value) { throw null; } // box-impl
    public static TextAlign box(int value) { throw null; } // box-impl, the readable Java's name
    public static final class Companion {
        private Companion() {}
        public final int a() { throw null; } // getCenter-e0LSkKk
        public final int getCenter() { throw null; } // getCenter-e0LSkKk, the readable Java's name
        public final int f() { throw null; } // getStart-e0LSkKk
        public final int b() { throw null; } // getEnd-e0LSkKk
    }
}
