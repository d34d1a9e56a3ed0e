/*
 * Supplies the steps a layout node needs when it is emitted into composition. A constructor
 * function creates the node first, and then two-argument setters apply a measure policy,
 * composition locals and a composite key hash to that node. The setters need the node, so they can
 * only run after the constructor has produced it.
 */
package node;
/** = androidx.compose.ui.node.ComposeUiNode */
public interface ComposeUiNode {
    Companion Companion = null;
    /** = androidx.compose.ui.node.ComposeUiNode$Companion (members under their real names) */
    final class Companion {
        private Companion() {}
        public functions.Function0 getConstructor() { throw null; }
        public functions.Function2 getSetMeasurePolicy() { throw null; }
        public functions.Function2 getSetCompositionLocalMap() { throw null; }
        public functions.Function2 getSetResolvedCompositionLocals() { throw null; }
        public functions.Function2 getSetCompositeKeyHash() { throw null; }
        /**
         * a, e, g and b return the same function types as the named getters above, so either
         * spelling yields a usable function.
         */
        public functions.Function0 a() { throw null; } // getConstructor
        public functions.Function2 e() { throw null; } // getSetMeasurePolicy
        public functions.Function2 g() { throw null; } // getSetResolvedCompositionLocals
        public functions.Function2 b() { throw null; } // getSetCompositeKeyHash
    }
}
