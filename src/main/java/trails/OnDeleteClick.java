/*
 * Zero-argument action bound to one trail: d runs a, which hands the trail's id from getTrailId to
 * onDeleteClicked, then returns Unit.a.
 */
package trails;

import ac.Function0;
import ac.Function1;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.Trail;

/**
 * Long-press action of a trail row. onDeleteClicked receives trail.getTrailId(), not the trail.
 */
final class OnDeleteClick extends Lambda implements Function0 {
    final Function1 onDeleteClicked;
    final Trail trail;

    OnDeleteClick(Function1 onDeleteClicked, Trail trail) {
        super(0);
        this.onDeleteClicked = onDeleteClicked;
        this.trail = trail;
    }

    public final void a() {
        onDeleteClicked.i(trail.getTrailId());
    }

    @Override
    public Object d() {
        // a() runs before Unit.a is returned, so an exception thrown by onDeleteClicked propagates
        // out of d.
        a();
        return Unit.a;
    }
}
