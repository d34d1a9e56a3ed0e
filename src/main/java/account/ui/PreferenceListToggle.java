/*
 * Boolean callback with an empty body, passed by PreferenceList as the last of its nine callbacks.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PreferenceListToggle extends Lambda implements Function1 {
    public static final PreferenceListToggle instance = new PreferenceListToggle();

    PreferenceListToggle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Unboxing happens before the empty body runs, so a null argument throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
    }
}
