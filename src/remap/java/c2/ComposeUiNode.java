package c2;
/** alias of c2.g_2 = androidx.compose.ui.node.ComposeUiNode (g_2 extends it) */
public interface ComposeUiNode {
    a_2 c_4 = null;   // Companion
    Companion Companion = null;

    /** = androidx.compose.ui.node.ComposeUiNode$Companion  */
    /** the Companion as the side menu's box names it */
    final class a_2 extends Companion {
        private a_2() {}
    }
    class Companion {
        Companion() {}
        public ac.Function0 a() { throw null; } // getConstructor
        public ac.Function2 b() { throw null; } // getSetCompositeKeyHash
        public ac.Function2 e() { throw null; } // getSetMeasurePolicy
        public ac.Function2 g() { throw null; } // getSetResolvedCompositionLocals
        public ac.Function0 getConstructor() { throw null; }
        public ac.Function2 getSetCompositeKeyHash() { throw null; }
        public ac.Function2 getSetMeasurePolicy() { throw null; }
        public ac.Function2 getSetResolvedCompositionLocals() { throw null; }
    }
}
