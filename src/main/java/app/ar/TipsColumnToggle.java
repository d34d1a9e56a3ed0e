/*
 * Click handler holding the k1_2 state from TipsColumnContent. invoke reads the state's value,
 * writes that same value back through setValue, and returns Unit.INSTANCE.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import u0.k1_2;

import nb.Unit;

final class TipsColumnToggle extends Lambda implements Function0 {
    final k1_2 state;

    TipsColumnToggle(k1_2 state) {
        super(0);
        this.state = state;
    }

    public final void toggleTipsVisibility() {
        var current = this.state;
        current.setValue(current.getValue());
    }

    @Override
    public Object invoke() {
        toggleTipsVisibility();
        return Unit.INSTANCE;
    }
}
