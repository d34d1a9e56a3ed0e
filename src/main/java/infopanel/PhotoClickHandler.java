/*
 * Zero-argument callback that forwards each call to the wrapped callback exactly once and returns
 * Unit. PhotoItemContent remembers one per onClick value, so the click target stays the same
 * object across recompositions.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class PhotoClickHandler extends Lambda implements Function0 {
    final Function0 callback;

    PhotoClickHandler(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    public final void invokeCallback() {
        callback.invoke();
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
