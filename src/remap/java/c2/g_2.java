package c2;
/** = androidx.compose.ui.node.ComposeUiNode */
public interface g_2 extends ComposeUiNode {
    a_2 c_4 = null;   // Companion

    /** = androidx.compose.ui.node.ComposeUiNode$Companion (getters in the real names' alphabetical order) */
    final class a_2 {
        private a_2() {}
        public ac.Function0 a() { throw null; } // getConstructor
        public ac.p_2 b() { throw null; } // getSetCompositeKeyHash
        public ac.p_2 e() { throw null; } // getSetMeasurePolicy
        public ac.p_2 g() { throw null; } // getSetResolvedCompositionLocals
    }
}
