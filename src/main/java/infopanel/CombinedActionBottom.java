/*
 * Runs first and then second, each through d(); if first throws, second never runs.
 * BriefInfoPanelCard builds it from routeToClicked and onDismissButtonClick.
 */
package infopanel;

import nb.x_2;

final class CombinedActionBottom extends bc.q_2 implements ac.a_2 {
    final ac.a_2 first;
    final ac.a_2 second;
    CombinedActionBottom(ac.a_2 first, ac.a_2 second) {
        super(0);
        this.first = first;
        this.second = second;
    }
    public final void invoke() {
        first.d();
        second.d();
    }
    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
