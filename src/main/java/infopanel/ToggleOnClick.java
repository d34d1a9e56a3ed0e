/*
 * Flips the flag through readState and writeState, the public wrappers in BriefInfoPanelKt. The
 * offset from the text's click handler is unboxed as a Number and then ignored.
 */
package infopanel;

import nb.x_2;

import u0.k1_2;

// Switches the subtitle between distance and sunrise/sunset on click.
final class ToggleOnClick extends bc.q_2 implements ac.l_2 {
    final k1_2 flagState;

    ToggleOnClick(k1_2 flag) {
        super(1);
        flagState = flag;
    }

    public final void toggle(int offset) {
        final k1_2 flagCopy = flagState;

        BriefInfoPanelKt.writeState(flagCopy, !BriefInfoPanelKt.readState(flagCopy));
    }

    @Override
    public Object i(Object obj) {
        toggle(((Number) obj).intValue());
        return x_2.a;
    }
}
