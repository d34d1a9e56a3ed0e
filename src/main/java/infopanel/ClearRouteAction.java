/*
 * Writes false into briefMode, which RouteVisibility fills with showBriefInfoPanel, so the whole
 * brief panel is hidden on the next pass.
 */
package infopanel;

import nb.x_2;

import u0.k1_2;

final class ClearRouteAction extends bc.q_2 implements ac.a_2 {
    final k1_2 briefMode;

    ClearRouteAction(k1_2 briefMode) {
        super(0);
        this.briefMode = briefMode;
    }

    public final void invoke() {
        briefMode.setValue(Boolean.FALSE);
    }

    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
