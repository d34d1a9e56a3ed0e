/*
 * Click handler holding the k1_2 state from DemoTipsContent. invoke reads the state's value,
 * passes that same value to setValue, and returns Unit.INSTANCE.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import u0.k1_2;

import nb.Unit;

final class DemoTipsToggle extends Lambda implements Function0 {
    final k1_2 state;

    DemoTipsToggle(k1_2 state) {
        super(0);
        this.state = state;
    }

    public final void toggleDemoTips() {
        var current = this.state;
        current.setValue(current.getValue());
    }

    @Override
    public Object invoke() {
        toggleDemoTips();
        return Unit.INSTANCE;
    }
}
