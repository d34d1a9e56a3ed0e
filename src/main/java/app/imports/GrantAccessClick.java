/*
 * Turns a no-argument callback into a click action; PhotoSelectScreenContent remembers one for the
 * grant access text.
 */
package app.imports;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GrantAccessClick extends Lambda implements Function0 {
    final Function0 onClick;

    GrantAccessClick(Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void click() {
        onClick.invoke();
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }
}
