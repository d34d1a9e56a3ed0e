/*
 * Zero-argument action bound to one trail: d runs a, which calls vm.selectTrail with the captured
 * trail and then returns Unit.a.
 */
package trails;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.Trail;

final class OnTrailClick extends Lambda implements ac.Function0 {
    final TrailsViewModel vm;
    final Trail trail;

    OnTrailClick(TrailsViewModel vm, Trail trail) {
        super(0);
        this.vm = vm;
        this.trail = trail;
    }

    public final void a() {
        vm.selectTrail(trail);
    }

    @Override
    public Object d() {
        a();
        return Unit.a;
    }
}
