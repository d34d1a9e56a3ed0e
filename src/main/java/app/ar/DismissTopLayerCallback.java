/*
 * Wraps the supplied function: each invoke calls it once, discards whatever it returns, and
 * returns Unit in its place.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DismissTopLayerCallback extends Lambda implements Function0 {
    final Function0 onDismiss;

    DismissTopLayerCallback(Function0 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    public final void dismiss() {
        this.onDismiss.invoke();
    }

    @Override
    public Object invoke() {
        this.dismiss();
        return Unit.INSTANCE;
    }
}
