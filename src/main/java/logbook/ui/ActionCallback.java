/*
 * Wraps a zero-argument function so that each invoke runs the wrapped action and returns Unit.
 */
package logbook.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionCallback extends Lambda implements Function0 {
    final Function0 action;

    ActionCallback(Function0 action) {
        super(0);
        this.action = action;
    }

    public final void perform() {
        this.action.invoke();
    }

    @Override
    public Object invoke() {
        perform();
        // The action's own result is dropped, so callers always get Unit.
        return Unit.INSTANCE;
    }
}
