package h1;
/** = androidx.compose.ui.Alignment */
public interface c_2 extends Alignment {
    a_2 a = null;   // Companion

    /** = androidx.compose.ui.Alignment$Companion (getters in the real names' alphabetical order) */
    final class a_2 extends Alignment.a_2 {
        private a_2() {}
        public c_2 e() { throw null; } // getCenter
        public c_2 f() { throw null; } // getCenterEnd
        public c_2 h() { throw null; } // getCenterStart
        public b_2 g() { throw null; } // getCenterHorizontally
        public c_3 i() { throw null; } // getCenterVertically
        public b_2 j() { throw null; } // getEnd
        public b_2 k() { throw null; } // getStart
        public c_3 l() { throw null; }   // getTop
        public c_2 n() { throw null; }   // getTopEnd
        public c_2 o() { throw null; }   // getTopStart
        public c_2 b() { throw null; }   // getBottomCenter
        public c_2 c() { throw null; }   // getBottomEnd
    }
    /** = androidx.compose.ui.Alignment$Horizontal */
    interface b_2 extends Alignment.b_2 {}
    /** = androidx.compose.ui.Alignment$Vertical */
    interface c_3 extends Alignment.c_3 {}
}
