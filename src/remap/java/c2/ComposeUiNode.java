package c2;
/** alias of c2.g_2 = androidx.compose.ui.node.ComposeUiNode (g_2 extends it) */
public interface ComposeUiNode {
    Companion c_4 = null;   // Companion
    Companion Companion = null;

    /** = androidx.compose.ui.node.ComposeUiNode$Companion  */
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
