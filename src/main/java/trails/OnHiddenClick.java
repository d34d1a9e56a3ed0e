/*
 * Zero-argument action bound to one trail: d runs a, which passes the whole Trail object to
 * onHiddenClicked, unlike the delete action that passes only the id, then returns Unit.a.
 */
package trails;

import ac.Function0;
import ac.Function1;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.Trail;

final class OnHiddenClick extends Lambda implements Function0 {
    final Function1 onHiddenClicked;
    final Trail trail;

    OnHiddenClick(Function1 onHiddenClicked, Trail trail) {
        super(0);
        this.onHiddenClicked = onHiddenClicked;
        this.trail = trail;
    }

    public final void a() {
        onHiddenClicked.i(trail);
    }

    @Override
    public Object d() {
        a();
        return Unit.a;
    }
}
