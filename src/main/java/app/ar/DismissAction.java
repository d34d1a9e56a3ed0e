/*
 * Wraps the onDismissRequest given to RotatableDialog as the click handler of the full-screen area
 * behind the content: running it calls onDismiss.d().
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DismissAction extends Lambda implements Function0 {
    final ac.a_2 onDismiss;

    DismissAction(ac.a_2 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    @Override
    public Object d() {
        invokeDismiss();
        return Unit.a;
    }

    public final void invokeDismiss() {
        this.onDismiss.d();
    }
}
