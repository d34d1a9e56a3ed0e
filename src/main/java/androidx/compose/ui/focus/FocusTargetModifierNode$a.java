/*
 * Zero-argument callback used by i0(): when run, it calls e0() on the captured node and stores the
 * returned properties in the shared reference, which the caller then reads once the callback has
 * run.
 */
package androidx.compose.ui.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Stores the node's collected properties into the captured reference.
final class FocusTargetModifierNode$a extends Lambda implements Function0<Unit> {
    final Ref.ObjectRef<f_2> ref;
    final FocusTargetModifierNode node;

    FocusTargetModifierNode$a(Ref.ObjectRef<f_2> objectRef, FocusTargetModifierNode focusTargetModifierNode) {
        super(0);
        this.ref = objectRef;
        this.node = focusTargetModifierNode;
    }

    @Override
    public Unit invoke() {
        a();
        return Unit.INSTANCE;
    }

    public final void a() {
        this.ref.element = this.node.e0();
    }
}
