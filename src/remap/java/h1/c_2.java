package h1;
/** = androidx.compose.ui.Alignment */
public interface c_2 {
    a_2 a = null;   // Companion

    /** = androidx.compose.ui.Alignment$Companion (getters in the real names' alphabetical order) */
    final class a_2 {
        private a_2() {}
        public Horizontal g() { throw null; } // getCenterHorizontally
        public Horizontal j() { throw null; } // getEnd
        public Horizontal k() { throw null; } // getStart
        public Vertical l() { throw null; }   // getTop
    }
    /** = androidx.compose.ui.Alignment$Horizontal */
    interface Horizontal {}
    /** = androidx.compose.ui.Alignment$Vertical */
    interface Vertical {}
}
