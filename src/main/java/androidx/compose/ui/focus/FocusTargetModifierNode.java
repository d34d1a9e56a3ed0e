/*
 * Keeps a focus state, starting Inactive, and acts on it in the T() and z() callbacks. e0() and
 * j0() share one walk over layout nodes via p0() and over each one's node chain; they differ in
 * mask and in what a node of kind 1024 does. i0() reads the properties from e0() through the
 * FocusTargetModifierNode$a callback and may then call the focus owner's m(true). z() calls
 * y0.c_2.b(this) when i0() leaves the state changed.
 */
package androidx.compose.ui.focus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import p1.a1_2;
import p1.b1_2;
import p1.d0_2;
import p1.p0_2;
import p1.t0_2;
import p1.x0_2;

public final class FocusTargetModifierNode extends v0.g_2.c_2 implements a1_2, o1.h_2 {
    /**
     * Current state; only T() and k0() assign it.
     */
    private y0.m_2 x = y0.m_2.Inactive;

    /**
     * Active and Captured call the focus owner's m(true); ActiveParent runs j0() and then resets
     * to Inactive; Inactive only runs j0(); any other state does nothing.
     */
    @Override
    public void T() {
        y0.l_2 focusState = g0();
        if (focusState == y0.m_2.Active || focusState == y0.m_2.Captured) {
            p1.i_2.i(this).getFocusOwner().m(true);
        } else if (focusState == y0.m_2.ActiveParent) {
            j0();
            this.x = y0.m_2.Inactive;
        } else if (focusState == y0.m_2.Inactive) {
            j0();
        }
    }

    // Lets each ancestor y0.i_2 node modify a fresh g_2, stopping at the first node of kind 1024.
    public final f_2 e0() {
        g_2 focusPropertiesImpl = new g_2();
        // Both bits are in the mask, so the scan stops on either kind: a 1024 node ends the whole
        // walk, and other matching nodes contribute.
        int mask = x0_2.a(2048) | x0_2.a(1024);
        if (!y().Q()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        v0.g_2.c_2 child = y().O();
        d0_2 requireLayoutNode = p1.i_2.h(this);
        while (requireLayoutNode != null) {
            // A layout node is skipped without scanning its chain when the value from m0().l().I()
            // shares no bit with the mask.
            if ((requireLayoutNode.m0().l().I() & mask) != 0) {
                for (; child != null; child = child.O()) {
                    if ((child.M() & mask) != 0) {
                        // Returns early with whatever was gathered so far, so nodes past this one
                        // never contribute.
                        if ((x0_2.a(1024) & child.M()) != 0) {
                            return focusPropertiesImpl;
                        }
                        if (!(child instanceof y0.i_2)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        ((y0.i_2) child).F(focusPropertiesImpl);
                    }
                }
            }
            // Continues at p0() and restarts from the new coordinator's o(); a null coordinator
            // leaves child null, so that layout node is passed over.
            requireLayoutNode = requireLayoutNode.p0();
            if (requireLayoutNode != null) {
                t0_2 outerCoordinator = requireLayoutNode.m0();
                if (outerCoordinator != null) {
                    child = outerCoordinator.o();
                    continue;
                }
            }
            child = null;
        }
        return focusPropertiesImpl;
    }

    public final n1.c_2 f0() {
        return a(n1.d_2.a());
    }

    public final y0.l_2 g0() {
        return this.x;
    }

    public final y0.m_2 h0() {
        return this.x;
    }

    /**
     * The state is read before i0() so that y0.c_2.b(this) runs only when something during i0()
     * changed it.
     */
    @Override
    public void z() {
        y0.l_2 focusState = g0();
        i0();
        if (!Intrinsics.areEqual(focusState, g0())) {
            y0.c_2.b(this);
        }
    }

    public final void i0() {
        y0.l_2 focusState = g0();
        if (focusState == y0.m_2.Active || focusState == y0.m_2.Captured) {
            // e0() runs inside b1_2.a via the FocusTargetModifierNode$a callback, which writes its
            // result into ref.
            Ref.ObjectRef<f_2> ref = new Ref.ObjectRef<>();
            b1_2.a(this, new FocusTargetModifierNode$a(ref, this));
            f_2 value = ref.element;
            f_2 focusProperties;
            // If the callback never ran, ref is still null and the Kotlin intrinsic throws
            // UninitializedPropertyAccessException.
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusProperties");
                focusProperties = null;
            } else {
                focusProperties = value;
            }
            // The focus owner gets m(true) only when h() of the gathered properties is false.
            if (!focusProperties.h()) {
                p1.i_2.i(this).getFocusOwner().m(true);
            }
        } else if (focusState != y0.m_2.ActiveParent) {
            y0.m_2 focusStateImpl = y0.m_2.Active;
        }
    }

    // Hands every ancestor y0.b_2 node that is not of kind 1024 to the focus owner.
    public final void j0() {
        // Unlike e0(), a 1024 node here is skipped rather than ending the walk, so matching nodes
        // beyond it are still handed over.
        int mask = x0_2.a(4096) | x0_2.a(1024);
        if (!y().Q()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        v0.g_2.c_2 child = y().O();
        d0_2 requireLayoutNode = p1.i_2.h(this);
        while (requireLayoutNode != null) {
            if ((requireLayoutNode.m0().l().I() & mask) != 0) {
                for (; child != null; child = child.O()) {
                    if ((child.M() & mask) != 0 && (x0_2.a(1024) & child.M()) == 0) {
                        if (!(child instanceof y0.b_2)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        p1.i_2.i(this).getFocusOwner().c((y0.b_2) child);
                    }
                }
            }
            requireLayoutNode = requireLayoutNode.p0();
            if (requireLayoutNode != null) {
                t0_2 outerCoordinator = requireLayoutNode.m0();
                if (outerCoordinator != null) {
                    child = outerCoordinator.o();
                    continue;
                }
            }
            child = null;
        }
    }

    public final void k0(y0.m_2 state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.x = state;
    }

    /**
     * Only INSTANCE exists; a() builds a node in the Inactive state, e() hands back the given node
     * unchanged, and equality is identity with a fixed hash code.
     */
    public static final class FocusTargetModifierElement extends p0_2<FocusTargetModifierNode> {
        public static final FocusTargetModifierElement INSTANCE = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        public FocusTargetModifierNode a() {
            return new FocusTargetModifierNode();
        }

        @Override
        public FocusTargetModifierNode e(FocusTargetModifierNode focusTargetModifierNode) {
            Intrinsics.checkNotNullParameter(focusTargetModifierNode, "node");
            return focusTargetModifierNode;
        }

        @Override
        public boolean equals(Object other) {
            return other == this;
        }

        @Override
        public int hashCode() {
            return 1739042953;
        }
    }
}
