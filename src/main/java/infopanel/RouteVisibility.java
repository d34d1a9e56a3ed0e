/*
 * Renders the route pane by passing route and a remembered ClearRouteAction to
 * RouteInfoPanel.showRouteInfo. The close action writes false into briefMode$delegate, which holds
 * the showBriefInfoPanel state.
 */
package infopanel;

import nb.x_2;

import tips.routes.peakvisor.model.jni.Route;

import u0.k1_2;

final class RouteVisibility extends bc.q_2 implements ac.q_2 {
    final Route route;
    final k1_2 briefMode$delegate;
    final int changed3;

    RouteVisibility(Route route, k1_2 briefMode$delegate, int changed3) {
        super(3);
        this.route = route;
        this.briefMode$delegate = briefMode$delegate;
        this.changed3 = changed3;
    }
    public final void invoke(t.e_2 $this$AnimatedVisibility, u0.l_2 composer, int changedFlags) {
        bc.p_2.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (u0.o_2.G()) {
            u0.o_2.S(144822142, changedFlags, -1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriefInfoPanel.kt:488)");
        }
        Route routeCopy = route;
        final k1_2 briefModeCopy = briefMode$delegate;

        // ClearRouteAction is rebuilt only when composer.U(briefModeCopy) is true or composer.f()
        // returns u0.l_2.a.a(). Otherwise the stored object goes to showRouteInfo, so the close
        // callback keeps its identity across passes.
        composer.e(1157296644);
        boolean invalid = composer.U(briefModeCopy);
        Object onClose = composer.f();
        if (invalid || onClose == u0.l_2.a.a()) {
            onClose = new ClearRouteAction(briefModeCopy);
            composer.L(onClose);
        }
        composer.Q();

        RouteInfoPanel.showRouteInfo(routeCopy, (ac.a_2) onClose, composer, 8, 0);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
    @Override
    public Object h(Object o, Object o1, Object o2) {
        invoke((t.e_2) o, (u0.l_2) o1, ((Number) o2).intValue());
        return x_2.a;
    }
}
