package app.ar;

import u0.k1_2;

/**
 * Stores the laid-out width of the exit entry's label (the second size state), so the menu's divider spans the wider label.
 */
final class ExitSizeCallback extends bc.q_2 implements ac.l_2 {
    final k1_2 sizeState;

    ExitSizeCallback(k1_2 sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public Object i(Object coordinates) {
        SaveExitButtons.updateSecondValue(this.sizeState, v2.r_2.g(((a2.LayoutCoordinates) coordinates).a()));
        return nb.x_2.a;
    }
}
