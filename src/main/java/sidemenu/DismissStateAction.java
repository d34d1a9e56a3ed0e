/*
 * Zero-argument callback that writes false into the captured visibleState each time d() runs,
 * through dismiss(), and then returns Unit.INSTANCE.
 */
package sidemenu;

import bc.Lambda;

import nb.Unit;

import ac.Function0;

import u0.k1_2;

final class DismissStateAction extends Lambda implements Function0 {
    final k1_2 visibleState;

    DismissStateAction(k1_2 visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    public final void dismiss() {
        this.visibleState.setValue(false);
    }

    @Override
    public Object d() {
        this.dismiss();
        return Unit.INSTANCE;
    }
}
