/*
 * Callback that flips a boolean MutableState by reading it and writing the negation, so true
 * becomes false and false becomes true; the held value must be a non-null Boolean.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class ToggleBooleanAction extends Lambda implements Function0 {
    final MutableState state;

    ToggleBooleanAction(MutableState state) {
        super(0);
        this.state = state;
    }

    public final void toggleValue() {
        state.setValue(!((Boolean) state.getValue()).booleanValue());
    }

    @Override
    public Object invoke() {
        toggleValue();
        return Unit.INSTANCE;
    }
}
