/*
 * Wraps an onClick callback as a Function0 so the composer can remember one stable instance.
 * invoke runs the callback and returns Unit.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClickableTipAction extends Lambda implements Function0 {
    final Function0 onClick;

    ClickableTipAction(Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void onClick() {
        onClick.invoke();
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
