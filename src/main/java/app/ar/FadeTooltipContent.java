/*
 * Shows the popup tooltip whose body is SaveExitButtons. invoke remembers a ResetFlagAction built
 * on the dismiss state and passes it as the tooltip's first argument, along with the popup offset,
 * the expanded state and an alignment. The body receives the confirm and exit callbacks, the
 * dismiss state and the initial value.
 */
package app.ar;

import ac.a_2;

import tooltip.Tooltip;

import h1.c_2;

import u0.k1_2;
import u0.l_2;

final class FadeTooltipContent extends bc.q_2 implements ac.p_2 {
    final k1_2 val$dismissState;
    final float val$popupOffset;
    final k1_2 val$expandedState;
    final int val$tooltipFlags;
    final a_2 val$onConfirm;
    final int val$initialValue;
    final a_2 val$onExit;

    FadeTooltipContent(k1_2 intState, float f, k1_2 intState2, int i, a_2 function0, int i2, a_2 function02) {
        super(2);
        this.val$dismissState = intState;
        this.val$popupOffset = f;
        this.val$expandedState = intState2;
        this.val$tooltipFlags = i;
        this.val$onConfirm = function0;
        this.val$initialValue = i2;
        this.val$onExit = function02;
    }

    @Override
    public Object q(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-1760467470, i, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:893)");
        }
        final k1_2 intState = this.val$dismissState;
        final float f = this.val$popupOffset;
        final k1_2 intState2 = this.val$expandedState;
        final int i2 = this.val$tooltipFlags;
        final a_2 function0 = this.val$onConfirm;
        final int i3 = this.val$initialValue;
        final a_2 function02 = this.val$onExit;
        composer.e(1157296644);
        // The action is rebuilt and stored with L() when U() reports that the dismiss state
        // changed or the slot still holds the empty marker l_2.a.a(); otherwise the stored action
        // is reused.
        boolean changed = composer.U(intState);
        Object dismissAction = composer.f();
        if (changed || dismissAction == l_2.a.a()) {
            dismissAction = new ResetFlagAction(intState);
            composer.L(dismissAction);
        }
        composer.Q();

        // Only the 0x70 bits of tooltipFlags pass through before 0x6d80 is OR-ed in, so 0xFF gives
        // 0x6df0 and 0 gives 0x6d80. The dismiss state is also the one SaveExitButtons receives as
        // savedState.
        Tooltip.PopupTooltip((a_2) dismissAction, f, intState2, c_2.a.j(), c1.c_2.b(composer, 547868303, true, new SaveExitButtons(function0, intState, i3, function02)), composer, i2 & 0x70 | 0x6d80, 0);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
