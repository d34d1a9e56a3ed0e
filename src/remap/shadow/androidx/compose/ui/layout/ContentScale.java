package androidx.compose.ui.layout;
/** javac's view of androidx.compose.ui.layout.ContentScale: the members the Java calls by their obfuscated names. */
public interface ContentScale {
    Companion Companion = null;
    final class Companion {
        private Companion() {}
        public ContentScale a() { throw null; } // getCrop
    }
}
