package h1;
/** alias of h1.c_2 = androidx.compose.ui.Alignment (c_2 and its nested types extend these) */
public interface Alignment {
    c_2.a_2 a = null;   // Companion
    c_2.a_2 Companion = null;

    /** = androidx.compose.ui.Alignment$Companion */
    class Companion {
        Companion() {}
        public c_2.c_3 a() { throw null; } // getBottom
        public c_2 m() { throw null; } // getTopCenter
        public c_2 o() { throw null; } // getTopStart
        public c_2 e() { throw null; } // getCenter
        public Alignment getCenter() { throw null; }
        public c_2.b_2 g() { throw null; } // getCenterHorizontally
        public c_2.c_3 i() { throw null; } // getCenterVertically
        public c_2.b_2 j() { throw null; } // getEnd
        public c_2.b_2 k() { throw null; } // getStart
        public c_2.c_3 l() { throw null; }   // getTop
        public c_2 d() { throw null; }       // getBottomStart
        public c_2 b() { throw null; }       // getBottomCenter
        public c_2.c_3 getBottom() { throw null; }
        public c_2.b_2 getCenterHorizontally() { throw null; }
        public c_2.c_3 getCenterVertically() { throw null; }
        public c_2.b_2 getStart() { throw null; }
        public c_2.c_3 getTop() { throw null; }
        public c_2 getTopStart() { throw null; }
    }
    /** = androidx.compose.ui.Alignment$Companion (the type name a_2 some files give it; c_2.a_2 extends it) */
    abstract class a_2 extends Companion {
        a_2() {}
        public c_2 c() { throw null; }   // getBottomEnd
        public c_2 f() { throw null; }   // getCenterEnd
    }
    /** = androidx.compose.ui.Alignment$Horizontal (the type name b_2 some files give it) */
    interface b_2 extends Horizontal {}
    /** = androidx.compose.ui.Alignment$Horizontal */
    interface Horizontal {}
    /** = androidx.compose.ui.Alignment$Vertical */
    interface Vertical {}
    /** the Vertical as the logbook names it (c_2's c_3 extends it; a_2 and b_2 above) */
    interface c_3 extends Vertical {}
}
