/*
 * Compose alignment type with companion getters for start, horizontal centre, vertical centre, top
 * and top-start, plus nested horizontal and vertical alignment types that extend Compose's own.
 */
package alignment;
/** = androidx.compose.ui.Alignment */
public interface Alignment extends androidx.compose.ui.Alignment {
    Companion Companion = null;

    /** = androidx.compose.ui.Alignment$Companion (getters in the real names' alphabetical order) */
    final class Companion {
        private Companion() {}
        public Horizontal k() { throw null; } // getStart
        public Horizontal g() { throw null; } // getCenterHorizontally
        public Vertical i() { throw null; }   // getCenterVertically
        public Vertical l() { throw null; }   // getTop
        public Alignment o() { throw null; }  // getTopStart
    }
    /** = androidx.compose.ui.Alignment$Horizontal */
    interface Horizontal extends androidx.compose.ui.Alignment.Horizontal {}
    /** = androidx.compose.ui.Alignment$Vertical */
    interface Vertical extends androidx.compose.ui.Alignment.Vertical {}
}
