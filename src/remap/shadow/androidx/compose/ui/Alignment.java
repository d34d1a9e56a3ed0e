package androidx.compose.ui;
/** javac's view of androidx.compose.ui.Alignment: the members the Java calls by their obfuscated names. */
public interface Alignment {
    Companion Companion = null;
    final class Companion {
        private Companion() {}
        public Horizontal k() { throw null; } // getStart
        public Horizontal g() { throw null; } // getCenterHorizontally
        public Alignment m() { throw null; }  // getTopCenter
        public Alignment e() { throw null; } // getCenter
        public Alignment o() { throw null; } // getTopStart
        public Vertical i() { throw null; }  // getCenterVertically
        public Alignment getTopStart() { throw null; }
        public Vertical getTop() { throw null; }
        public Horizontal getStart() { throw null; }
        public Horizontal getCenterHorizontally() { throw null; }
        public Vertical getCenterVertically() { throw null; }
    }
    interface Horizontal {}
    interface Vertical {}
}
