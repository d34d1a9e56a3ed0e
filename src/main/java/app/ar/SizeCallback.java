package app.ar;

import u0.k1_2;

/**
 * Stores the laid-out width of the save entry's label (the first size state), so the menu's divider spans the wider label.
 */
final class SizeCallback extends bc.q_2 implements ac.l_2 {
    final k1_2 sizeState;

    SizeCallback(k1_2 sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public Object i(Object coordinates) {
        SaveExitButtons.updateFirstValue(this.sizeState, v2.r_2.g(((a2.LayoutCoordinates) coordinates).a()));
        return nb.x_2.a;
    }
}
